package com.garlera;

import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.garlera.stubs.MediaStoreProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner for the tests and the start (robolectric.properties registers it):
 * a scanned file is announced on the external image or video collection, as a device's media
 * store does once it has indexed the file, and the callback gets the file's URI.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri collection = MediaStoreProvider.mediaType(path) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            context.getContentResolver().notifyChange(collection, null);
            if (callback != null) {
                callback.onScanCompleted(path, ContentUris.withAppendedId(collection, MediaStoreProvider.idOf(path)));
            }
        }
    }
}
