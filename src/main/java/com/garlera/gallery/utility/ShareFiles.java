/*
 * Shares gallery items through the system chooser. ShareMedia keeps only entries that are selected
 * and are not section titles. It then either shows a toast (nothing picked, or more than 20
 * picked) or passes the list to shareMediaNew. shareMediaNew builds its intent on a new thread:
 * ACTION_SEND for one item or ACTION_SEND_MULTIPLE for several, with read access granted to the
 * receiver. shareImages sends a single item directly, with no selection filter and no read-grant
 * flag.
 */
package com.garlera.gallery.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.TransactionTooLargeException;
import android.util.Log;
import android.widget.Toast;

import com.garlera.R;
import com.garlera.gallery.model.MediaData;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ShareFiles {

    public static void ShareMedia(ArrayList<MediaData> mediaArrayList, Activity context) {

        ArrayList<MediaData> mediaList = new ArrayList<>();

        // Streams are used only from API 24 (N). Older devices take the index loop below, which
        // yields the same filtered list in the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mediaList = (ArrayList<MediaData>) mediaArrayList.stream().filter(data -> {
                return !data.isIs_section_title() && data.isIs_selected();
            }).collect(Collectors.toList());
        } else {
            for (int i = 0; i < mediaArrayList.size(); i++) {
                MediaData data = mediaArrayList.get(i);
                if (!data.isIs_section_title() && data.isIs_selected()) {
                    mediaList.add(data);
                }
            }
        }

        // A count of 0 and a count above 20 each end in a toast. Only 1 to 20 items go on to be
        // shared, so 21 selected photos share nothing.
        if (mediaList.size() > 0) {
            if (mediaList.size() > 20) {
                ConstantMethods.showToast(context, context.getString(R.string.str_max_share));
            } else {
                shareMediaNew(mediaList, context);
            }
        } else {
            ConstantMethods.showToast(context, context.getString(R.string.str_select_one_share));
        }
    }

    public static void shareImages(Context context, MediaData mediaData) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The share URI is the item's collection URI with its id appended as the last path
        // segment, e.g. id "42" makes the URI end in "/42".
        Uri uri = Uri.withAppendedPath(mediaData.getMedia_uri(), mediaData.getMedia_id());
        String mime = ConstantMethods.getMimeType(uri.toString());

        if (mime == null || mime.isEmpty() || mime.equals("*/*")) {
            mime = ConstantMethods.getMimeType(mediaData.getMedia_path());
        }

        share.setType(mime);
        share.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        try {
            context.startActivity(Intent.createChooser(share, "Share Image"));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, context.getString(R.string.str_alert_install), Toast.LENGTH_LONG).show();
        }
    }


    public static void shareMediaNew(ArrayList<MediaData> mediaList, Activity hostActivity) {


        // The intent is built and started on a fresh thread, so this method returns at once and
        // reports failure only through toasts.
        new Thread() {
            @Override
            public void run() {
                if (mediaList.size() == 1) {

                    MediaData data = mediaList.get(0);
                    Uri uri = Uri.withAppendedPath(data.getMedia_uri(), data.getMedia_id());
                    Intent intent = new Intent();

                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    String mime = ConstantMethods.getMimeType(uri.toString());

                    if (mime == null || mime.isEmpty() || mime.equals("*/*")) {
                        mime = ConstantMethods.getMimeType(data.getMedia_path());
                    }
                    Log.d("aj12", "run: share " + mime);
                    intent.setType(mime);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        hostActivity.startActivity(Intent.createChooser(intent, "Share..."));
                    } catch (Exception e) {
                        // An oversized intent surfaces as an exception whose cause is
                        // TransactionTooLargeException. That case gets the selection-limit
                        // message, and any other failure gets a generic one.
                        if (e.getCause() instanceof TransactionTooLargeException) {
                            ConstantMethods.showToast(hostActivity, hostActivity.getString(R.string.str_alert_select_20));
                        } else {
                            ConstantMethods.showToast(hostActivity, "Share Failed.");
                        }
                    }
                } else {

                    ArrayList<Uri> uriList = new ArrayList<>();

                    for (MediaData data : mediaList) {
                        Uri uri = Uri.withAppendedPath(data.getMedia_uri(), data.getMedia_id());
                        uriList.add(uri);
                    }

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("*/*");
                    // Each URI in the list is built the same way as in the single-item case.
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        hostActivity.startActivity(Intent.createChooser(intent, "Share..."));
                    } catch (RuntimeException e) {
                        if (e.getCause() instanceof TransactionTooLargeException) {
                            ConstantMethods.showToast(hostActivity, hostActivity.getString(R.string.str_alert_select_20));
                        } else {
                            ConstantMethods.showToast(hostActivity, null);
                        }
                    }
                }
            }
        }.start();
    }

}
