package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

    private RecyclerView list(int page) {
        return activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(com.garlera.R.id.rec_view_photos);
    }

    @Test
    public void tabsListAlbumsPhotosAndVideosFromTheMediaStore() {
        assertEquals(3, GalleryBaseActivity.albumDataArrayList.size());
        assertEquals(3, GalleryBaseActivity.mediaImagesArrayList.stream().filter(m -> !m.isIs_section_title()).count());
        assertEquals(1, GalleryBaseActivity.mediaVideosArrayList.stream().filter(m -> !m.isIs_section_title()).count());
    }

    @Test
    public void aMediaStoreChangeMarksTheDataForReload() {
        assertFalse(ValueConstant.Is_DATA_REFRESH);
        activity.getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ValueConstant.Is_DATA_REFRESH);
    }
}
