/*
 * Copies or moves a batch of media files into a destination folder on a background task while a
 * non-cancelable spinner is shown. onPreExecute shows the dialog. doInBackground streams each file
 * through FileChannels, removes the source's MediaStore row for a move, and asks the media scanner
 * to index the target. onPostExecute, after a short delay, hides the dialog and either reports an
 * error or calls the done listener. The item list sits in a static field, so every instance shares
 * it, and a newly constructed task replaces the list of one that is still running.
 */
package com.garlera.gallery.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.garlera.R;
import com.garlera.gallery.listener.CopyMoveDone;
import com.garlera.gallery.model.MediaData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class FileCopyOrMove extends AsyncTask<Void, Void, Void> {
    Activity activity;
    public static ArrayList<MediaData> arrayList_copy_move;
    CopyMoveDone doneListener;
    File destinationDir;
    ProgressDialog progressDialog;
    boolean isCopy = false;
    /**
     * This is set by any failing item and never cleared, so one failure suppresses the done
     * callback for the whole batch.
     */
    boolean isFailed = false;

    public FileCopyOrMove(Activity activity, ArrayList<MediaData> arrayList_copy_move,
                          File destinationDir, boolean isCopy, CopyMoveDone doneListener) {
        this.activity = activity;
        FileCopyOrMove.arrayList_copy_move = arrayList_copy_move;
        this.destinationDir = destinationDir;
        this.isCopy = isCopy;
        this.doneListener = doneListener;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Progress...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
    }

    /**
     * The target keeps the source's name, and an existing file with that name is overwritten. A
     * move deletes the source File directly, not through MediaStore. The toast at the end needs
     * the caller to be on a thread with a Looper.
     */
    public void copyOrMoveFile(File src, File dst, boolean isCopy) throws IOException {
        File file = new File(dst, src.getName());
        FileChannel outChannel = null;
        FileChannel inChannel = null;
        try {
            outChannel = new FileOutputStream(file).getChannel();
            inChannel = new FileInputStream(src).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            // The input is closed before the source is deleted so it is no longer held open. The
            // second close in finally does nothing on an already closed channel.
            inChannel.close();
            if (!isCopy) {
                src.delete();
            }
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }

        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);

        Toast.makeText(activity, "Copy Move Done", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A null or empty list does no work, and onPostExecute still calls the done listener.
        if (arrayList_copy_move != null && arrayList_copy_move.size() > 0) {
            for (int i = 0; i < arrayList_copy_move.size(); i++) {
                File orignal_file = new File(arrayList_copy_move.get(i).getMedia_path());
                File file = new File(destinationDir, orignal_file.getName());
                // On a name clash the current millis go before the extension, so "IMG.jpg" becomes
                // "IMG_<millis>.jpg". A name whose only dot is leading keeps its full name as the
                // base, and a name without a dot gets no extension.
                if (file.exists()) {
                    String extension = orignal_file.getName().lastIndexOf(".") < 0 ? "" : orignal_file.getName().substring(orignal_file.getName().lastIndexOf("."));
                    String orignal_name = orignal_file.getName();
                    if (orignal_name.indexOf(".") > 0) {
                        orignal_name = orignal_file.getName().substring(0, orignal_file.getName().lastIndexOf("."));
                    }
                    // For example, "IMG.jpg" becomes "IMG_<millis>.jpg", while ".nomedia" keeps
                    // ".nomedia" as its base and gets ".nomedia" appended as its extension.
                    file = new File(destinationDir, orignal_name + "_" + System.currentTimeMillis() + extension);
                }

                FileChannel outChannel = null;
                FileChannel inChannel = null;
                try {
                    outChannel = new FileOutputStream(file).getChannel();
                    inChannel = new FileInputStream(orignal_file).getChannel();
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                    inChannel.close();
                    if (!isCopy) {
                        // A move removes only the MediaStore row for the source, and the result is
                        // not checked, so a failed delete leaves the source in place without
                        // marking the item failed.
                        ConstantMethods.deleteFromMediaStore(arrayList_copy_move.get(i), activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The partial target goes, and the listener is not told the work is done.
                    isFailed = true;
                    file.delete();
                } finally {
                    try {
                        if (inChannel != null) {
                            inChannel.close();
                        }
                        if (outChannel != null) {
                            outChannel.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The scan runs for the target path even when the copy failed; its partial file is
                // gone by then.
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Dismissal and the done callback wait 500 ms after the work ends. A failed item shows an
        // error instead, and the screen stays for another try.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (isFailed) {
                    Toast.makeText(activity, activity.getString(R.string.str_toast_alert_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                doneListener.notifyCopyMoveDone();
            }
        }, 500);
    }

    public void showLog(String key, String value) {
        // Every message gets the prefix "showLog: " under the given tag.
        Log.d(key, "showLog: " + value);
    }
}
