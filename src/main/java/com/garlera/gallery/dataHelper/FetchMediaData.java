/*
 * Loads every image and video row from the MediaStore files table on a background thread and
 * publishes the rows as the shared media list. onPreExecute reports the start on the UI thread.
 * doInBackground reports progress from the worker thread, then queries and parses the rows into a
 * private list. onPostExecute copies that list into GalleryBaseActivity.mediaDataArrayList and
 * lowers the ValueConstant change and refresh flags. After a cancel, onCancelled runs instead of
 * onPostExecute and raises both flags. Rows are ordered newest-modified first.
 */
package com.garlera.gallery.dataHelper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.utility.ConstantMethods;
import com.garlera.gallery.utility.ValueConstant;

import java.util.ArrayList;

public class FetchMediaData extends AsyncTask<Void, Void, ArrayList<MediaData>> {

    /**
     * Rows collect here off the UI thread and reach the shared list only in onPostExecute, so a
     * partly built result is not published after a cancel.
     */
    ArrayList<MediaData> tempDataArrayList = new ArrayList<>();
    Context context;
    DataFetchListener dataFetchListener;
    /**
     * Held as a field so the finally block in fetchMediaData can close it even when the query or
     * the parse throws.
     */
    Cursor cursor;

    public FetchMediaData(Context context, DataFetchListener dataFetchListener) {
        this.context=context;
        this.dataFetchListener=dataFetchListener;
    }

    private void fetchMediaData() {
        tempDataArrayList.clear();
        // The external files table mixes images, videos and other files; getSelectionKey narrows
        // it to images and videos.
        Uri mMediaStoreUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.PARENT,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.WIDTH,MediaStore.Video.Media.DURATION,
                MediaStore.MediaColumns.DATE_TAKEN,
        };

        // DATE_MODIFIED is stored in seconds; descending order puts the most recently changed
        // files first.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

        String selection = getSelectionKey();

        // A query or parse failure cancels the task, so the shared list is kept and the data
        // flags stay raised for the next load.
        try {
            cursor = context.getContentResolver().query(mMediaStoreUri, projection, selection, null, sortOrder);
            parseCursor(cursor);
        } catch (Exception ex) {
            ex.printStackTrace();
            cancel(false);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * The type constants are inlined into the text, so the query needs no selection arguments and
     * passes null for them.
     */
    String getSelectionKey() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    /**
     * Looks up every column index once, then turns each row into a MediaData. A null or empty
     * cursor adds nothing, which leaves the list empty. A missing projected column makes
     * getColumnIndexOrThrow throw, and fetchMediaData turns that into a cancel.
     */
    private void parseCursor(Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {
            int columnIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int columnMediaIdSize = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
            int columnMediaPath = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int columnMediaType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
            int columnMediaName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
            int columnMediaParentId = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.PARENT);
            int columnMediaModifiedDate = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            int columnMediaBucketName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
            int columnMediavideoDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int columnMediaWidth = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH);
            int columnMediaHeight = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT);
            int columnMediaDateTaken = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN);

            do {
                MediaData md = new MediaData();
                md.setMedia_id(cursor.getString(columnIdIndex));
                md.setMedia_size(cursor.getLong(columnMediaIdSize));
                md.setMedia_path(cursor.getString(columnMediaPath));
                md.setMedia_name(cursor.getString(columnMediaName));
                md.setMedia_parent_id(cursor.getString(columnMediaParentId));
                // MediaStore gives seconds, and this converts them to milliseconds; for example,
                // 1,700,000,000 becomes 1,700,000,000,000.
                md.setMedia_modified_date(cursor.getLong(columnMediaModifiedDate)*1000);
                // DATE_TAKEN is in milliseconds already; a row without one takes the modification
                // date.
                md.setMedia_date_taken(cursor.isNull(columnMediaDateTaken) ? md.getMedia_modified_date() : cursor.getLong(columnMediaDateTaken));
                md.setBucket_name(cursor.getString(columnMediaBucketName));
                md.setMedia_height(cursor.getLong(columnMediaHeight));
                md.setMedia_width(cursor.getLong(columnMediaWidth));
                md.setIs_section_title(false);

                // Every row that is not a video gets its type from the file path; videos always
                // get the video type and keep their duration.
                if (cursor.getInt(columnMediaType) != MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    md.setMedia_type(ConstantMethods.getFileType(md.getMedia_path()));
                    md.setVideo_duration(0);
                    md.setIs_video(false);
                    md.setMedia_uri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } else {
                    md.setMedia_type(ValueConstant.MEDIA_TYPE_VIDEOS);
                    md.setVideo_duration(cursor.getLong(columnMediavideoDuration));
                    md.setIs_video(true);
                    md.setMedia_uri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                }
                tempDataArrayList.add(md);
            } while (!this.isCancelled() && cursor.moveToNext());
            cursor.close();
        }
    }

    /**
     * Runs on the UI thread after any cancel, whether it comes from fetchMediaData or from an
     * outside cancel call.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        ValueConstant.Is_DATA_CHANGE=ValueConstant.Is_DATA_REFRESH=Boolean.TRUE;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(dataFetchListener!=null)
            dataFetchListener.onDataFetchStart();
    }

    @Override
    protected ArrayList<MediaData> doInBackground(Void... voids) {
        // This callback runs on the worker thread, so a listener that touches views here has to
        // post back to the UI thread itself.
        if(dataFetchListener!=null)
            dataFetchListener.onDataFetchProgress();
        fetchMediaData();
        // The rows travel through tempDataArrayList rather than the return value, so onPostExecute
        // receives null and ignores its argument.
        return null;
    }

    @Override
    protected void onPostExecute(ArrayList<MediaData> mediaDataArrayList) {
        super.onPostExecute(mediaDataArrayList);
        // Clearing and refilling keeps the same shared list object, so every holder of a reference
        // to it sees the new rows. This runs on the UI thread, after doInBackground has finished.
        GalleryBaseActivity.mediaDataArrayList.clear();
        GalleryBaseActivity.mediaDataArrayList.addAll(tempDataArrayList);
        tempDataArrayList.clear();
        // Both flags are lowered only after a completed load, the opposite of onCancelled.
        ValueConstant.Is_DATA_CHANGE=ValueConstant.Is_DATA_REFRESH=Boolean.FALSE;
        if(dataFetchListener!=null)
            dataFetchListener.onDataFetchSuccess();
    }
}
