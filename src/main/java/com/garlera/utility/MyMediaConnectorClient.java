/*
 * Media scanner client that scans one path and disconnects once that path's scan completes.
 */
package com.garlera.utility;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MyMediaConnectorClient implements MediaScannerConnection.MediaScannerConnectionClient {
     MediaScannerConnection scanner;
     String mediaPath;

    public MyMediaConnectorClient(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

        if (path.equals(mediaPath))
            scanner.disconnect();
    }

    @Override
    public void onMediaScannerConnected() {

        // setScanner must have been called before the connection is made; a null MIME type makes
        // the scanner infer the type from the file extension.
        scanner.scanFile(mediaPath, null);
    }

    public void setScanner(MediaScannerConnection scanner) {
        this.scanner = scanner;
    }

}
