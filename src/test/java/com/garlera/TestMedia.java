package com.garlera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.stubs.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Real image and video files in the emulated external storage, served by the media stand-in. */
public final class TestMedia {
    private TestMedia() {
    }

    /** The shipped samples: three albums, four photos (JPEG, PNG, GIF, SVG) and two videos. */
    public static final String[] SAMPLES = {"DCIM/Camera/sunset.jpg", "DCIM/Camera/lake.png", "DCIM/Camera/walk.mp4",
            "Pictures/Art/spin.gif", "Pictures/Art/logo.svg", "Movies/dance.mp4"};

    public static void setUp() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File root = Environment.getExternalStorageDirectory();
        for (String path : SAMPLES) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            try (InputStream in = TestMedia.class.getResourceAsStream("/media/" + file.getName())) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The controller of the last MainActivity that startMain started. */
    public static ActivityController<MainActivity> controller;

    /** MainActivity with its tabs filled. */
    public static MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !ValueConstant.Is_DATA_REFRESH && GalleryBaseActivity.albumDataArrayList.size() > 0);
        return controller.get();
    }

    /** Taps the button that opens a popup menu, then the menu's item. */
    public static void menu(View button, int item) {
        button.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Checks these radio buttons of the latest dialog and presses its OK. */
    public static void choose(int... radioButtons) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : radioButtons) {
            ((RadioButton) dialog.findViewById(id)).setChecked(true);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
