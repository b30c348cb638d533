/*
 * Drives the album screen and the copy/move screen under Robolectric, starting every test from a
 * main activity opened over the shared test media. A test reaches an album by tapping its row in
 * the first fragment's list, taking the intent the main activity started and building
 * AlbumActivity from it. Results are read from the static lists on GalleryBaseActivity and the
 * static counters on ValueConstant, so each read first waits for Is_DATA_REFRESH to clear. The
 * copy and move tests select one Camera item by setting its flag in mediaAlbumArrayList, build
 * CopyMoveActivity with extras, and then check the files on external storage and the album rows.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.AlbumActivity;
import com.garlera.gallery.ui.activity.CopyMoveActivity;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.FileCopyOrMove;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.stubs.MediaStoreProvider;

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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumAndCopyMoveTest {
    /**
     * Holds the activity returned by TestMedia.startMain; the move test replaces it so the albums
     * are loaded again from storage.
     */
    private MainActivity main;
    /**
     * Set by openAlbum so a test can pause and resume the album, which makes it reload after a
     * delete.
     */
    private ActivityController<AlbumActivity> albumController;

    /**
     * Runs before each test, so every test starts from fresh media and a freshly started main
     * activity.
     */
    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        main = TestMedia.startMain();
    }

    /** Taps the row of the three-row album or folder list that has this title. */
    private static void tapRow(RecyclerView list, String name) {
        // Waiting for exactly three rows ties this helper to lists of three entries, as the albums
        // list and the copy/move folder list both have here; a title that matches no row taps
        // nothing.
        TestMedia.waitFor(() -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The whole title is compared, and every row whose title is equal gets clicked, not
            // only the first.
            if (((android.widget.TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(name)) {
                list.getChildAt(i).findViewById(R.id.ly_singlealbum).performClick();
            }
        }
    }

    private AlbumActivity openAlbum(String name) {
        // Fragment 0 is taken as the albums tab, whose list holds one row per album.
        RecyclerView albums = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rec_view_photos);
        tapRow(albums, name);
        // Building AlbumActivity from the intent that the tap started passes on whatever extras
        // the main screen put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        albumController = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        // The album loads its items in the background; waiting for the flag to clear makes
        // mediaAlbumArrayList ready before the caller reads it.
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        return albumController.get();
    }

    @Test
    public void albumSelectionSharesAndDeletesAfterConfirmation() {
        AlbumActivity album = openAlbum("Art");
        RecyclerView grid = album.findViewById(R.id.recyclerView_album);
        // The view holder at position 1 is paired with index 1 of mediaAlbumArrayList, so the grid
        // and the static list are taken to share positions.
        TestMedia.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        MediaData first = GalleryBaseActivity.mediaAlbumArrayList.get(1);
        // A long press starts selection mode, which sets the count to 1 and shows the top
        // selection bar.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performLongClick();
        assertEquals(1, ValueConstant.SELECTED_ITEMS_COUNT);
        assertEquals(android.view.View.VISIBLE, album.findViewById(R.id.ly_select_view_top).getVisibility());

        TestMedia.menu(album.findViewById(R.id.ly_menu_more), R.id.action_share_to);
        // Sharing starts its activity asynchronously, so the test waits until one is queued; the
        // queued intent wraps the ACTION_SEND in EXTRA_INTENT.
        TestMedia.waitFor(() -> shadowOf(album).peekNextStartedActivity() != null);
        Intent send = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected stream Uri is the item's collection Uri with its media id appended as a
        // path segment.
        assertEquals(Uri.withAppendedPath(first.getMedia_uri(), first.getMedia_id()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        TestMedia.menu(album.findViewById(R.id.ly_menu_more), R.id.action_delete_to);
        // Confirming the app's dialog sends exactly one delete request to the stub
        // MediaStoreProvider; the system's confirmation is then played by delivering RESULT_OK for
        // REQUEST_CODE_DELETE.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_dlt).performClick();
        assertEquals(1, MediaStoreProvider.confirmDeleteRequests());
        shadowOf(album).callOnActivityResult(ValueConstant.REQUEST_CODE_DELETE, android.app.Activity.RESULT_OK, null);
        // Pausing and resuming makes the album reload, so the lists reflect the deletion.
        albumController.pause().resume();
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        assertFalse(names().contains(first.getMedia_name()));
        // Headers are skipped by their "#" prefix, so the album must hold one media item after
        // deleting one.
        assertEquals(1, names().stream().filter(n -> !n.startsWith("#")).count());
    }

    /**
     * Flattens mediaAlbumArrayList into strings, prefixing section headers with "#" so assertions
     * can tell headers from file names.
     */
    private static List<String> names() {
        return GalleryBaseActivity.mediaAlbumArrayList.stream()
                .map(m -> m.isIs_section_title() ? "#" + m.getMedia_section_title() : m.getMedia_name()).collect(Collectors.toList());
    }

    @Test
    public void albumShowsItsFolderGroupedAndRegroupsBySortAndGroupDialogs() {
        AlbumActivity album = openAlbum("Camera");
        List<String> names = names();
        assertTrue(names.get(0).startsWith("#"));
        // One header and three files give four entries: the Camera folder holds sunset.jpg,
        // lake.png and walk.mp4 under a single group.
        assertEquals(4, names.size());

        TestMedia.menu(album.findViewById(R.id.ly_album_menu), R.id.action_group_by);
        // Grouping by extension gives each of the three Camera files its own header, so 3 headers
        // plus 3 files make 6 entries.
        TestMedia.choose(R.id.group_extension);
        assertEquals(6, GalleryBaseActivity.mediaAlbumArrayList.size());

        TestMedia.menu(album.findViewById(R.id.ly_album_menu), R.id.action_sort_by);
        TestMedia.choose(R.id.sort_name, R.id.order_ascending);
        // The choice is stored in galleryApp under KEY_MEDIA_SORT_TYPE; ascending by name is
        // stored as MEDIA_SORT_BY_NAME with no extra flag.
        assertEquals(ValueConstant.MEDIA_SORT_BY_NAME, album.galleryApp.getIntData(ValueConstant.KEY_MEDIA_SORT_TYPE, 0));
        // Re-sorting keeps the extension grouping, so the size stays 6.
        assertEquals(6, GalleryBaseActivity.mediaAlbumArrayList.size());

        album.findViewById(R.id.ly_select_all_img).performClick();
        // Select all counts only the three files, not the three headers.
        assertEquals(3, ValueConstant.SELECTED_ITEMS_COUNT);
        assertEquals(android.view.View.VISIBLE, album.findViewById(R.id.ly_select_view_top).getVisibility());
        // Closing the selection bar resets the count to 0.
        album.findViewById(R.id.ly_close).performClick();
        assertEquals(0, ValueConstant.SELECTED_ITEMS_COUNT);
    }

    /**
     * Opens Camera so mediaAlbumArrayList holds its items, marks only sunset.jpg as selected, and
     * builds CopyMoveActivity with these extras; the copy tests pass 1 as the action and the move
     * test passes 2.
     */
    private CopyMoveActivity copyMove(int action) {
        openAlbum("Camera");
        for (MediaData data : GalleryBaseActivity.mediaAlbumArrayList) {
            // The header check comes first, so only media items are compared by name and every
            // other item is deselected.
            data.setIs_selected(!data.isIs_section_title() && data.getMedia_name().equals("sunset.jpg"));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("menuPosAction", action);
        bundle.putInt("copymovetype", 2);
        bundle.putInt("array_type", 4);
        return Robolectric.buildActivity(CopyMoveActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    @Test
    public void copyCreatesTheFolderAndTheAlbumsListItWhileAnEmptyNameKeepsTheDialog() {
        CopyMoveActivity activity = copyMove(1);
        File root = Environment.getExternalStorageDirectory();
        // Counting the root's entries first lets the test prove that an empty name created no
        // folder.
        int folders = root.list().length;
        activity.findViewById(R.id.floatingActionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editText_folder_nm);
        // Pressing create with an empty name must set an error on the field, keep the dialog open
        // and write nothing.
        dialog.findViewById(R.id.dialog_folder_create).performClick();
        assertNotNull(name.getError());
        assertTrue(dialog.isShowing());
        assertEquals(folders, root.list().length);

        name.setText("Trips");
        dialog.findViewById(R.id.dialog_folder_create).performClick();
        assertFalse(dialog.isShowing());
        // The copy runs in the background, and the activity finishing marks its end.
        TestMedia.waitFor(activity::isFinishing);
        assertTrue(new File(root, "Trips/sunset.jpg").exists());
        // The source is still there because action 1 copies rather than moves.
        assertTrue(new File(root, "DCIM/Camera/sunset.jpg").exists());

        // Pausing and resuming TestMedia.controller reloads the main screen, whose albums list
        // must then have a fourth row for Trips.
        TestMedia.controller.pause().resume();
        TestMedia.waitFor(() -> !ValueConstant.Is_DATA_REFRESH);
        RecyclerView albums = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rec_view_photos);
        TestMedia.waitFor(() -> albums.getChildCount() == 4);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < albums.getChildCount(); i++) {
            rows.add(((android.widget.TextView) albums.getChildAt(i).findViewById(R.id.title)).getText() + " "
                    + ((android.widget.TextView) albums.getChildAt(i).findViewById(R.id.count)).getText());
        }
        // Each row is its title, a space and its count text, so a Trips folder with one file reads
        // "Trips 1 " followed by str_items; the row list is the failure message.
        assertTrue(rows.toString(), rows.contains("Trips 1 " + main.getString(R.string.str_items)));
    }

    @Test
    public void aFailedCopyStaysWithAnErrorAndANameWithoutExtensionGetsANewName() throws Exception {
        CopyMoveActivity activity = copyMove(1);
        File root = Environment.getExternalStorageDirectory();
        // another app removes the photo before the copy starts
        new File(root, "DCIM/Camera/sunset.jpg").delete();
        // Tapping Art as the target starts a copy of a file that no longer exists, which must show
        // the error toast, keep the activity open and leave Art without the file.
        RecyclerView folders = activity.findViewById(R.id.recyclerView_copyMove);
        tapRow(folders, "Art");
        TestMedia.waitFor(() -> activity.getString(R.string.str_toast_alert_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(new File(root, "Pictures/Art/sunset.jpg").exists());

        File art = new File(root, "Pictures/Art");
        // Both folders now hold a file named notes with no extension; copying the Camera one into
        // Art must not overwrite the one already there.
        Files.write(new File(art, "notes").toPath(), new byte[]{1});
        Files.write(new File(root, "DCIM/Camera/notes").toPath(), new byte[]{2});
        MediaData notes = new MediaData();
        notes.setMedia_path(new File(root, "DCIM/Camera/notes").getPath());
        boolean[] done = {false};
        // FileCopyOrMove is run directly with a MediaData that has only a path set; the callback
        // flips a one-element array because a lambda can only capture effectively final locals.
        new FileCopyOrMove(activity, new ArrayList<>(List.of(notes)), art, true, () -> done[0] = true).execute();
        TestMedia.waitFor(() -> done[0]);
        // Two names starting with notes show that the copy got a new name instead of replacing the
        // existing file.
        assertEquals(2, art.list((dir, name) -> name.startsWith("notes")).length);
    }

    @Test
    public void moveIntoAnAlbumRemovesTheSourceAndTheListsShowIt() {
        CopyMoveActivity activity = copyMove(2);
        // The selected item's path is read before the move, since the move removes that file.
        File source = new File(GalleryBaseActivity.mediaAlbumArrayList.stream()
                .filter(MediaData::isIs_selected).findFirst().get().getMedia_path());
        RecyclerView folders = activity.findViewById(R.id.recyclerView_copyMove);
        tapRow(folders, "Art");
        TestMedia.waitFor(activity::isFinishing);
        assertFalse(source.exists());
        // A new main activity loads the albums again from storage, so opening Art then lists the
        // moved file.
        main = TestMedia.startMain();
        openAlbum("Art");
        assertTrue(names().contains("sunset.jpg"));
    }
}
