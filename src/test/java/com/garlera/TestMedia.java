package com.garlera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.stubs.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Real image and video files in the emulated external storage, served by the media stand-in. */
public final class TestMedia {
    private TestMedia() {
    }

    public static void setUp() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        image(new File(root, "DCIM/Camera/beach.jpg"), Color.BLUE, 40, 30);
        image(new File(root, "DCIM/Camera/forest.png"), Color.GREEN, 30, 40);
        image(new File(root, "Pictures/Screens/screen.png"), Color.RED, 20, 20);
        File video = new File(root, "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
    }

    /**
     * MainActivity with its tabs filled. Its first fetch can beat the pager's first layout, as a
     * fetch of four files does, so the tabs are filled by the reload of the next resume.
     */
    public static MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        ValueConstant.Is_DATA_REFRESH = true;
        controller.pause().resume();
        waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        return controller.get();
    }

    public static File image(File file, int color, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds (background loads post back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
