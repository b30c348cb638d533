/*
 * Turns a flat media list into the list the gallery shows, and holds small helpers around it.
 * getGroupedMedia drops old header items, buckets the rest by a grouping key chosen from a stored
 * preference, orders the buckets with getSortedMediaGroups, sorts each bucket with getSortMedia
 * and puts a header MediaData labelled by getGroupLabel before it. The other helpers map paths to
 * type codes, build MediaStore content URIs, delete MediaStore rows, ask for scoped delete
 * consent, look up MIME types, move work off the main thread and show toasts. Preferences are read
 * through a new MyApp on every grouping or sort call.
 */
package com.garlera.gallery.utility;

import static com.garlera.gallery.utility.ValueConstant.*;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garlera.R;
import com.garlera.gallery.listener.ThreadCallback;
import com.garlera.gallery.model.MediaData;
import com.garlera.utility.MyApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class ConstantMethods {
    /**
     * The bits are tested in a fixed order, and the first set bit wins: daily, then monthly, then
     * file type, then extension. A daily key is formatted as "dd MMMM yyyy" and then swapped for
     * "Today" or "Yesterday" when it matches those labels. A monthly key becomes "MMMM yyyy". A
     * file-type key is a numeric type code, and an extension key is upper-cased, so "jpg" becomes
     * "JPG".
     */
    static String getGroupLabel(String date, int grouping_type, String currentdate, String yesterdaydate) {
        String final_date = "";
        if ((grouping_type & GROUP_BY_DATE_TAKEN_DAILY) != 0 || (grouping_type & GROUP_BY_LAST_MODIFIED_DAILY) != 0) {
            final_date = formatDate(date, true);
            return getFinalDate(final_date, currentdate, yesterdaydate);
        } else if ((grouping_type & GROUP_BY_DATE_TAKEN_MONTHLY) != 0 || (grouping_type & GROUP_BY_LAST_MODIFIED_MONTHLY) != 0) {
            final_date = formatDate(date, false);
            return final_date;
        } else if ((grouping_type & GROUP_BY_FILE_TYPE) != 0) {
            return getFileTypeString(date);
        } else if ((grouping_type & GROUP_BY_EXTENSION) != 0) {
            return date.toUpperCase();
        } else {
            return date;
        }
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatDate(String s, boolean show_date) {
        // A key that is not all digits gives an empty label rather than throwing. Numeric keys are
        // read as epoch milliseconds and formatted in the device's default time zone.
        if (isNumeric(s)) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(Long.parseLong(s));
            String date = "";
            if (show_date) {
                date = new SimpleDateFormat("dd MMMM yyyy").format(calendar.getTime());
            } else {
                date = new SimpleDateFormat("MMMM yyyy").format(calendar.getTime());
            }
            return date;
        }
        return "";
    }

    private static String getFinalDate(String date, String final_currentdate, String final_yesterdaydate) {
        String final_date = "";
        // Both reference strings come from formatDate with show_date true, so a day bucket only
        // matches when it is formatted the same way.
        if (date.matches(final_currentdate)) {
            final_date = "Today";
        } else if (date.matches(final_yesterdaydate)) {
            final_date = "Yesterday";
        } else {
            final_date = date;
        }
        return final_date;
    }

    /**
     * This is true only when every char is a digit, so "-5" and "1.5" are false. Both branches
     * give the same result, and the stream form is used only from API 24.
     */
    public static boolean isNumeric(String strNum) {
        if (Build.VERSION.SDK_INT >= 24) {
            return strNum.chars().allMatch(Character::isDigit);
        } else {
            for (char c : strNum.toCharArray()) {
                if (!Character.isDigit(c)) return false;
            }
        }
        return true;
    }

    public static ArrayList<MediaData> getGroupedMedia(ArrayList<MediaData> arrayList_media) {
        int type = new MyApp().getIntData(KEY_MEDIA_GROUP_TYPE, DEFAULT_MEDIA_GROUP_TYPE);
        ArrayList<MediaData> list_all = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 24) {
            // Header items left from an earlier pass are removed first, so regrouping an already
            // grouped list does not stack headers.
            list_all = (ArrayList<MediaData>) arrayList_media.stream().filter(p -> !p.isIs_section_title()).collect(Collectors.toList());
        } else {
            for (int i = 0; i < arrayList_media.size(); i++) {
                if (!arrayList_media.get(i).isIs_section_title()) {
                    list_all.add(arrayList_media.get(i));
                }
            }
        }

        // When the "none" bit is set, the list comes back sorted but flat, with no headers at all.
        if ((type & GROUP_BY_NONE) != 0) {
            return getSortMedia(list_all);
        }

        // Buckets keep the order in which each key was first seen until getSortedMediaGroups
        // reorders them.
        LinkedHashMap<String, ArrayList<MediaData>> hashMap = new LinkedHashMap<>();
        for (MediaData mediaData : list_all) {
            String groupingKey = mediaData.getGroupingKey(type);
            if (!hashMap.containsKey(groupingKey)) {
                hashMap.put(groupingKey, new ArrayList<>());
            }
            // Every item lands in exactly one bucket, so the buckets together hold all of
            // list_all.
            hashMap.get(groupingKey).add(mediaData);
        }

        // Sort the groups once all items are grouped
        hashMap = getSortedMediaGroups(hashMap, type);

        String final_currentdate = formatDate(String.valueOf(System.currentTimeMillis()), true);
        // Yesterday is taken as exactly 86,400,000 ms, which is 24 hours, before now.
        String final_yesterdaydate = formatDate(String.valueOf(System.currentTimeMillis() - 86400000), true);

        ArrayList<MediaData> final_list_all = new ArrayList<>();
        for (Map.Entry<String, ArrayList<MediaData>> entry : hashMap.entrySet()) {
            String k = entry.getKey();
            ArrayList<MediaData> arrDate = getSortMedia(entry.getValue());
            String final_date = getGroupLabel(k, type, final_currentdate, final_yesterdaydate);

            // Create the header item with the grouping value
            MediaData headerItem = new MediaData(final_date);
            final_list_all.add(headerItem);
            final_list_all.addAll(arrDate);
        }
        return final_list_all;
    }

    /**
     * The codes line up with getFileType and with the video code in getMediaContentUri. Every
     * other value, unknown ones included, is labelled Portraits.
     */
    private static String getFileTypeString(String s) {
        // A key that is not an integer throws NumberFormatException here.
        int type = Integer.parseInt(s);
        if (type == MEDIA_TYPE_IMAGES) {
            return "Images";
        } else if (type == MEDIA_TYPE_VIDEOS) {
            return "Videos";
        } else if (type == MEDIA_TYPE_GIFS) {
            return "GIFs";
        } else if (type == MEDIA_TYPE_SVGS) {
            return "SVGs";
        } else {
            return "Portraits";
        }
    }

    static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On the main thread the callback runs on a new plain thread, and this method returns at once.
     * On any other thread it runs synchronously before returning.
     */
    public static void ensureBackgroundThread(ThreadCallback threadCallback) {
        if (isMainThread()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    threadCallback.callback();
                }
            }).start();
        } else {
            threadCallback.callback();
        }
    }

    /**
     * The extension test ignores case. Anything not .gif or .svg, videos included, gets the image
     * code.
     */
    public static int getFileType(String mediaPath) {
        String fileNameWithOutExt = mediaPath.toLowerCase();
        int file_type = MEDIA_TYPE_IMAGES;
        if (fileNameWithOutExt.endsWith(".gif")) {
            file_type = MEDIA_TYPE_GIFS;
        } else if (fileNameWithOutExt.endsWith(".svg")) {
            file_type = MEDIA_TYPE_SVGS;
        }
        return file_type;
    }

    public static String getFilenameExtension(String mediaPath) {
        // When the path has no dot, lastIndexOf gives -1 and the +1 makes it 0, so the whole path
        // comes back. For example, "a/b.jpg" gives "jpg", while "dir.x/file" gives "x/file".
        return mediaPath.substring(mediaPath.lastIndexOf(".") + 1);
    }

    public static Uri getFinalUri(MediaData mediaItem, Context context) {
        // The FileProvider branch runs only when getMediaContentUri gives null. It uses the
        // authority made of the package name plus ".provider".
        File file = new File(mediaItem.getMedia_path());
        Uri finalUri = getMediaContentUri(mediaItem);
        if (finalUri == null) {
            finalUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return finalUri;
    }

    /**
     * The video code picks the video collection, and the image, GIF and SVG codes pick the image
     * collection. Any other code uses the generic "external" files collection. The media id is
     * then appended, so an image with id 42 ends in ".../images/media/42".
     */
    public static Uri getMediaContentUri(MediaData media_data) {
        Uri contentUri = null;
        if (media_data.getMedia_type() == MEDIA_TYPE_VIDEOS) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (media_data.getMedia_type() == MEDIA_TYPE_IMAGES || media_data.getMedia_type() == MEDIA_TYPE_GIFS || media_data.getMedia_type() == MEDIA_TYPE_SVGS) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        contentUri = Uri.withAppendedPath(contentUri, String.valueOf(media_data.getMedia_id()));
        return contentUri;
    }

    static Uri resolveMediaUri(MediaData item, Activity context) {
        Uri mediaUri = null;
        try {
            Uri parsedUri = Uri.parse(item.getMedia_path());
            if (ContentResolver.SCHEME_CONTENT.equals(parsedUri.getScheme())) {
                return parsedUri;
            }
            mediaUri = ConstantMethods.getFinalUri(item, context);
        } catch (Exception e) {
        }
        if (mediaUri == null) {
            ConstantMethods.showToast(context, null);
            return null;
        }
        return mediaUri;
    }

    public static boolean deleteFromMediaStore(MediaData mediaData, Context context) {
        boolean isDeleted = false;
        try {
            Uri contentUri = getMediaContentUri(mediaData);
            ContentResolver contentResolver = context.getContentResolver();
            // The row is matched both by the id in the URI and by the DATA column equal to the
            // stored path. Success means exactly one row was removed, and any exception counts as
            // failure.
            int result = contentResolver.delete(contentUri, MediaStore.Images.Media.DATA + "=?", new String[]{mediaData.getMedia_path()});
            if (result == 1) {
                isDeleted = true;
            } else {
                isDeleted = false;
            }
        } catch (Exception e) {
            isDeleted = false;
            e.printStackTrace();
        }
        return isDeleted;
    }

    /**
     * The list is sorted in place, and the same instance is returned. The first set field bit
     * wins: name, then last modified, then size. A null name on either side makes the pair equal.
     * Long.signum keeps a large long difference from being misread as an int. For example, sizes 5
     * and 3 give 1, and the descending bit turns that into -1.
     */
    public static ArrayList<MediaData> getSortMedia(ArrayList<MediaData> arrayList_copy_move) {
        final int sortType = new MyApp().getIntData(KEY_MEDIA_SORT_TYPE, DEFAULT_MEDIA_SORT_TYPE);
        Collections.sort(arrayList_copy_move, new Comparator<MediaData>() {
            @Override
            public int compare(MediaData o1, MediaData o2) {
                int comp = 0;
                if ((sortType & MEDIA_SORT_BY_NAME) != 0) {
                    if (o1.getMedia_name() != null && o2.getMedia_name() != null) {
                        comp = o1.getMedia_name().toLowerCase().compareTo(o2.getMedia_name().toLowerCase());
                    }
                } else if ((sortType & MEDIA_SORT_BY_LAST_MODIFIED) != 0) {
                    comp = Long.signum(o1.getMedia_modified_date() - o2.getMedia_modified_date());
                } else if ((sortType & MEDIA_SORT_BY_SIZE) != 0) {
                    comp = Long.signum(o1.getMedia_size() - o2.getMedia_size());
                }
                if ((sortType & MEDIA_SORT_BY_DESC) != 0) {
                    comp = comp * -1;
                }
                return comp;
            }
        });
        return arrayList_copy_move;
    }

    public static LinkedHashMap<String, ArrayList<MediaData>> getSortedMediaGroups(LinkedHashMap<String, ArrayList<MediaData>> rawMediaGroups, int sortType) {
        List<Map.Entry<String, ArrayList<MediaData>>> sortedEntries = new ArrayList<>(rawMediaGroups.entrySet());
        Collections.sort(sortedEntries, new Comparator<Map.Entry<String, ArrayList<MediaData>>>() {
            @Override
            public int compare(Map.Entry<String, ArrayList<MediaData>> a1, Map.Entry<String, ArrayList<MediaData>> a2) {
                int comp = 0;
                if ((sortType & ValueConstant.GROUP_BY_LAST_MODIFIED_DAILY) != 0
                        || (sortType & ValueConstant.GROUP_BY_LAST_MODIFIED_MONTHLY) != 0
                        || (sortType & ValueConstant.GROUP_BY_DATE_TAKEN_DAILY) != 0
                        || (sortType & ValueConstant.GROUP_BY_DATE_TAKEN_MONTHLY) != 0) {
                    // Date-based group keys must be numeric strings, or parseLong throws. Keys for
                    // other group types are compared case-insensitively.
                    comp = Long.signum(Long.parseLong(a1.getKey()) - Long.parseLong(a2.getKey()));
                    if ((sortType & ValueConstant.GROUP_SORT_DESCENDING) != 0) {
                        comp = comp * -1;
                    }
                } else {

                    comp = a1.getKey().toLowerCase().compareTo(a2.getKey().toLowerCase());
                    if ((sortType & ValueConstant.GROUP_SORT_DESCENDING) != 0) {
                        comp = comp * -1;
                    }
                }
                return comp;
            }
        });
        // The sorted entries are copied into a new LinkedHashMap so that its iteration order
        // carries the sort. The input map is left unchanged.
        LinkedHashMap<String, ArrayList<MediaData>> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, ArrayList<MediaData>> entry : sortedEntries) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    /**
     * Only items whose file still exists on disk are sent to deleteFromMediaStore. Its result is
     * ignored, and the loop continues past any item that throws.
     */
    public static void deleteSelectedMedia(ArrayList<MediaData> arrayList_delete_original, Activity activity) {
        for (int i = 0; i < arrayList_delete_original.size(); i++) {
            File file = new File(arrayList_delete_original.get(i).getMedia_path());
            if (file.exists()) {
                try {
                    deleteFromMediaStore(arrayList_delete_original.get(i), activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void askScopePermission(Activity activity, List<Uri> selectedPaths) {
        // Below API 30 nothing happens. From API 30 the system consent dialog opens, and its
        // answer comes back to the activity under REQUEST_CODE_DELETE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), selectedPaths);
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A content URI is resolved by the ContentResolver first, with the path's extension as a
     * fallback. Any other URI is looked up by its own extension. When no URI resolves, the path's
     * extension is used, and resolveMediaUri has already shown the error toast.
     */
    public static String getMimeType(MediaData item, Activity context) {
        Uri mediaUri = resolveMediaUri(item, context);
        String mimeType = null;
        if (mediaUri != null && mediaUri.getScheme() != null) {
            if (ContentResolver.SCHEME_CONTENT.equals(mediaUri.getScheme())) {
                mimeType = context.getContentResolver().getType(mediaUri);
                if (mimeType == null) {
                    mimeType = ConstantMethods.getMimeType(item.getMedia_path());
                }
            } else {
                String unencodedFileName = MimeTypeMap.getFileExtensionFromUrl(mediaUri.toString());
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                mimeType = mime.getMimeTypeFromExtension(unencodedFileName.toLowerCase());
            }
        } else {
            mimeType = ConstantMethods.getMimeType(item.getMedia_path());
        }
        return mimeType;
    }

    /**
     * The extension is lower-cased before the lookup, so "PHOTO.JPG" and "photo.jpg" give the same
     * type. An extension the map does not know gives null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    /**
     * A null activity shows nothing, and a null message shows the generic "went wrong" string. The
     * toast is posted to the UI thread, so this method can be called from any thread.
     */
    public static void showToast(Activity activity, String message) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (message != null)
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(activity, activity.getString(R.string.went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
