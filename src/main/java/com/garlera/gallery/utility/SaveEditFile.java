package com.garlera.gallery.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import com.garlera.utility.MyApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Saves an edited bitmap as a JPEG under a free "name~N" file name next to the source or, on API
 * 30 and up, in Downloads/Gallery.
 */
public class SaveEditFile {

    public static String PATH_FOLDER = "/Gallery";
    String downloadFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + PATH_FOLDER;
    Context context;
    MyApp myApp;
    public int return_val = 0;

    public SaveEditFile(Context context) {
        this.context = context;
        myApp = new MyApp();
    }

    private File getOutputMediaFile() {
        String mImageName = this.myApp.getFileNM();
        // For "photo.jpg" the suffix is ".jpg"; a name without a dot has none.
        String suffix = mImageName.lastIndexOf(".") < 0 ? "" : mImageName.substring(mImageName.lastIndexOf("."));
        // A dot at index 0 is not treated as a separator, so ".jpg" keeps its full text as the
        // base name.
        if (mImageName.indexOf(".") > 0) {
            mImageName = mImageName.substring(0, mImageName.lastIndexOf("."));
        }
        showLog("SI", "substring mImageName " + mImageName);
        File mediaFile;
        // The first candidate is "photo~1.jpg".
        String numberedName = mImageName + "~1";
        String folderPath;
        // From API 30 the copy goes into the Downloads/Gallery folder, created first. Older
        // versions write beside the source file.
        if (Build.VERSION.SDK_INT >= 30) {
            CreateFolder();
            folderPath = downloadFolderPath;
        } else {
            folderPath = this.myApp.getFileParent();
        }
        mediaFile = new File(folderPath + "/" + numberedName + suffix);
        mediaFile.setLastModified(Calendar.getInstance().getTimeInMillis());
        if (this.checkfile(mediaFile)) {
            // Raise the character after "~" until the file name is free
            for (char c = numberedName.charAt(numberedName.length() - 1); true; c++) {

                // c starts at '1', so the retries are "~2", "~3" and so on. Past '9' the names
                // continue in char order (':' and onward). The loop ends only when a free name is
                // found.
                mediaFile = new File(folderPath + "/" + mImageName + "~" + String.valueOf((char) (c + 1)) + suffix);
                if (!this.checkfile(mediaFile)) {
                    return mediaFile;
                }
            }

        }
        return mediaFile;
    }

    public void CreateFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery");

        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * Returns 1 after writing and scanning the file, and 0 on any failure.
     */
    public int storeImage(Bitmap bitmap) {
        int resultReturn;

        // Get the output file (where to save the image)
        File myFile = getOutputMediaFile();

        if (myFile == null) {
            showLog("SI", "Error creating media file, check storage permissions: ");
            return 0;
        }

        try {
            // Output stream to write the bitmap data into the file
            FileOutputStream out = new FileOutputStream(myFile);

            // Compress the bitmap into a file with optimal quality
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            // Ensure that everything is written to file before closing
            out.close();

            // Scan the media file so it can be accessed in the gallery
            MediaScannerConnection.scanFile(context, new String[]{myFile.getAbsolutePath()}, null, null);
            // The scan runs only after close, so the gallery indexes the finished file.
            resultReturn = 1;

        } catch (FileNotFoundException e) {
            showLog("SI", "File not found: " + e.getMessage());
            resultReturn = 0;
        } catch (Exception e) {
            showLog("SI", "Error accessing file: " + e.getMessage());
            resultReturn = 0;
        }

        return resultReturn;
    }


    public boolean checkfile(File mediaFile) {
        return mediaFile.exists();
    }

    // Logging is disabled
    public void showLog(String tag, String msg) {
    }
}
