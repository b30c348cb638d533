/*
 * Stand-in for the device's media database (the MediaStore provider, authority "media"), which
 * Robolectric doesn't have. The start and the tests register it with Robolectric; the app's
 * manifest never names it. Its rows come from the image and video files under external storage,
 * so new, copied, moved and deleted files show on the next query.
 */
package com.garlera.stubs;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.PARENT, MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.WIDTH, MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.DATE_TAKEN};
    private static final Map<String, String> PATHS = new HashMap<>();
    private static final List<List<Uri>> pendingDeletes = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The stable id of a file: the same path always gets the same id. */
    public static long idOf(String path) {
        long id = path.hashCode() & 0x7fffffffL;
        synchronized (PATHS) {
            PATHS.put(String.valueOf(id), path);
        }
        return id;
    }

    /** The MEDIA_TYPE of a file, by its extension's MIME type. */
    public static int mediaType(String path) {
        String mime = mimeType(path);
        if (mime == null) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        }
        if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        return mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    private static String mimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private static void collect(File folder, List<File> out) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, out);
            } else if (mediaType(file.getPath()) != MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) {
                out.add(file);
            }
        }
    }

    private static Object[] row(File file) {
        String path = file.getAbsolutePath();
        int type = mediaType(path);
        long width = 0;
        long height = 0;
        long duration = 0;
        // Like the device's store, the date taken (ms) is the photo's EXIF original date or the
        // video's creation time, and null where the file has none
        Long taken = null;
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
            try {
                String original = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                taken = original == null ? null : new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ROOT).parse(original).getTime();
            } catch (Exception e) {
                // a format without EXIF, or an unreadable date: none taken
            }
        } else {
            long[] header = mp4Header(file);
            duration = header[0];
            width = header[1];
            height = header[2];
            // seconds since 1904-01-01 UTC, 2082844800 s before 1970
            taken = header[3] == 0 ? null : (header[3] - 2082844800L) * 1000;
        }
        File parent = file.getParentFile();
        return new Object[]{idOf(path), path, file.length(), type, file.getName(), idOf(parent.getAbsolutePath()),
                file.lastModified() / 1000, parent.getName(), height, width, duration, taken};
    }

    /**
     * An MP4's duration in ms and creation time from its movie header (mvhd), and its frame width
     * and height from the first track header (tkhd) with a size, the video track's; zeros where
     * there are none.
     */
    private static long[] mp4Header(File file) {
        long[] header = new long[4];
        try (java.io.RandomAccessFile in = new java.io.RandomAccessFile(file, "r")) {
            byte[] data = new byte[(int) Math.min(in.length(), 1 << 20)];
            in.readFully(data);
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data);
            String boxes = new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
            int i = boxes.indexOf("mvhd");
            if (i >= 0) {
                boolean wide = data[i + 4] == 1;
                long timescale = buffer.getInt(i + (wide ? 24 : 16)) & 0xffffffffL;
                long length = wide ? buffer.getLong(i + 28) : buffer.getInt(i + 20) & 0xffffffffL;
                header[0] = timescale == 0 ? 0 : length * 1000 / timescale;
                header[3] = wide ? buffer.getLong(i + 8) : buffer.getInt(i + 8) & 0xffffffffL;
            }
            for (i = boxes.indexOf("tkhd"); i >= 0 && header[1] == 0; i = boxes.indexOf("tkhd", i + 4)) {
                boolean wide = data[i + 4] == 1;
                // 16.16 fixed-point width and height close the box, after the 3x3 matrix
                header[1] = buffer.getInt(i + (wide ? 92 : 80)) >>> 16;
                header[2] = buffer.getInt(i + (wide ? 96 : 84)) >>> 16;
            }
        } catch (Exception e) {
            // a box cut off at the end of what was read: what was found before it stands
        }
        return header;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        // One folder on a device; Robolectric keeps the public folders (DCIM, Download, ...) apart
        File root = Environment.getExternalStorageDirectory();
        File publicRoot = Environment.getExternalStoragePublicDirectory("");
        collect(root, files);
        if (!publicRoot.getAbsolutePath().startsWith(root.getAbsolutePath())) {
            collect(publicRoot, files);
        }
        List<Integer> types = new ArrayList<>();
        Matcher matcher = Pattern.compile(MediaStore.Files.FileColumns.MEDIA_TYPE + "\\s*=\\s*(\\d+)").matcher(selection == null ? "" : selection);
        while (matcher.find()) {
            types.add(Integer.parseInt(matcher.group(1)));
        }
        // "column =?" conditions, such as an album's "parent =?", take the arguments in order
        List<Integer> argColumns = new ArrayList<>();
        Matcher args = Pattern.compile("(\\w+)\\s*=\\s*\\?").matcher(selection == null ? "" : selection);
        while (args.find()) {
            argColumns.add(java.util.Arrays.asList(COLUMNS).indexOf(args.group(1)));
        }
        List<Object[]> rows = new ArrayList<>();
        for (File file : files) {
            Object[] row = row(file);
            boolean match = types.isEmpty() || types.contains((Integer) row[3]);
            for (int i = 0; i < argColumns.size() && match; i++) {
                match = argColumns.get(i) >= 0 && String.valueOf(row[argColumns.get(i)]).equals(selectionArgs[i]);
            }
            if (match) {
                rows.add(row);
            }
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] parts = sortOrder.trim().split("\\s+");
            int column = java.util.Arrays.asList(COLUMNS).indexOf(parts[0]);
            if (column >= 0) {
                Comparator<Object[]> order = Comparator.comparing(r -> (Comparable) r[column]);
                rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
            }
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String path = pathOf(uri);
        return path == null ? null : mimeType(path);
    }

    private static String pathOf(Uri uri) {
        synchronized (PATHS) {
            return PATHS.get(uri.getLastPathSegment());
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Deletes the file named by "_data=?" (or by the id in the uri). */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String path = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : pathOf(uri);
        return path != null && new File(path).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** MediaStore.createDeleteRequest: a request the user confirms later, see confirmDeleteRequests. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (method.contains("delete")) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            synchronized (pendingDeletes) {
                pendingDeletes.add(uris);
            }
            Intent intent = new Intent("android.provider.action.CONFIRM_DELETE");
            result.putParcelable(MediaStore.EXTRA_RESULT,
                    PendingIntent.getActivity(getContext(), pendingDeletes.size(), intent, PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    /** The user confirms every pending delete request: their files are deleted. */
    public static int confirmDeleteRequests() {
        int deleted = 0;
        synchronized (pendingDeletes) {
            for (List<Uri> uris : pendingDeletes) {
                for (Uri uri : uris) {
                    String path = pathOf(uri);
                    if (path != null && new File(path).delete()) {
                        deleted++;
                    }
                }
            }
            pendingDeletes.clear();
        }
        return deleted;
    }
}
