/*
 * Holds app-wide constants and small helpers for the gallery: extra keys, request codes, fragment
 * and media-type codes, sort and grouping bit flags, slideshow settings, and mutable static flags
 * that any class can read or change. Static helpers turn milliseconds into clock text, byte counts
 * into sizes with units, timestamps into date strings in several patterns, and paths into file
 * names. Instance helpers convert dp to pixels, map a file ending to a numeric type code and scale
 * a bitmap so its longer side reaches a given length.
 */
package com.garlera.gallery.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ValueConstant {

    public static final String ARRAY_TYPE = "array_type";
    public static final int REQUEST_CODE_SETTING_ACT = 2154;
    public static final int ARRAY_ALBUM=1;
    public static final int ARRAY_PHOTOS=2;
    public static final int ARRAY_VIDEOS=3;
    public static final int ARRAY_ALBUM_MEDIA=4;

    public static final String MENU_ACTION_TYPE = "menuPosAction";
    public static final String COPY_MOVE = "copymovetype";
    public static int REQUEST_CODE_DELETE = 2235;
    public static int SELECTED_ITEMS_COUNT = 0;

    /**
     * Built once, when the class is first loaded, by joining the external storage root, a
     * separator and the folder name.
     */
    public static final String tempdirectory = Environment.getExternalStorageDirectory() + File.separator + "Flag_later";

    public static int FRAGMENT_ALBUM = 0;
    public static int FRAGMENT_IMAGE = 1;
    public static int FRAGMENT_VIDEO = 2;
    public static int ALBUM_MEDIA = 3;
    public static int WHATS_MEDIA = 5;
    public static int NONE = 4;


    public static final String MEDIA = "media";

    /**
     * Media types are distinct powers of two, with NONE as 0, so they can be combined with | and
     * tested with &, e.g. IMAGES | GIFS is 5.
     */
    public static final int MEDIA_TYPE_NONE = 0;
    public static final int MEDIA_TYPE_IMAGES = 1;
    public static final int MEDIA_TYPE_VIDEOS = 2;
    public static final int MEDIA_TYPE_GIFS = 4;
    public static final int MEDIA_TYPE_RAWS = 8;
    public static final int MEDIA_TYPE_SVGS = 16;
    public static final int MEDIA_TYPE_PORTRAITS = 32;

    public static final String FILEPATH = "filePath";
    public static final String MEDIA_PATH = "media_path";

    public static final int THEME_DEFAULT_SYSTEM = 0;
    public static final int THEME_LIGHT = 1;
    public static final int THEME_DARK = 2;

    /**
     * These public, non-final static fields act as process-wide state that any code may overwrite.
     */
    public static Boolean Is_DATA_CHANGE = true;
    public static Boolean Is_DATA_REFRESH = false;

    public static String KEY_MEDIA_PORTRAIT_SPAN = "media_portrait_span";
    public static String KEY_MEDIA_LANDSCAPE_SPAN = "media_landscape_span";
    public static String KEY_ALBUM_PORTRAIT_SPAN = "album_portrait_span";
    public static String KEY_ALBUM_LANDSCAPE_SPAN = "album_landscape_span";

    public static Boolean IsAllImage = true;
    public static Boolean IsAllVideo = false;
    public static Boolean Is_Image = false;
    public static Boolean Is_Video = false;
    public static Boolean Is_Story = false;
    public static Boolean isDelete = false;
    public static Boolean isSelectAll = false;

    public static final long SLIDESHOW_DEFAULT_INTERVAL = 5;
    public static final long SLIDESHOW_FADE_DURATION = 1500;
    public static final long SLIDESHOW_SLIDE_DURATION = 500;

    public static final int SLIDESHOW_ANIMATION_NONE = 0;
    public static final int SLIDESHOW_ANIMATION_SLIDE = 1;
    public static final int SLIDESHOW_ANIMATION_FADE = 2;

    public static String KEY_ALBUM_SORT_TYPE = "alb_sort_type";

    /**
     * Each sort key is its own bit, and the DESC bit is separate so it can be OR-ed with any key.
     */
    public static int ALBUM_SORT_BY_NAME = 1;
    public static int ALBUM_SORT_BY_COUNT = 1 << 1;
    public static int ALBUM_SORT_BY_LAST_MODIFIED = 1 << 2;
    public static int ALBUM_SORT_BY_SIZE = 1 << 3;
    public static int ALBUM_SORT_BY_DESC = 1 << 4;

    /**
     * The default is last-modified (4) plus the descending bit (16), i.e. 20.
     */
    public static int DEFAULT_ALBUM_SORT_TYPE = ALBUM_SORT_BY_LAST_MODIFIED | ALBUM_SORT_BY_DESC;


    public static String KEY_MEDIA_SORT_TYPE = "media_sort_type";

    public static int MEDIA_SORT_BY_NAME = 1;
    public static int MEDIA_SORT_BY_COUNT = 1 << 1;
    public static int MEDIA_SORT_BY_LAST_MODIFIED = 1 << 2;
    public static int MEDIA_SORT_BY_SIZE = 1 << 3;
    public static int MEDIA_SORT_BY_DESC = 1 << 4;

    /**
     * Same encoding as the album default: 4 | 16 = 20.
     */
    public static int DEFAULT_MEDIA_SORT_TYPE = MEDIA_SORT_BY_LAST_MODIFIED | MEDIA_SORT_BY_DESC;

    public static String KEY_MEDIA_GROUP_TYPE = "media_group_type";

    /**
     * Grouping modes use bits 0 to 7, and the direction bits sit apart at 10 and 11, so one int
     * can carry both a mode and a direction.
     */
    public static int GROUP_BY_NONE = 1;
    public static int GROUP_BY_LAST_MODIFIED_DAILY = 1 << 1;

    public static int GROUP_BY_DATE_TAKEN_DAILY = 1 << 2;
    public static int GROUP_BY_FILE_TYPE = 1 << 3;
    public static int GROUP_BY_EXTENSION = 1 << 4;
    public static int GROUP_BY_FOLDER = 1 << 5;
    public static int GROUP_BY_LAST_MODIFIED_MONTHLY = 1 << 6;
    public static int GROUP_BY_DATE_TAKEN_MONTHLY = 1 << 7;

    public static int GROUP_SORT_DESCENDING = 1 << 10;
    public static int GROUP_SORT_ASCENDING = 1 << 11;

    /**
     * Daily grouping by last-modified (2) plus descending (1024) gives 1026.
     */
    public static int DEFAULT_MEDIA_GROUP_TYPE = GROUP_BY_LAST_MODIFIED_DAILY | GROUP_SORT_DESCENDING;


    /**
     * Each unit is the total in that unit minus what the larger unit already covers. For 3,725,000
     * ms that is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, giving "01:02:05";
     * 125,000 ms has no hours and gives "02:05".
     */
    public static String getDurationFormat(long currentSongDuration) {
        long hours = TimeUnit.MILLISECONDS.toHours(currentSongDuration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentSongDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentSongDuration));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentSongDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentSongDuration));

        String durationForm;
        if (hours != 0) {
            durationForm = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            durationForm = String.format("%02d:%02d", minutes, seconds);
        }
        return durationForm;

    }

    public static String readableFileSize(long size) {
        // Zero or negative sizes skip the logarithm, which is undefined there, and return "0".
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // The unit index is the whole part of log base 1024 of the size. For 1536 that is about
        // 1.06, so index 1, and 1536 / 1024 = 1.5 formats as "1.5 kB"; the pattern keeps at most
        // one decimal.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private void creatFolderLoadData(String folderPath) {
        // No separator is added, so folderPath needs its own leading slash, e.g. "/Pics". mkdirs
        // also creates any missing parents.
        File folder = new File(Environment.getExternalStorageDirectory() + folderPath);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

    }


    /**
     * Builds a day key of year, month and day digits in that order. Equal keys mean the same day,
     * and four-digit-year keys sort by date as plain strings.
     */
    @NonNull
    public static String getDateFmt(long dateadded) {
        return DateFormat.format("yyyyMMdd", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmt1(long dateadded) {
        return DateFormat.format("dd MMMM yyyy", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmt1MM(long dateadded) {
        return DateFormat.format("MMMM yyyy", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmt1YY(long dateadded) {
        return DateFormat.format("yyyy", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmt2(long dateadded) {
        return DateFormat.format("dd MM yyyy", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmtInfo(long dateadded) {
        return DateFormat.format("dd MMMM yyyy hh:mm a", new Date(dateadded)).toString();
    }

    /**
     * A month key built like the day key, but one level coarser.
     */
    @NonNull
    public static String getDateFmtMM(long dateadded) {
        return DateFormat.format("yyyyMM", new Date(dateadded)).toString();
    }

    @NonNull
    public static String getDateFmtYY(long dateadded) {
        return DateFormat.format("yyyy", new Date(dateadded)).toString();
    }

    /**
     * With no "/" in the path, lastIndexOf gives -1 and the whole string is returned. A path
     * ending in "/" gives an empty string.
     */
    public static String getFilename(@NonNull String filepath) {
        return (filepath.substring(filepath.lastIndexOf("/") + 1));
    }


    @NonNull
    public static String getTimeFmt1(long dateadded) {
        return DateFormat.format("hh:mm a", new Date(dateadded)).toString();
    }

    /**
     * Rounds up, e.g. density 2.75 and 10 dp give 27.5, returned as 28.
     */
    public int dp(float f, @NonNull Context context) {
        return (int) Math.ceil(context.getResources().getDisplayMetrics().density * f);
    }

    /**
     * Matching is case-sensitive, so ".JPG" falls through to 0. The codes are 1 for jpg/jpeg, 2
     * png, 3 gif, 4 svg, 5 mp4 or 3gp, and 0 otherwise.
     */
    public int getImageType(@NonNull String imagePath) {
        if (imagePath.endsWith(".jpg") || imagePath.endsWith(".jpeg")) {
            return 1;
        }
        if (imagePath.endsWith(".png")) {
            return 2;
        }
        if (imagePath.endsWith(".gif")) {
            return 3;
        }
        if (imagePath.endsWith(".svg")) {
            return 4;
        }
        return (!imagePath.endsWith(".mp4") && !imagePath.endsWith(".3gp")) ? 0 : 5;
    }

    /**
     * The longer side is scaled to wantedWidth and the aspect ratio is kept: with 500, a 1000x2000
     * bitmap gives 250x500, 2000x1000 gives 500x250, and a square gives 500x500. wantedHeight only
     * matters in the landscape branch.
     */
    public Bitmap scaleBitmap(@NonNull Bitmap bitmap, int wantedWidth) {
        int wantedHeight = (int) ((float) wantedWidth / bitmap.getWidth() * bitmap.getHeight());
        if (bitmap.getWidth() < bitmap.getHeight()) {
            // In the portrait case wantedWidth becomes the height, and the width is cut by integer
            // division.
            return Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() * wantedWidth) / bitmap.getHeight(), wantedWidth, true);
        } else if (bitmap.getWidth() > bitmap.getHeight()) {
            return Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedHeight, true);
        }
        return Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedWidth, true);
    }
}
