/*
 * Exercises MainActivity over the shared test media: the albums, photos and videos lists loaded
 * from the media store, the sort and group dialogs, selection with share and delete, exiting with
 * back, the drawer and menu items, and reloading after a media store change. State is read from
 * the static lists on GalleryBaseActivity and the static flags on ValueConstant. A reload is made
 * by pausing and resuming TestMedia.controller and then waiting until Is_DATA_REFRESH clears.
 * Fragments are read by page index, with page 1 the photos list and page 2 the videos list.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.LanguageActivity;
import com.garlera.stubs.MediaStoreProvider;

import java.util.List;
import java.util.stream.Collectors;
import android.os.Looper;

import com.garlera.gallery.ui.activity.SettingsActivity;
import com.garlera.utility.AdManage;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.ValueConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        activity = TestMedia.startMain();
    }

    @Test
    public void tabsListAlbumsPhotosAndVideosFromTheMediaStore() {
        // Headers are filtered out, so the media fixture must give three albums, four photos and
        // two videos.
        assertEquals(3, GalleryBaseActivity.albumDataArrayList.size());
        assertEquals(4, GalleryBaseActivity.mediaImagesArrayList.stream().filter(m -> !m.isIs_section_title()).count());
        assertEquals(2, GalleryBaseActivity.mediaVideosArrayList.stream().filter(m -> !m.isIs_section_title()).count());
    }

    @Test
    public void sortDialogStoresTheChoiceAndResortsTheAlbums() {
        // The album sort is stored under KEY_ALBUM_SORT_TYPE, separate from the media sort key,
        // and descending order is added as a flag bit.
        TestMedia.menu(activity.appBarMainBinding.lySetting, R.id.action_sort);
        TestMedia.choose(R.id.sort_name, R.id.order_descending);
        assertEquals(ValueConstant.MEDIA_SORT_BY_NAME | ValueConstant.MEDIA_SORT_BY_DESC,
                activity.galleryApp.getIntData(ValueConstant.KEY_ALBUM_SORT_TYPE, 0));
        // Sorted descending by name, the three albums run Movies, Camera, Art.
        assertEquals("Movies", GalleryBaseActivity.albumDataArrayList.get(0).getBucketName());
        assertEquals("Art", GalleryBaseActivity.albumDataArrayList.get(2).getBucketName());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        // With exit ad priority 0, back takes the double-press path instead of showing the exit
        // sheet.
        AdManage.Native_priority_exit_dialog = 0;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.str_back_to_exit), ShadowToast.getTextOfLatestToast());
        // Idling three seconds lets the two-second window lapse, so the next back press again only
        // shows the toast and the one after it, within the window, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerCameraWithoutACameraAppShowsAToastAndSettingsOpens() {
        // checkActivities(true) makes a start fail when no activity resolves the intent, so the
        // camera item finds no app and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        NavigationView nav = activity.mainBinding.navView;
        nav.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        assertEquals(activity.getString(R.string.str_app_not_found), ShadowToast.getTextOfLatestToast());
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photosAndVideosAreGroupedByTheStoredChoiceWithVideoDurations() {
        // Page 1 is the photos tab, current when the group dialog opens.
        activity.contentMainBinding.viewPager.setCurrentItem(1);
        TestMedia.menu(activity.appBarMainBinding.lySetting, R.id.action_group);
        TestMedia.choose(R.id.group_extension, R.id.order_ascending);
        assertEquals(ValueConstant.GROUP_BY_EXTENSION, activity.galleryApp.getIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, 0));
        // Each image extension occurs once and gets its own header, while the two videos share one
        // mp4 header.
        assertEquals(List.of("#gif", "gif", "#jpg", "jpg", "#png", "png", "#svg", "svg"), kinds(GalleryBaseActivity.mediaImagesArrayList));
        assertEquals(List.of("#mp4", "mp4", "mp4"), kinds(GalleryBaseActivity.mediaVideosArrayList));

        activity.contentMainBinding.viewPager.setCurrentItem(2);
        RecyclerView videos = list(2);
        TestMedia.waitFor(() -> videos.findViewHolderForAdapterPosition(2) != null);
        // The video rows at positions 1 and 2 must show 00:01 and 00:02 in either order.
        List<String> durations = List.of(text(videos, 1, R.id.tv_video_duration), text(videos, 2, R.id.tv_video_duration));
        assertTrue(durations.toString(), durations.contains("00:01") && durations.contains("00:02"));
    }

    @Test
    public void albumDatesSpanEveryItemAndDateTakenGroupingReadsTheExifDate() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        ExifInterface exif = new ExifInterface(new File(camera, "sunset.jpg").getPath());
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2020:01:02 10:00:00");
        exif.saveAttributes();
        // Rounding down to a whole second keeps the expected value equal to the time set on the
        // file; 1234567 ms becomes 1234000.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // lake.png is three days older and walk.mp4 two days older, so the album's last-modified
        // time must come from sunset.jpg, the newest.
        new File(camera, "lake.png").setLastModified(now - 3 * 86400000L);
        new File(camera, "walk.mp4").setLastModified(now - 2 * 86400000L);
        new File(camera, "sunset.jpg").setLastModified(now);
        // by name, sunset.jpg is neither the first nor the last of its album
        activity.galleryApp.setIntData(ValueConstant.KEY_MEDIA_SORT_TYPE, ValueConstant.MEDIA_SORT_BY_NAME);
        activity.galleryApp.setIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, ValueConstant.GROUP_BY_NONE);
        // Setting the flag makes the resume reload with the stored sort and group choices.
        ValueConstant.Is_DATA_REFRESH = true;
        TestMedia.controller.pause().resume();
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        assertEquals(now, GalleryBaseActivity.albumDataArrayList.stream()
                .filter(a -> a.getBucketName().equals("Camera")).findFirst().get().getLastModified());

        activity.contentMainBinding.viewPager.setCurrentItem(1);
        TestMedia.menu(activity.appBarMainBinding.lySetting, R.id.action_group);
        // Daily date-taken grouping reads sunset.jpg's EXIF original date, so its header reads 02
        // january 2020 after kinds lowercases it.
        TestMedia.choose(R.id.group_taken_daily);
        List<String> photos = kinds(GalleryBaseActivity.mediaImagesArrayList);
        // sunset.jpg is the only jpg, so the entry just before it is its header.
        assertEquals("#02 january 2020", photos.get(photos.lastIndexOf("jpg") - 1));
    }

    @Test
    public void longPressSelectsSelectAllAndShareSendsTheUris() {
        activity.contentMainBinding.viewPager.setCurrentItem(1);
        RecyclerView photos = list(1);
        TestMedia.waitFor(() -> photos.findViewHolderForAdapterPosition(1) != null);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performLongClick();
        // One long press selects one photo and the title shows str_select_item filled with 1.
        assertEquals(1, ValueConstant.SELECTED_ITEMS_COUNT);
        assertEquals(View.VISIBLE, activity.appBarMainBinding.lySelectViewTop.getVisibility());
        assertEquals(activity.getString(R.string.str_select_item, 1), activity.appBarMainBinding.tvSeletedItem.getText().toString());
        activity.appBarMainBinding.lySelectAllImg.performClick();
        // Select all then covers all four photos.
        assertEquals(4, ValueConstant.SELECTED_ITEMS_COUNT);

        TestMedia.menu(activity.appBarMainBinding.lyMenuMore, R.id.action_share_to);
        TestMedia.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // More than one item is shared with ACTION_SEND_MULTIPLE, one stream Uri per selected
        // item.
        assertEquals(4, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.appBarMainBinding.lyClose.performClick();
        assertEquals(0, ValueConstant.SELECTED_ITEMS_COUNT);
        assertEquals(View.GONE, activity.appBarMainBinding.lySelectViewTop.getVisibility());

        // in the Videos tab, select all works again after the selection was closed
        activity.contentMainBinding.viewPager.setCurrentItem(2);
        RecyclerView videos = list(2);
        TestMedia.waitFor(() -> videos.findViewHolderForAdapterPosition(1) != null);
        // Two rounds check that select all still counts both videos after the previous selection
        // was closed.
        for (int round = 0; round < 2; round++) {
            videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performLongClick();
            activity.appBarMainBinding.lySelectAllImg.performClick();
            assertEquals(2, ValueConstant.SELECTED_ITEMS_COUNT);
            activity.appBarMainBinding.lyClose.performClick();
        }
    }

    @Test
    public void deleteAsksTheRequestAndTheConfirmedItemsLeaveTheList() {
        activity.contentMainBinding.viewPager.setCurrentItem(2);
        RecyclerView videos = list(2);
        TestMedia.waitFor(() -> videos.findViewHolderForAdapterPosition(1) != null);
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performLongClick();
        TestMedia.menu(activity.appBarMainBinding.lyMenuMore, R.id.action_delete_to);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_dlt).performClick();
        // Confirming the dialog sends one delete request; RESULT_OK stands for the system
        // confirmation, and the reload then drops the deleted video.
        assertEquals(1, MediaStoreProvider.confirmDeleteRequests());
        shadowOf(activity).callOnActivityResult(ValueConstant.REQUEST_CODE_DELETE, Activity.RESULT_OK, null);
        TestMedia.controller.pause().resume();
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        assertEquals(1, GalleryBaseActivity.mediaVideosArrayList.stream().filter(m -> !m.isIs_section_title()).count());
        // Four photos and two videos minus one deleted video leave 5 entries in
        // mediaDataArrayList.
        assertEquals(5, GalleryBaseActivity.mediaDataArrayList.size());
    }

    @Test
    public void withAnExitAdPriorityBackShowsTheExitSheetWhoseExitLeaves() {
        // Priority 1 makes back show the exit sheet; the static field is set back to 0 at the end
        // so it does not carry into later tests.
        AdManage.Native_priority_exit_dialog = 1;
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());
        sheet.findViewById(R.id.dialog_exit).performClick();
        assertTrue(activity.isFinishing());
        AdManage.Native_priority_exit_dialog = 0;
    }

    @Test
    public void drawerAndMenuShareRateAndMoreAppsOpenTheStore() {
        activity.mainBinding.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Share from the drawer wraps an ACTION_SEND whose text ends with the store details link
        // for the app's package.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.garlera"));
        activity.mainBinding.navView.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals("market://details?id=com.garlera", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.mainBinding.navView.getMenu().performIdentifierAction(R.id.nav_language, 0);
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestMedia.menu(activity.appBarMainBinding.lySetting, R.id.action_more_app);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));

        // with neither a store nor a browser to take the link
        shadowOf(activity.getApplication()).checkActivities(true);
        // Once no activity can resolve the link, rate us shows str_app_not_found instead of
        // starting anything.
        activity.mainBinding.navView.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals(activity.getString(R.string.str_app_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMediaStoreChangeMarksTheDataForReload() {
        assertFalse(ValueConstant.Is_DATA_REFRESH);
        // A change notified on the images Uri must set the refresh flag once the main looper has
        // run the activity's observer.
        activity.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ValueConstant.Is_DATA_REFRESH);
        // Resuming lets the marked reload run and clear the flag before the test ends.
        TestMedia.controller.pause().resume();
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
    }

    /**
     * Returns the list of the fragment at this page index, assuming fragments are held in tab
     * order.
     */
    private RecyclerView list(int page) {
        return activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rec_view_photos);
    }

    /**
     * Reads the text of a view inside the holder at this adapter position; the holder must already
     * be laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Each item's extension, and "#" and the title for a group header. */
    private static List<String> kinds(List<MediaData> items) {
        // Header titles are lowercased, and a name without a dot yields the whole name because
        // lastIndexOf returns -1 and substring starts at 0.
        return items.stream().map(m -> m.isIs_section_title() ? "#" + m.getMedia_section_title().toLowerCase()
                : m.getMedia_name().substring(m.getMedia_name().lastIndexOf('.') + 1)).collect(Collectors.toList());
    }
}
