/*
 * Shows a swipeable full-screen preview of one media list and lets the user share, delete,
 * inspect, open with another app, copy or move, edit, or set the current item as wallpaper.
 * onCreate copies the chosen source list, builds the pager, and defers the first load until
 * layout. getMediaData then filters the list, hands it to the adapter and jumps to the item whose
 * path came in the intent. dataArrayList, current_pos, path and excludedPaths are shared by every
 * action. excludedPaths hides items while a delete or move is pending and is cleared after each
 * rebuild.
 */
package com.garlera.gallery.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garlera.R;
import com.garlera.databinding.ActivityMediaPrevBinding;
import com.garlera.databinding.BottomDialogFileInfoBinding;
import com.garlera.databinding.BottomSheetDeleteBinding;
import com.garlera.gallery.adapter.PreviewPagerAdapter;
import com.garlera.gallery.listener.ThreadCallback;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.frgmnt.ViewPagerFragment;
import com.garlera.gallery.utility.ConstantMethods;
import com.garlera.gallery.utility.DefaultPageTransformer;
import com.garlera.gallery.utility.ShareFiles;
import com.garlera.gallery.utility.ValueConstant;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class MediaPrevActivity extends GalleryBaseActivity {

    /**
     * View binding for the screen. onDestroy sets it to null, so setCurrentMedia and getMediaData
     * check it before touching views.
     */
    ActivityMediaPrevBinding binding;
    PreviewPagerAdapter pagerAdapter;
    /**
     * Info sheet created once in onCreate; getImageInfo refills its views each time it is shown.
     */
    BottomSheetDialog bottomSheetDialog;
    BottomDialogFileInfoBinding infoBinding;
    /**
     * Crop dialog built once in onCreate; showCropDialog looks up its views and rebinds them for
     * every image.
     */
    Dialog cropDialog;
    ProgressDialog progressDialog;

    /**
     * List the pager shows, with indices matching pager positions. getMediaData replaces it with a
     * filtered copy instead of changing it in place.
     */
    private ArrayList<MediaData> dataArrayList = new ArrayList<>();
    /**
     * Paths to leave out of the next rebuild. Delete and move add to it, and getMediaData clears
     * it right after filtering.
     */
    HashSet<String> excludedPaths = new HashSet<>();
    /**
     * Hash of the list produced by the last rebuild; only getMediaData writes it.
     */
    int dataHash = 0;
    /**
     * True while the top and bottom bars are slid off screen and faded out.
     */
    boolean uiHidden = false;
    /**
     * Path of the current item. It starts as the intent extra and is later updated by page changes
     * and getSelectedMedia. getSelectedPosFromList matches against it.
     */
    private String path;
    /**
     * Index of the current page. A value of -1 means the start position is not yet known, and
     * getMediaData then looks it up by path.
     */
    private int current_pos;
    /**
     * Source list selector read from the intent; it is also passed on to the player.
     */
    int arrayType = 0;

    //<editor-fold desc="Fragment listeners">
    ViewPagerFragment.FragmentClickListener clickListener = new ViewPagerFragment.FragmentClickListener() {
        // Opens the player for the current item, passing the array type and the media path. It
        // does nothing when getSelectedMedia returns null.
        @Override
        public void fragmentVideoPlayClick() {
            MediaData data = getSelectedMedia();
            if (data == null)
                return;
            // Raises the flag that onStart checks, so an ad is shown when this screen comes back.
            isShowInit = true;
            Intent i = new Intent(MediaPrevActivity.this, PlayerActivity.class);
            i.putExtra("array_type", arrayType);
            i.putExtra("media", data.getMedia_path()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }

        @Override
        public void fragmentClicked() {
            // A tap on a page toggles the bars in and out.
            setUiVisibility();
        }
    };
    //</editor-fold>


    //<editor-fold desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaPrevBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d("aj12", "onCreate: MediaPreview");
        logEvent("MediaPrevActivity_open");
        // Missing extras fall back to 5.
        arrayType = getIntent().getIntExtra("array_type", 5);
        path = getIntent().getStringExtra("media_path");
        // Fills dataArrayList before the pager exists; the adapter only gets the list later,
        // inside getMediaData.
        loadMediaByType(arrayType);

        binding.lyPreviewBack.setOnClickListener(view -> onBackPressed());
        binding.lyPreviewMore.setOnClickListener(view -> {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.popup_menu_theme);
            PopupMenu popupMenu = new PopupMenu(wrapper, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_preview, popupMenu.getMenu());
            // On Android 11 (API 30, R) and above, the copy and move entries are both hidden and
            // disabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                popupMenu.getMenu().findItem(R.id.action_p_copy_to).setVisible(false);
                popupMenu.getMenu().findItem(R.id.action_p_move_to).setVisible(false);
                popupMenu.getMenu().findItem(R.id.action_p_copy_to).setEnabled(false);
                popupMenu.getMenu().findItem(R.id.action_p_move_to).setEnabled(false);
            }
            popupMenu.setOnMenuItemClickListener(item -> onPreviewMenuItemClick(item));
            popupMenu.show();
        });

        // The adapter takes only the click listener and the fragment manager; its items arrive
        // through updateArray in getMediaData.
        pagerAdapter = new PreviewPagerAdapter(clickListener, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Clearing first leaves this listener as the only page-change listener on the pager.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("aj12", "onPageSelected: ");
                // Keeps path and current_pos in step with the visible page so later menu actions
                // and rebuilds target it.
                path = dataArrayList.get(position).getMedia_path();
                current_pos = position;
                setCurrentMedia(position);
            }
        });
        binding.viewPager.setPageTransformer(false, new DefaultPageTransformer());
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Defers the first real load until the pager has been laid out.
        setViewPagerData();
        xmlBind();

        bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        infoBinding = BottomDialogFileInfoBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(infoBinding.getRoot());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Returns true for every key, so back only dismisses the sheet and all other keys are
        // consumed while it is open.
        bottomSheetDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetDialog.dismiss();
            }
            return true;
        });

        cropDialog = new Dialog(this, R.style.GeneralTheme);
        cropDialog.setContentView(R.layout.activity_crop_view);
        try {
            Window window = cropDialog.getWindow();
            // requireNonNull throws when the dialog has no window; the catch logs that so onCreate
            // still finishes.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cropDialog.setCancelable(true);
    }

    /**
     * Routes popup menu clicks and returns true for every item, so each click counts as handled.
     */
    private boolean onPreviewMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_p_open_with) {
            MediaData media = getSelectedMedia();
            if (media != null) {
                // Builds the content URI by appending the media id to the item's collection URI.
                Uri uri = Uri.withAppendedPath(media.getMedia_uri(), media.getMedia_id());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String mimeType = ConstantMethods.getMimeType(uri.toString());
                // fall back to the file path when the content uri gives no usable type
                intent.setDataAndType(uri,
                        mimeType == null || mimeType.isEmpty() || mimeType.equals("*/*")
                                ? ConstantMethods.getMimeType(media.getMedia_path()) : mimeType);
                // Lets the chosen app read the content URI it receives.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(Intent.createChooser(intent, getString(R.string.str_preview_open_with)));
                } catch (ActivityNotFoundException e) {
                    // Shown when no installed app can handle the intent.
                    Toast.makeText(getApplicationContext(), getStringValue(R.string.str_alert_app_not_found), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        if (item.getItemId() == R.id.action_p_properties) {
            getImageInfo();
            return true;
        }
        if (item.getItemId() == R.id.action_p_copy_to) {
            // Copy sends the MediaData object itself as a serializable extra and expects no result
            // back.
            current_pos = binding.viewPager.getCurrentItem();
            Bundle bundle = new Bundle();
            bundle.putInt("menuPosAction", 1);
            bundle.putInt("copymovetype", 1);
            bundle.putSerializable("filePath", dataArrayList.get(current_pos));
            isShowInit = true;
            startActivity(new Intent(this, CopyMoveActivity.class).putExtras(bundle));
            return true;
        }
        if (item.getItemId() == R.id.action_p_move_to) {
            current_pos = binding.viewPager.getCurrentItem();
            Bundle bundle = new Bundle();
            bundle.putInt("menuPosAction", 2);
            bundle.putInt("copymovetype", 1);
            bundle.putSerializable("filePath", dataArrayList.get(current_pos));
            // Hides the item at once. onActivityResult for 2315 rebuilds without it on success, or
            // removes the exclusion on cancel.
            excludedPaths.add(dataArrayList.get(current_pos).getMedia_path());
            isShowInit = true;
            // Request code 2315 is matched in onActivityResult.
            startActivityForResult(new Intent(this, CopyMoveActivity.class).putExtras(bundle), 2315);
            return true;
        }
        if (item.getItemId() == R.id.action_p_set_wallPaper) {
            current_pos = binding.viewPager.getCurrentItem();
            // Wallpaper has no early return and falls through to the final return true.
            setAsWallpaper(current_pos);
        }
        return true;
    }

    /**
     * Fills the info sheet from the pager's current item each time, so it always describes the
     * visible page.
     */
    private void getImageInfo(){

        current_pos = binding.viewPager.getCurrentItem();
        infoBinding.tvImgInfoName.setText(dataArrayList.get(current_pos).getMedia_name());
        infoBinding.tvImgInfoPath.setText(dataArrayList.get(current_pos).getMedia_path());
        infoBinding.tvImgInfoSize.setText(ValueConstant.readableFileSize(dataArrayList.get(current_pos).getMedia_size()));
        // Resolution text is built by formatting the item_width string with the width and then the
        // height.
        infoBinding.tvImgInfoResolution.setText(String.format(getString(R.string.item_width), dataArrayList.get(current_pos).getMedia_width(), dataArrayList.get(current_pos).getMedia_height()));
        infoBinding.tvImgInfoLastModified.setText(ValueConstant.getDateFmtInfo(dataArrayList.get(current_pos).getMedia_modified_date()));
        // The duration row is shown only for videos. It is hidden otherwise, so a row from an
        // earlier video does not stay visible.
        if (dataArrayList.get(current_pos).isIs_video()) {
            infoBinding.layoutDuration.setVisibility(View.VISIBLE);
            infoBinding.tvVidInfoDuration.setText(ValueConstant.getDurationFormat(dataArrayList.get(current_pos).getVideo_duration()));
        } else {
            infoBinding.layoutDuration.setVisibility(View.GONE);
        }

        infoBinding.dialogImgInfOk.setOnClickListener(view -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Rebuilds the shown list from the given one, dropping section titles and excluded paths, and
     * keeps the position in range. If nothing is left, it finishes.
     */
    private void getMediaData(ArrayList<MediaData> dataArrayList) {

        ArrayList<MediaData> updatedArrayList = new ArrayList<>();
        // The stream path (API 24 and above) and the loop below apply the same two filters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updatedArrayList = (ArrayList<MediaData>) dataArrayList.stream().filter(mediaData -> !mediaData.isIs_section_title()).filter(mediaData -> !excludedPaths.contains(mediaData.getMedia_path())).collect(Collectors.toList());
        } else {
            for (int i = 0; i < dataArrayList.size(); i++) {
                if (!dataArrayList.get(i).isIs_section_title() && !excludedPaths.contains(dataArrayList.get(i).getMedia_path())) {
                    updatedArrayList.add(dataArrayList.get(i));
                }
            }
        }
        // Clearing right after filtering means each exclusion affects only this one rebuild.
        excludedPaths.clear();

        // An empty result closes the preview and raises the ad flag.
        if (updatedArrayList.size() == 0) {
            finish();
            isShowInit = true;
        } else {
            // update array hash
            dataHash = updatedArrayList.hashCode();
            this.dataArrayList = updatedArrayList;
            // On the first load, -1 means the start page is found by path. Later loads clamp the
            // old index: deleting the last of 5 items at index 4 leaves 4 items, and min(4, 3)
            // moves to index 3.
            if (current_pos == -1) {
                current_pos = getSelectedPosFromList(updatedArrayList);
            } else {
                current_pos = Math.min(current_pos, updatedArrayList.size() - 1);
            }

            // update view pager data
            pagerAdapter.updateArray(this.dataArrayList);
            // Updates the title and the edit button before the pager jumps; setCurrentItem with
            // false skips the swipe animation.
            setCurrentMedia(current_pos);
            // A rebuild that lands after onDestroy finds no binding.
            if (binding != null) binding.viewPager.setCurrentItem(current_pos, false);
        }
    }

    /**
     * Returns the index of the first item whose path equals this.path, or 0 if none matches. As a
     * side effect it sets current_pos to 0.
     */
    private int getSelectedPosFromList(ArrayList<MediaData> dataList) {
        current_pos = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMedia_path().equals(this.path)) {
                return i;
            }
        }
        return current_pos;
    }

    /**
     * When the list is empty, it tries to remove the folder at path and finishes, returning true;
     * otherwise it returns false.
     */
    private boolean isDirEmpty() {
        if (this.dataArrayList.size() <= 0) {
            deleteDirectoryIfEmpty();
            finish();
            return true;
        } else {
            return false;
        }
    }
    /**
     * Deletes path only when it is a directory with no entries; a file path is left alone.
     * requireNonNull throws if listFiles returns null.
     */
    private void deleteDirectoryIfEmpty() {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (Objects.requireNonNull(files).length == 0) {
                file.delete();
            }
        }
    }

    /**
     * Runs after a scoped delete is confirmed. It hides the item's path and rebuilds the pager
     * from the current list on the UI thread.
     */
    private void notifyDelete11(MediaData mediaData) {

        final String absPath = mediaData.getMedia_path();

        // prevent file from showing while deleting
        excludedPaths.add(absPath);
        final ArrayList<MediaData> updatedMediaData = this.dataArrayList;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMediaData(updatedMediaData);
            }
        });
    }

    private void setAsWallpaper(final int position) {
        // Videos only get a toast; images go on to the crop dialog.
        if (dataArrayList.get(position).isIs_video()) {
            Toast.makeText(this, getStringValue(R.string.str_alert_wallpaper_set), Toast.LENGTH_SHORT).show();
        } else {
            showCropDialog(position);
        }
    }

    /**
     * Hiding moves the top bar up and the bottom bar down by their own heights while fading them
     * over 300 ms. Showing resets both translations to 0 and brings back full opacity.
     */
    private void setUiVisibility() {
        if (uiHidden) {
            uiHidden = false;
            binding.rlyTopView.animate().translationY(0).alpha(1f).setDuration(300);
            binding.lyBottom.animate().translationY(0).alpha(1f).setDuration(300);
        } else {
            binding.rlyTopView.animate().translationYBy(-binding.rlyTopView.getHeight()).alpha(0f).setDuration(300);
            binding.lyBottom.animate().translationYBy(binding.lyBottom.getHeight()).alpha(0f).setDuration(300);
            uiHidden = true;
        }
    }

    private void setViewPagerData() {
        // Resets the position so the first rebuild finds the start page by path instead of using
        // the 0 set by loadMediaByType.
        current_pos = -1;
        try {
            path = getIntent().getStringExtra("media_path");
        } catch (Exception e) {
            // Finishes if reading the extra throws.
            finish();
        }
        // Runs once after the first layout, because the listener removes itself.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Skips the rebuild if the activity is already gone, or if loadMediaByType found
                // nothing and called finish.
                if (isDestroyed() || dataArrayList.size() == 0) return;
                getMediaData(dataArrayList);
            }
        });
    }

    /**
     * Loads the image file into the crop view asynchronously. Save crops it, shows a spinner,
     * hands the bitmap to SetWallPaper and closes the dialog.
     */
    private void showCropDialog(int position) {
        CropImageView cropImageView = cropDialog.findViewById(R.id.cropImageView);
        LinearLayout ly_crop_back = cropDialog.findViewById(R.id.ly_crop_back);
        LinearLayout ly_crop_save = cropDialog.findViewById(R.id.ly_crop_save);

        cropImageView.setImageUriAsync(Uri.fromFile(new File(dataArrayList.get(position).getMedia_path())));
        ly_crop_back.setOnClickListener(v -> cropDialog.dismiss());
        ly_crop_save.setOnClickListener(v -> {
            Bitmap bitmap = cropImageView.getCroppedImage();
            progressDialog = new ProgressDialog(MediaPrevActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.str_process));
            progressDialog.setTitle(getString(R.string.str_set_wallpaper));
            progressDialog.show();
            new SetWallPaper(progressDialog).execute(bitmap);
            cropDialog.dismiss();
        });

        if (cropDialog != null)
            cropDialog.show();

    }

    /**
     * Wires the bottom bar: share, delete confirmation, info sheet and image editor.
     */
    private void xmlBind() {

        binding.imgShare.setOnClickListener(view -> {
            MediaData data = getSelectedMedia();
            if (data == null)
                return;
            // Share does nothing when no item is selected.
            ShareFiles.shareImages(this, data);
        });

        binding.imgDelete.setOnClickListener(view -> {
            show_DeleteDialog(this);
        });

        binding.imgInfo.setOnClickListener(view -> {
            getImageInfo();
        });
        binding.imgEdit.setOnClickListener(view -> {
            isShowInit = true;
            // The edit screen gets the path of the pager's current item and the name of the item
            // at current_pos.
            startActivity(new Intent(MediaPrevActivity.this, ActivityEditImage.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("img_path", dataArrayList.get(binding.viewPager.getCurrentItem()).getMedia_path())
                    .putExtra("img_name", dataArrayList.get(current_pos).getMedia_name())
            );
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        isShowInit = true;
    }
    //</editor-fold>

    //<editor-fold desc="OnActivity Result & NotifyDelete">

    void deleteSelectedMedia() {
        // Skips nulls and directories. On API 30 and above it asks for scoped delete consent, and
        // the result comes back as REQUEST_CODE_DELETE in onActivityResult; on older versions it
        // deletes directly.
        MediaData media = getSelectedMedia();
        if (media == null)
            return;
        String media_path = media.getMedia_path();
        File file = new File(media_path);
        if (file.isDirectory()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkPermissionDeleteR(media);
        } else {
            file_delete(media);
        }
    }
    //</editor-fold>

    //<editor-fold desc="LifeCycle Classes">
    @Override
    protected void onDestroy() {
        try {
            // Nulling the binding lets later callbacks such as getMediaData and setCurrentMedia
            // see that the views are gone.
            binding = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("aj12", "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("aj12", "onResume: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows an ad once for each flagged return to this screen, then clears the flag.
        if (isShowInit) {
            ShowAds();
            isShowInit = false;
        }
    }

    /**
     * The photos, album media or videos array type picks that list. Any other value, including the
     * default 5, leaves the list empty and finishes the activity. The lists are cloned so
     * filtering here never changes the shared source lists.
     */
    void loadMediaByType(int arrayType) {
        // Picks a clone of one of the three inherited shared lists.
        current_pos = 0;
        ArrayList<MediaData> copyArray = new ArrayList<>();
        if (arrayType == ValueConstant.ARRAY_PHOTOS) {
            copyArray = (ArrayList<MediaData>) mediaImagesArrayList.clone();
        } else if (arrayType == ValueConstant.ARRAY_ALBUM_MEDIA) {
            copyArray = (ArrayList<MediaData>) mediaAlbumArrayList.clone();
        } else if (arrayType == ValueConstant.ARRAY_VIDEOS) {
            copyArray = (ArrayList<MediaData>) mediaVideosArrayList.clone();
        }
        // finish does not return, so the empty list is still stored; the layout callback in
        // setViewPagerData then skips the rebuild.
        if (copyArray.size() == 0) {
            finish();
        }
        this.dataArrayList = copyArray;
    }
    //</editor-fold>

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful move raises both refresh flags and rebuilds, which drops the moved path
        // that was excluded before starting the move.
        if (requestCode == 2315 && resultCode == RESULT_OK) {
            // The chained assignment sets both flags to true.
            ValueConstant.Is_DATA_CHANGE = ValueConstant.Is_DATA_REFRESH = Boolean.TRUE;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getMediaData(dataArrayList);
                }
            });
        } else if (requestCode == 2315) {
            // A cancelled move leaves the item where it was, so it shows again.
            excludedPaths.remove(dataArrayList.get(current_pos).getMedia_path());
        }
        // A confirmed scoped delete removes the selected item from view and raises both refresh
        // flags.
        if (resultCode == Activity.RESULT_OK && requestCode == ValueConstant.REQUEST_CODE_DELETE) {
            notifyDelete11(getSelectedMedia());
            ValueConstant.Is_DATA_REFRESH = ValueConstant.Is_DATA_CHANGE = Boolean.TRUE;
        }
    }

    //<editor-fold desc="File Delete">
    public void checkPermissionDeleteR(MediaData mediaData) {
        // Wraps the item's single content URI in a list for askScopePermission.
        List<Uri> uriList = new ArrayList<>();
        Uri uri = Uri.withAppendedPath(mediaData.getMedia_uri(), mediaData.getMedia_id());
        if (uri != null) {
            uriList.add(uri);
        }
        ConstantMethods.askScopePermission(this, uriList);
    }

    public void file_delete(final MediaData mediaData) {
        // Hides the item first, then deletes it from the MediaStore on a background thread.
        final String absPath = mediaData.getMedia_path();
        // prevent file from showing while deleting
        excludedPaths.add(absPath);
        ConstantMethods.ensureBackgroundThread(new ThreadCallback() {
            @Override
            public void callback() {
                boolean deleted = ConstantMethods.deleteFromMediaStore(mediaData, getApplicationContext());
                if (deleted) {
                    // On success it raises both refresh flags and rebuilds on the UI thread, which
                    // leaves out the excluded path.
                    ValueConstant.Is_DATA_CHANGE = ValueConstant.Is_DATA_REFRESH = Boolean.TRUE;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getMediaData(dataArrayList);
                        }
                    });
                } else {
                    // bring the file back since it wasn't deleted, on the UI thread that reads
                    // the set
                    runOnUiThread(() -> excludedPaths.remove(absPath));
                }
            }
        });
    }
    //</editor-fold>

    public MediaData getSelectedMedia() {
        // Returns null when the list is empty or the start page is not yet resolved. Otherwise it
        // first syncs current_pos and path from the pager, and min clamps the index to the list.
        if (dataArrayList.size() == 0 || current_pos == -1)
            return null;
        current_pos = binding.viewPager.getCurrentItem();
        path = dataArrayList.get(current_pos).getMedia_path();
        return dataArrayList.get(Math.min(current_pos, dataArrayList.size() - 1));
    }

    //<editor-fold desc="AsyncTask Class">
    private class SetWallPaper extends AsyncTask<Bitmap, Void, Void> {
        int result;
        ProgressDialog progress;

        public SetWallPaper(ProgressDialog progressDialog) {
            progress = progressDialog;
        }

        @Override
        protected Void doInBackground(Bitmap... params) {
            Bitmap bitmap = params[0];

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

            try {
                if (bitmap != null) {
                    wallpaperManager.setBitmap(bitmap);
                    result = 1;

                } else {
                    result = 2;
                }
            } catch (IOException e) {
                result = 3;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void volumes) {
            super.onPostExecute(volumes);
            // The spinner is dismissed only if it is still showing.
            if (progress != null && progress.isShowing())
                progress.dismiss();

            if (result == 1) {
                Toast.makeText(MediaPrevActivity.this, getStringValue(R.string.str_alert_wallpaper_done), Toast.LENGTH_LONG).show();
            } else if (result == 2) {
                Toast.makeText(MediaPrevActivity.this, getStringValue(R.string.str_bitmap_null), Toast.LENGTH_LONG).show();
            } else if (result == 3) {
                Toast.makeText(MediaPrevActivity.this, getStringValue(R.string.str_something_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
    //</editor-fold>


    public void setCurrentMedia(int pos) {
        // Stores pos before the checks, so current_pos changes even when the views are gone or the
        // list is empty.
        current_pos = pos;
        Log.d("aj12", "setCurrentMedia: " + current_pos);
        if (binding == null || dataArrayList == null || dataArrayList.size() <= 0)
            return;
        // The edit button is shown only for images.
        if (!dataArrayList.get(current_pos).isIs_video()) {
            binding.imgEdit.setVisibility(View.VISIBLE);
        } else {
            binding.imgEdit.setVisibility(View.GONE);
        }

        // The two title lines show the date and the time of the item's last-modified value.
        binding.tvTitleItem1.setText(ValueConstant.getDateFmt1(dataArrayList.get(current_pos).getMedia_modified_date()));
        binding.tvTitleItem2.setText(ValueConstant.getTimeFmt1(dataArrayList.get(current_pos).getMedia_modified_date()));
    }



    /**
     * Builds a new confirmation sheet on every call. Its local binding hides the activity's field
     * inside this method.
     */
    public void show_DeleteDialog(Activity mActivity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.AppBottomSheetDialogTheme);
        BottomSheetDeleteBinding binding = BottomSheetDeleteBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back only dismisses this sheet; every key is consumed while it is open.
        bottomSheetDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetDialog.dismiss();
            }
            return true;
        });
        binding.dialogTvDlt.setOnClickListener(view -> {
            // Runs the delete first and then dismisses; the list updates later through
            // getMediaData or onActivityResult.
            deleteSelectedMedia();
            bottomSheetDialog.dismiss();
        });
        binding.dialogTvCancle.setOnClickListener(view -> {
            if (bottomSheetDialog.isShowing())
                bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

}
