/*
 * A click callback carrying a position, a boxed Boolean that may be null, and a string value.
 */
package com.garlera.gallery.listener;

public interface onClickListner {
        void folderClick(int position, Boolean click, String value);
}
