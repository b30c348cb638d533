/*
 * Three no-argument callbacks for a media load; FetchMediaData calls the progress callback from
 * its worker thread.
 */
package com.garlera.gallery.dataHelper;

public interface DataFetchListener {
    void onDataFetchStart();
    void onDataFetchProgress();
    void onDataFetchSuccess();
}
