package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.garlera.gallery.ui.activity.SettingsActivity;
import com.garlera.utility.AdManage;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.ValueConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        assertEquals(3, GalleryBaseActivity.albumDataArrayList.size());
        assertEquals(4, GalleryBaseActivity.mediaImagesArrayList.stream().filter(m -> !m.isIs_section_title()).count());
        assertEquals(2, GalleryBaseActivity.mediaVideosArrayList.stream().filter(m -> !m.isIs_section_title()).count());
    }

    @Test
    public void sortDialogStoresTheChoiceAndResortsTheAlbums() {
        activity.appBarMainBinding.lySetting.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_sort));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.sort_name)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.order_descending)).setChecked(true);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ValueConstant.MEDIA_SORT_BY_NAME | ValueConstant.MEDIA_SORT_BY_DESC,
                activity.galleryApp.getIntData(ValueConstant.KEY_ALBUM_SORT_TYPE, 0));
        assertEquals("Movies", GalleryBaseActivity.albumDataArrayList.get(0).getBucketName());
        assertEquals("Art", GalleryBaseActivity.albumDataArrayList.get(2).getBucketName());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        AdManage.Native_priority_exit_dialog = 0;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.str_back_to_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerCameraWithoutACameraAppShowsAToastAndSettingsOpens() {
        shadowOf(activity.getApplication()).checkActivities(true);
        NavigationView nav = activity.mainBinding.navView;
        nav.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        assertEquals(activity.getString(R.string.str_app_not_found), ShadowToast.getTextOfLatestToast());
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMediaStoreChangeMarksTheDataForReload() {
        assertFalse(ValueConstant.Is_DATA_REFRESH);
        activity.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ValueConstant.Is_DATA_REFRESH);
    }
}
