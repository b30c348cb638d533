/*
 * Tests MediaPrevActivity as it is reached from the main screen's photo and video tabs. The tap
 * helper finds the named item in a tab, clicks its thumbnail, takes the intent the click started
 * and builds the preview from it. The page and shown helpers read the fragment view on the pager's
 * current position and what it has drawn. The tests check the rendering of each image format, the
 * info sheet and the open-with, share and edit actions. They also check setting a wallpaper
 * through the crop dialog, deletion after a system confirmation, and a video's info sheet and play
 * button.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.ActivityEditImage;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.ui.activity.MediaPrevActivity;
import com.garlera.gallery.ui.activity.PlayerActivity;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.stubs.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        main = TestMedia.startMain();
    }

    /** Taps the named item in a tab (1 photos, 2 videos) and opens the preview it starts. */
    private MediaPrevActivity tap(int page, String name) {
        // Selecting the tab first makes its fragment the one whose list is searched next.
        main.contentMainBinding.viewPager.setCurrentItem(page);
        // The fragment manager's list is taken to hold the tab fragments in page order.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(page);
        RecyclerView list = tab.getView().findViewById(R.id.rec_view_photos);
        // The adapter rows are taken to follow the same order as the shared static list for the
        // tab.
        List<MediaData> items = page == 1 ? GalleryBaseActivity.mediaImagesArrayList : GalleryBaseActivity.mediaVideosArrayList;
        // A linear search for the first row with this name; a missing name runs past the end and
        // throws IndexOutOfBoundsException.
        int position = 0;
        while (!name.equals(items.get(position).getMedia_name())) {
            position++;
        }
        // The search variable changes, so it is copied into an effectively final local for the
        // lambdas.
        int target = position;
        // A row has a view holder only once the RecyclerView has laid it out, so the test waits
        // before clicking.
        TestMedia.waitFor(() -> list.findViewHolderForAdapterPosition(target) != null);
        list.findViewHolderForAdapterPosition(target).itemView.findViewById(R.id.iv_thumbnail).performClick();
        // getNextStartedActivity removes the intent from the queue, so each test reads a started
        // intent only once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaPrevActivity.class.getName(), intent.getComponent().getClassName());
        MediaPrevActivity preview = Robolectric.buildActivity(MediaPrevActivity.class, intent).setup().get();
        // The pager's pages are filled after setup, so the test waits for at least one page.
        TestMedia.waitFor(() -> pager(preview).getAdapter().getCount() > 0);
        return preview;
    }

    private static ViewPager pager(MediaPrevActivity preview) {
        return preview.findViewById(R.id.viewPager);
    }

    private static View page(MediaPrevActivity preview) {
        // The pager's current position is given to instantiateItem, and the result is cast to the
        // Fragment whose view holds the page.
        return ((Fragment) pager(preview).getAdapter().instantiateItem(pager(preview), pager(preview).getCurrentItem())).getView();
    }

    /** What the page shows, once drawn: a ready zoomable photo, or the gesture view's drawable. */
    private static Object shown(MediaPrevActivity preview) {
        View page = page(preview);
        // Pre-draw listeners are run so that loaders waiting for the view's size can go on.
        page.getViewTreeObserver().dispatchOnPreDraw();
        // Bitmap.createBitmap throws on a zero width or height, so a page that is not yet laid out
        // is not drawn.
        if (page.getWidth() > 0 && page.getHeight() > 0) {
            page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        SubsamplingScaleImageView photo = page(preview).findViewById(R.id.photo_view);
        // The zoomable view counts only when it is shown and reports ready, which happens after
        // its image has been decoded.
        if (photo.getVisibility() == View.VISIBLE && photo.isReady()) {
            return photo;
        }
        Drawable drawable = ((ImageView) page.findViewById(R.id.gestures_img_view)).getDrawable();
        // In a crossfade the last layer is the incoming image; with two layers, placeholder then
        // result, index 1 is returned.
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable fade = (TransitionDrawable) drawable;
            return fade.getDrawable(fade.getNumberOfLayers() - 1);
        }
        return drawable;
    }

    @Test
    public void previewStartsAtTheTappedItemSwipesOnAndShowsEachFormat() {
        MediaPrevActivity preview = tap(1, "lake.png");
        assertEquals("lake.png", preview.getSelectedMedia().getMedia_name());
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < pager(preview).getAdapter().getCount(); i++) {
            pager(preview).setCurrentItem(i, false);
            String name = preview.getSelectedMedia().getMedia_name();
            seen.add(name);
            Class<?> kind = name.endsWith(".gif") ? GifDrawable.class
                    : name.endsWith(".svg") ? PictureDrawable.class : SubsamplingScaleImageView.class;
            TestMedia.waitFor(() -> kind.isInstance(shown(preview)));
        }
        // Only membership is checked, so the order of the pages does not matter.
        assertTrue(seen.containsAll(List.of("sunset.jpg", "lake.png", "spin.gif", "logo.svg")));
    }

    @Test
    public void infoSheetOpenWithShareAndEditActOnTheShownItem() {
        MediaPrevActivity preview = tap(1, "lake.png");
        preview.findViewById(R.id.img_info).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("lake.png", ((TextView) sheet.findViewById(R.id.tv_img_info_name)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.tv_img_info_path)).getText().toString().endsWith("DCIM/Camera/lake.png"));
        // "60 x 80" is the resolution reported for the lake.png sample.
        assertEquals("60 x 80", ((TextView) sheet.findViewById(R.id.tv_img_info_resolution)).getText().toString());
        // The duration row is hidden for a still image and shown for a video in the video test.
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_duration).getVisibility());

        TestMedia.menu(preview.findViewById(R.id.ly_preview_more), R.id.action_p_open_with);
        // The chooser intent carries the real request in EXTRA_INTENT, so that inner intent is the
        // one whose action and type are checked.
        Intent view = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());

        preview.findViewById(R.id.img_share).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream URI must resolve through the content resolver to the PNG type, not
        // just exist.
        assertEquals("image/png", preview.getContentResolver().getType(stream));

        preview.findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(ActivityEditImage.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getStringExtra("img_path").endsWith("lake.png"));
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void deleteAfterConfirmationDropsTheItemAndWallpaperIsSetFromTheCrop() {
        MediaPrevActivity preview = tap(1, "sunset.jpg");
        TestMedia.menu(preview.findViewById(R.id.ly_preview_more), R.id.action_p_set_wallPaper);
        Dialog crop = ShadowDialog.getLatestDialog();
        // The crop dialog loads its image after it opens, so the test waits for the crop view to
        // have a drawable.
        TestMedia.waitFor(() -> ((ImageView) crop.findViewById(R.id.cropImageView)).getDrawable() != null);
        crop.findViewById(R.id.ly_crop_save).performClick();
        TestMedia.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(preview.getString(R.string.str_alert_wallpaper_done), ShadowToast.getTextOfLatestToast());
        // The stored wallpaper's height is checked to be 60 pixels.
        assertEquals(60, WallpaperShadow.wallpaper.getHeight());

        // The file is read before deleting, because the selected media changes once the page is
        // removed.
        File file = new File(preview.getSelectedMedia().getMedia_path());
        int count = pager(preview).getAdapter().getCount();
        preview.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_dlt).performClick();
        // Confirming in the app's dialog only files a delete request with the media store, counted
        // by MediaStoreProvider; the file stays until that request is answered.
        assertTrue(file.exists());
        assertEquals(1, MediaStoreProvider.confirmDeleteRequests());
        // This stands for the user allowing the system request: the activity gets
        // REQUEST_CODE_DELETE with RESULT_OK.
        shadowOf(preview).callOnActivityResult(ValueConstant.REQUEST_CODE_DELETE, Activity.RESULT_OK, null);
        assertFalse(file.exists());
        // Exactly one page must be gone from the pager after the deletion.
        assertEquals(count - 1, pager(preview).getAdapter().getCount());
    }

    @Test
    public void aVideosInfoSheetGivesItsSizeAndDurationAndItsPlayButtonOpensThePlayer() {
        MediaPrevActivity preview = tap(2, "dance.mp4");
        preview.findViewById(R.id.img_info).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("48 x 64", ((TextView) sheet.findViewById(R.id.tv_img_info_resolution)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layout_duration).getVisibility());
        sheet.dismiss();

        page(preview).findViewById(R.id.btnPlayList).performClick();
        Intent play = shadowOf(preview).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("media").endsWith("dance.mp4"));
        assertEquals(3, play.getIntExtra("array_type", 0));
    }
}
