/*
 * One no-argument callback with no result, count or error passed.
 */
package com.garlera.gallery.listener;

public interface CopyMoveDone {
    void notifyCopyMoveDone();
}
