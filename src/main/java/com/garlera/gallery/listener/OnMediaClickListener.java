/*
 * A click callback that passes the select-mode state and the item's path string.
 */
package com.garlera.gallery.listener;

public interface OnMediaClickListener {
    void onClickMedia(boolean isSelectMode, String path);
}
