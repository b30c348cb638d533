/*
 * Holds one media item's view binding for a RecyclerView, giving its root view to the base holder
 * and exposing the binding.
 */
package com.garlera.gallery.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.garlera.databinding.ViewSingleMediaBinding;

public class ViewMediaHolder extends RecyclerView.ViewHolder {
    public ViewSingleMediaBinding mediaBinding;
    public ViewMediaHolder(ViewSingleMediaBinding mediaBinding){
        super(mediaBinding.getRoot());
        this.mediaBinding=mediaBinding;
    }
}
