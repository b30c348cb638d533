/*
 * Wraps an album item's view binding so a RecyclerView adapter can reach its views through the
 * public binding field.
 */
package com.garlera.gallery.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.garlera.databinding.ViewAlbumBinding;

public class ViewAlbumHolder extends RecyclerView.ViewHolder {
    public ViewAlbumBinding binding;
    public ViewAlbumHolder(ViewAlbumBinding mbinding){
        super(mbinding.getRoot());
        this.binding = mbinding;
    }
}
