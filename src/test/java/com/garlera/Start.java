/*
 * Runs the app from its launcher activity and records what it shows. Without -Dmedia the samples
 * prepared by TestMedia are used; with it, they are deleted and the folder's media files are
 * copied into DCIM instead. The launcher activity is found through the package manager, and the
 * intent it starts is used to build MainActivity. Once media has loaded, the file, album, photo
 * and video lists are printed. Each of the three tabs is drawn for five seconds and saved as a PNG
 * under target/.
 */
package com.garlera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The start: runs the app under Robolectric, its host here, on the image and video files of the
 * folder given by -Dmedia (the shipped samples without it), and renders each tab to target/.
 * Run by README's start command, not by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The match is case-insensitive and the extension must end the path, so "A.JPG" matches while
     * "a.jpg.txt" does not.
     */
    private static final String MEDIA = "(?i).*\\.(jpe?g|png|gif|webp|bmp|svg|mp4|3gp|mkv|webm|mov)$";

    @Test
    public void start() throws Exception {
        TestMedia.setUp();
        // An empty value, the default, leaves the samples in place.
        String folder = System.getProperty("media", "");
        if (!folder.isEmpty()) {
            // The samples are deleted so that the app lists only the copied folder's files.
            for (String sample : TestMedia.SAMPLES) {
                new File(Environment.getExternalStorageDirectory(), sample).delete();
            }
            // Files.walk returns paths that start with the path it is given, so an absolute root
            // keeps relativize working on the walked paths.
            copyFolder(Paths.get(folder).toAbsolutePath());
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is looked up by intent rather than named, so the app starts as a
        // home screen would start it.
        String splash = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        Robolectric.buildActivity(Class.forName(splash).asSubclass(android.app.Activity.class), launcher).setup();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it next.
        TestMedia.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent started by the launcher activity is the one used to build MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // With no media at all no album appears, so an empty media list also ends the wait.
        TestMedia.waitFor(() -> GalleryBaseActivity.albumDataArrayList.size() > 0 || GalleryBaseActivity.mediaDataArrayList.isEmpty());

        for (MediaData media : GalleryBaseActivity.mediaDataArrayList) {
            System.out.println("file: " + media.getMedia_path());
        }
        System.out.println("albums: " + GalleryBaseActivity.albumDataArrayList.size() + " "
                + GalleryBaseActivity.albumDataArrayList.stream().map(a -> a.getBucketName() + " (" + a.getMediaCount() + ")").collect(Collectors.toList()));
        System.out.println("photos: " + items(GalleryBaseActivity.mediaImagesArrayList));
        System.out.println("videos: " + items(GalleryBaseActivity.mediaVideosArrayList));

        String[] tabs = {"albums", "photos", "videos"};
        for (int page = 0; page < tabs.length; page++) {
            // Pages are switched without animation, and the fragment at the same index in the
            // fragment manager is taken as that tab.
            main.contentMainBinding.viewPager.setCurrentItem(page, false);
            View screen = main.getWindow().getDecorView();
            Fragment tab = main.getSupportFragmentManager().getFragments().get(page);
            settle(screen, tab.getView().findViewById(R.id.rec_view_photos));
            File png = new File("target", "start-" + tabs[page] + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                render(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        }
    }

    /**
     * Section titles are left out, so the text reads like "2 [a.jpg, b.png]".
     */
    private static String items(List<MediaData> list) {
        List<MediaData> items = list.stream().filter(m -> !m.isIs_section_title()).collect(Collectors.toList());
        return items.size() + " " + items.stream().map(MediaData::getMedia_name).collect(Collectors.toList());
    }

    /**
     * Sub-folders are kept under DCIM/<folder name>: for example, Trip/day1/a.jpg is copied to
     * DCIM/Trip/day1/a.jpg.
     */
    private static void copyFolder(Path folder) throws IOException {
        File target = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder.getFileName());
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(p -> p.toString().matches(MEDIA)).collect(Collectors.toList())) {
                File copy = new File(target, folder.relativize(file).toString());
                // mkdirs creates any missing sub-folders of the copy before Files.copy writes into
                // them.
                copy.getParentFile().mkdirs();
                // REPLACE_EXISTING lets a second run copy over files left by the first.
                Files.copy(file, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Lets the thumbnails load: the screen is drawn until every row has its picture. */
    private static void settle(View screen, RecyclerView list) {
        // The loop lasts five seconds of wall-clock time. Each pass gives TestMedia.waitFor one
        // call with a condition already met, then runs pre-draw and draws the screen.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            TestMedia.waitFor(() -> true);
            screen.getViewTreeObserver().dispatchOnPreDraw();
            render(screen);
        }
    }

    private static Bitmap render(View screen) {
        // The bitmap matches the decor view's size, so the screen must already be laid out;
        // createBitmap throws on a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap;
    }
}
