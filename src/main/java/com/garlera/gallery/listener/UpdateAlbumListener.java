/*
 * Two no-argument callbacks with no results; neither receives any data.
 */
package com.garlera.gallery.listener;

public interface UpdateAlbumListener {
    void onLoadedData();

    void onSortingData();
}
