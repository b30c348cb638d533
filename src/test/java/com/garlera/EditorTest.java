/*
 * Tests the image editor on a 40x30 PNG of four colored quarters that setUp writes into the Camera
 * folder before each test. The editor keeps its working image in the static
 * ActivityEditImage.new_bitmap, which setUp clears and then waits on until it is loaded, and each
 * test reads pixels and sizes from it after clicking a tool. The filter and crop screens are built
 * from the intent the editor started for a result, and their result intents are handed back with
 * receiveResult. Other tests check saving to a numbered file in Downloads, and how a save failure
 * and an image that cannot be decoded are handled.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garlera.gallery.ui.activity.ActivityEditImage;
import com.garlera.gallery.ui.crop.ActivityPicCrop;
import com.garlera.gallery.ui.filter.ActivityImgFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The PNG under DCIM/Camera that each test opens in the editor.
     */
    private File source;
    private ActivityEditImage editor;

    /** A 40x30 image: red, blue on top, green, yellow below. */
    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                // The index adds 0 or 2 for the upper or lower half and 0 or 1 for the left or
                // right half; for example pixel (25, 20) gets 2 + 1 = 3, yellow.
                bitmap.setPixel(x, y, colors[(y < 15 ? 0 : 2) + (x < 20 ? 0 : 1)]);
            }
        }
        source = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/quad.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("img_path", source.getPath()).putExtra("img_name", source.getName());
        // Clearing the static bitmap first lets the wait tell the new load apart from a bitmap
        // left by an earlier test.
        ActivityEditImage.new_bitmap = null;
        editor = Robolectric.buildActivity(ActivityEditImage.class, intent).setup().get();
        TestMedia.waitFor(() -> ActivityEditImage.new_bitmap != null);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    @Test
    public void rotateAndFlipChangeTheBitmapAsNamed() {
        // Rotating left swaps the sides, so the width becomes 30; the top-right blue quarter moves
        // to the top-left and the top-left red to the bottom-left, read at (0, 39).
        click(R.id.ly_left_img);
        assertEquals(30, ActivityEditImage.new_bitmap.getWidth());
        assertEquals(Color.BLUE, ActivityEditImage.new_bitmap.getPixel(0, 0));
        assertEquals(Color.RED, ActivityEditImage.new_bitmap.getPixel(0, 39));
        // After the left turn, two right turns leave one right turn from the start, which brings
        // the bottom-left green to the top-left.
        click(R.id.ly_right_img);
        click(R.id.ly_right_img);
        assertEquals(Color.GREEN, ActivityEditImage.new_bitmap.getPixel(0, 0));
        // One more left turn restores the original, with red at the top-left, before a vertical
        // flip puts green there.
        click(R.id.ly_left_img);
        click(R.id.ly_vertical_img);
        assertEquals(Color.GREEN, ActivityEditImage.new_bitmap.getPixel(0, 0));
        // A horizontal flip then swaps the green and yellow of the top row, leaving yellow at the
        // top-left.
        click(R.id.ly_horizontal_img);
        assertEquals(Color.YELLOW, ActivityEditImage.new_bitmap.getPixel(0, 0));
    }

    @Test
    public void saveWritesNumberedJpegsThatAreListedAfterwards() {
        // Saving twice writes quad~1.png and then quad~2.png into Downloads/Gallery, so the second
        // save does not overwrite the first.
        click(R.id.ly_edit_save);
        click(R.id.ly_edit_save);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery");
        File first = new File(folder, "quad~1.png");
        assertTrue(first.exists());
        assertTrue(new File(folder, "quad~2.png").exists());
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(first)) {
            in.read(head);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // FF D8 is the JPEG start-of-image marker, so the saved content is JPEG even though the
        // name keeps the .png extension.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        // Every external file row is scanned for the saved path in the DATA column, which shows
        // the save was registered with the media store.
        try (android.database.Cursor cursor = editor.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                null, null, null, null)) {
            boolean listed = false;
            while (cursor.moveToNext()) {
                listed |= first.getPath().equals(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
            }
            assertTrue(listed);
        }
    }

    @Test
    public void aFailedSaveClosesItsSpinnerAndAnImageThatCantBeDecodedLeavesTheToolsIdle() throws Exception {
        // a file stands where the save folder would be made
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A plain file named Gallery stops the save folder from being created, so the save must
        // fail, close its progress dialog and show the error toast.
        new File(downloads, "Gallery").createNewFile();
        click(R.id.ly_edit_save);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(editor.getString(R.string.str_toast_alert_error), ShadowToast.getTextOfLatestToast());

        // The SVG in the Art folder cannot be decoded into a bitmap, so the editor shows
        // str_bitmap_null.
        File svg = new File(Environment.getExternalStorageDirectory(), "Pictures/Art/logo.svg");
        Intent intent = new Intent().putExtra("img_path", svg.getPath()).putExtra("img_name", svg.getName());
        editor = Robolectric.buildActivity(ActivityEditImage.class, intent).setup().get();
        TestMedia.waitFor(() -> editor.getString(R.string.str_bitmap_null).equals(ShadowToast.getTextOfLatestToast()));
        // With no bitmap, rotate, flip and save must all return without a crash and leave no
        // dialog showing.
        click(R.id.ly_left_img);
        click(R.id.ly_horizontal_img);
        click(R.id.ly_edit_save);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void filterAndBrightnessAreHandedBackToTheEditor() {
        click(R.id.ly_filter_img);
        // The filter screen is built from the intent the editor started for a result, so it
        // receives the same extras.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivityController<ActivityImgFilter> controller = Robolectric.buildActivity(ActivityImgFilter.class, request).setup();
        ActivityImgFilter filter = controller.get();
        // The wait needs more than one thumbnail because the one at child index 1 is tapped next.
        TestMedia.waitFor(() -> filter.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) filter.findViewById(R.id.recycler_view)).getChildCount() > 1);
        RecyclerView filters = filter.findViewById(R.id.recycler_view);
        filters.getChildAt(1).performClick();
        ((SeekBar) filter.findViewById(R.id.seekbar_brightness)).setProgress(150);
        filter.findViewById(R.id.ly_filter_done).performClick();
        assertTrue(filter.isFinishing());
        Bitmap before = ActivityEditImage.new_bitmap;
        int red = Color.RED;
        // Handing the filter's result intent back makes the editor apply the chosen filter and
        // brightness to its bitmap.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        int pixel = ActivityEditImage.new_bitmap.getPixel(0, 0);
        // The top-left pixel was pure red; after the filter it must differ, have equal red and
        // green channels and keep red above 0x4C.
        assertNotEquals(red, pixel);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertTrue(Color.red(pixel) > 0x4C);
        // The same object is asserted, so the editor applies the result to its existing bitmap and
        // keeps the static reference unchanged.
        assertSame(before, ActivityEditImage.new_bitmap);
    }

    @Test
    public void cropRatioIsHandedBackAndBackLeavesTheBitmap() {
        click(R.id.ly_crop_img);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivityPicCrop crop = Robolectric.buildActivity(ActivityPicCrop.class, request).setup().get();
        // A 16:9 crop of the 40x30 image keeps the width at 40, and 40 * 9 / 16 = 22.5 leaves a
        // height of 22.
        crop.findViewById(R.id.ly_crop_16_9).performClick();
        crop.findViewById(R.id.ly_filter_done).performClick();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertEquals(40, ActivityEditImage.new_bitmap.getWidth());
        assertEquals(22, ActivityEditImage.new_bitmap.getHeight());

        Bitmap kept = ActivityEditImage.new_bitmap;
        click(R.id.ly_crop_img);
        request = shadowOf(editor).getNextStartedActivityForResult().intent;
        crop = Robolectric.buildActivity(ActivityPicCrop.class, request).setup().get();
        crop.findViewById(R.id.ly_crop_1_1).performClick();
        // Backing out after choosing 1:1 and then delivering RESULT_OK with the crop's result
        // intent must leave the editor's bitmap as it was.
        crop.onBackPressed();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertSame(kept, ActivityEditImage.new_bitmap);
    }
}
