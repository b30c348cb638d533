/*
 * One no-argument callback with no return value and no error path.
 */
package com.garlera.gallery.listener;

public interface ThreadCallback {
    void callback();
}
