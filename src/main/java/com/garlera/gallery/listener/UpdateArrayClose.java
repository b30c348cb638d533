/*
 * Seven no-result callbacks. Only onSelectAll carries data: a boolean saying whether everything is
 * selected.
 */
package com.garlera.gallery.listener;

public interface UpdateArrayClose {
    void onCloseUpdate();
    void onSelectAll(boolean isAllSelect);
    void onGroupMedia();
    void onLoadedMedia();
    void onDeleteMedia();
    void onShareMedia();
    void onStartFetch();
}
