/*
 * Keeps a title row's view binding for a RecyclerView adapter; the binding's root becomes the
 * holder's item view.
 */
package com.garlera.gallery.viewHolder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.databinding.ViewTitleBinding;

public class ViewTitleHolder extends RecyclerView.ViewHolder {
    public ViewTitleBinding titleBinding;
    public ViewTitleHolder(@NonNull ViewTitleBinding title) {
        super(title.getRoot());
        this.titleBinding= title;
    }
}
