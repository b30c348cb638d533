/*
 * Shows only the non-video entries of the shared media list in a sectioned photo grid, and reacts
 * to the gallery actions MainActivity sends through an UpdateArrayClose callback. onLoadedMedia
 * copies GalleryBaseActivity.mediaDataArrayList and drops the videos into the static
 * mediaImagesArrayList. It then calls onGroupMedia, which regroups that list, hands it to the
 * adapter, hides the progress bar and restores the saved scroll position. The grid's span lookup
 * reads the same static list, so that list must be reassigned before the adapter gets the new
 * data. Scroll state is kept in a static Bundle, written on pause and before each delete.
 */
package com.garlera.gallery.ui.frgmnt;

import static com.garlera.gallery.ui.activity.GalleryBaseActivity.isShowInit;
import static com.garlera.gallery.ui.activity.GalleryBaseActivity.mediaDataArrayList;
import static com.garlera.gallery.ui.activity.GalleryBaseActivity.mediaImagesArrayList;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlera.databinding.FragmentGalleryBinding;
import com.garlera.gallery.adapter.AdapterMediaData;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.listener.UpdateArrayClose;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.ui.activity.MediaPrevActivity;
import com.garlera.gallery.utility.ConstantMethods;
import com.garlera.gallery.utility.MyGridLayoutManager;
import com.garlera.gallery.utility.ShareFiles;
import com.garlera.gallery.utility.ValueConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class PhotosFragment extends Fragment {
    FragmentGalleryBinding galleryBinding;
    private final String KEY_RECYCLER_STATE = "recycler_state_photos";
    /**
     * Static, so the saved scroll position outlives this fragment instance; onPause and
     * onDeleteMedia overwrite it, and the delayed task in onGroupMedia reads it back.
     */
    private static Bundle mBundleRecyclerViewState;
    AdapterMediaData adapter;
    /**
     * Columns per row: 3 in portrait, 6 otherwise. Section headers take all of them through the
     * span lookup.
     */
    public int span_count = 3;

    public PhotosFragment() { }
    /**
     * Keeps the entries that are selected and are not section headers, in list order; e.g.
     * [header, selected photo, unselected photo] yields only the selected photo. An empty list
     * yields an empty list. The stream branch and the loop give the same result; the loop covers
     * API levels below 24.
     */
    private ArrayList<MediaData> getSelectedItems(ArrayList<MediaData> mediaList) {
        ArrayList<MediaData> selected = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selected = (ArrayList<MediaData>) mediaList.stream().filter(data -> !data.isIs_section_title() && data.isIs_selected()).collect(Collectors.toList());
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                MediaData data = mediaList.get(i);
                if (!data.isIs_section_title() && data.isIs_selected()) {
                    selected.add(data);
                }
            }
        }
        return selected;

    }

    /**
     * True only when both the write and the read external-storage permissions are granted; if
     * either one is missing the result is false.
     */
    public static boolean hasStoragePermission(Context mContext) {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds one content URI per item by appending its media id to its collection URI, e.g. a base
     * images URI plus id 42 gives .../42. On API 30 and above it asks MediaStore for a system
     * delete confirmation and starts it from the activity with REQUEST_CODE_DELETE, so the outcome
     * arrives in the activity's result handling. Below API 30 the method does nothing, and
     * failures are only printed.
     */
    @SuppressLint("NewApi")
    public void askScopePermission(ArrayList<MediaData> mediaToDelete) {
        List<Uri> deleteUris = new ArrayList<>();

        for (MediaData mediaData : mediaToDelete) {
            Uri deleteUri = Uri.withAppendedPath(mediaData.getMedia_uri(), mediaData.getMedia_id());
            if (deleteUri != null) deleteUris.add(deleteUri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                PendingIntent pi = MediaStore.createDeleteRequest(requireActivity().getContentResolver(), deleteUris);
                try {
                    requireActivity().startIntentSenderForResult(pi.getIntentSender(),
                            ValueConstant.REQUEST_CODE_DELETE, null, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the new column count on rotation to the existing layout manager instead of
     * rebuilding the grid. Because the span lookup reads span_count, section headers widen to 6 or
     * narrow to 3 along with it.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
        } else {
            span_count = 6;
        }
        try {
            ((MyGridLayoutManager) Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager())).setSpanCount(span_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        galleryBinding = FragmentGalleryBinding.inflate(inflater, container, false);

        galleryBinding.recViewPhotos.setItemAnimator(new DefaultItemAnimator());
        galleryBinding.recViewPhotos.setHasFixedSize(true);
        galleryBinding.recViewPhotos.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        galleryBinding.recViewPhotos.setDrawingCacheEnabled(true);
        // Chooses the initial column count from the current orientation, following the same rule
        // as onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
        } else {
            span_count = 6;
        }
        GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), span_count, LinearLayoutManager.VERTICAL, false);
        // A section header returns span_count so it fills a whole row, and each photo returns 1.
        // With 3 columns, a header takes all 3 cells and the next three photos share the following
        // row. Positions past the end of the static list, or any position while the list is null,
        // return 0.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mediaImagesArrayList != null && mediaImagesArrayList.size() > position) {
                    if (mediaImagesArrayList.get(position).isIs_section_title()) {
                        return span_count;
                    } else {
                        return 1;
                    }
                }
                return 0;
            }
        });
        galleryBinding.recViewPhotos.setLayoutManager(layoutManager);

        // When is_selected is true the click reports a selection change: a positive
        // ValueConstant.SELECTED_ITEMS_COUNT makes the activity show its selection view with that
        // count, and zero hides it. A plain tap instead sets isShowInit and opens
        // MediaPrevActivity with the tapped path, tagged with ARRAY_PHOTOS.
        OnMediaClickListener listener = (is_selected, media_path) -> {
            if (is_selected) {
                if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                    ((MainActivity) getActivity()).setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT, 0);
                } else {
                    ((MainActivity) getActivity()).setHideView();
                }

            } else {
                isShowInit = true;
                Intent intent = new Intent(getActivity(), MediaPrevActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("media_path", media_path);
                intent.putExtra("array_type", ValueConstant.ARRAY_PHOTOS);
                startActivity(intent);
            }
        };

        // Adapter creation is wrapped, so a failure here is printed and does not end onCreateView.
        try {
            adapter = new AdapterMediaData(requireActivity(), listener);
            galleryBinding.recViewPhotos.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


        ((MainActivity) getActivity()).updateImagesList(new UpdateArrayClose() {
            @Override
            public void onDeleteMedia() {
                // Only selected, non-header photos from the image list are gathered for deletion.
                ArrayList<MediaData> selectedItems = getSelectedItems(mediaImagesArrayList);

                // Both branches save the scroll position first, so onGroupMedia can return to it
                // after the list reloads. From API 30, deletion goes through the user's
                // confirmation in askScopePermission, so nothing is removed or reloaded in this
                // method. Below API 30 the files are deleted directly, Is_DATA_REFRESH is raised,
                // and MainActivity.getMediaData is called to reload the data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mBundleRecyclerViewState = new Bundle();
                    Parcelable listState = Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
                    mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);

                    askScopePermission(selectedItems);
                } else {
                    try {
                        mBundleRecyclerViewState = new Bundle();
                        Parcelable listState = Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
                        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
                        ConstantMethods.deleteSelectedMedia(selectedItems, getActivity());
                        ValueConstant.Is_DATA_REFRESH = true;
                        MainActivity activity = (MainActivity) getActivity();
                        if (activity != null) activity.getMediaData();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onGroupMedia() {
                // Replaces the static list with the result of ConstantMethods.getGroupedMedia
                // before calling updateArray, so the adapter and the span lookup work from the
                // same list.
                mediaImagesArrayList = ConstantMethods.getGroupedMedia(mediaImagesArrayList);
                adapter.updateArray(mediaImagesArrayList);
                galleryBinding.progressBar.setVisibility(View.GONE);
                try {
                    // The 50 ms delay lets the adapter's new data reach the layout before the
                    // saved state is restored. With no saved Bundle, the grid keeps its current
                    // position.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if (mBundleRecyclerViewState != null) {
                                        Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                                        Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onRestoreInstanceState(listState);
                                    }
                                }
                            }, 50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadedMedia() {
                // clone makes a shallow copy, so reassigning and filtering it leaves
                // mediaDataArrayList unchanged while the MediaData objects stay shared. Videos are
                // then dropped; e.g. 10 items with 3 videos leave 7.
                mediaImagesArrayList = (ArrayList<MediaData>) mediaDataArrayList.clone();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaImagesArrayList = (ArrayList<MediaData>) mediaImagesArrayList.stream().filter(data -> !data.isIs_video()).collect(Collectors.toList());
                } else {
                    ArrayList<MediaData> tmp_array = new ArrayList<>();
                    for (int i = 0; i < mediaImagesArrayList.size(); i++) {

                        if (!(mediaImagesArrayList.get(i).isIs_video())) {
                            tmp_array.add(mediaImagesArrayList.get(i));
                        }
                    }
                    mediaImagesArrayList = tmp_array;
                }
                // Every load therefore ends with grouping, an adapter refresh and a scroll
                // restore.
                onGroupMedia();
            }

            @Override
            public void onSelectAll(boolean select) {
                // The selection view follows SELECTED_ITEMS_COUNT as read after setSelectAll,
                // using the same show-or-hide rule as the click listener.
                adapter.setSelectAll(select);
                if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                    ((MainActivity) getActivity()).setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT, 0);
                } else {
                    ((MainActivity) getActivity()).setHideView();
                }
            }

            @Override
            public void onCloseUpdate() {
                // Clears every selection in the adapter when selection mode closes.
                adapter.setSelectAll(false);
            }

            @Override
            public void onShareMedia() {
                // Passes the whole image list; ShareFiles decides which entries are shared.
                ShareFiles.ShareMedia(mediaImagesArrayList, getActivity());
            }

            @Override
            public void onStartFetch() {
                galleryBinding.progressBar.setVisibility(View.VISIBLE);
            }
        });


        return galleryBinding.getRoot();

    }

    /**
     * Saves the scroll position whenever the fragment pauses, e.g. when the preview activity
     * opens, so the next onGroupMedia can restore it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            mBundleRecyclerViewState = new Bundle();
            Parcelable listState = Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
            mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
