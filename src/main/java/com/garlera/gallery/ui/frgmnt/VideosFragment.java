/*
 * Shows the gallery's video grid, where section title rows span the full width. On view creation
 * it attaches an AdapterMediaVideo and registers an UpdateArrayClose callback with MainActivity,
 * which then drives the flow: onStartFetch shows progress, onLoadedMedia keeps only the videos
 * from the shared media list, and onGroupMedia groups them, hands them to the adapter and restores
 * the scroll position. The video list lives in the static
 * GalleryBaseActivity.mediaVideosArrayList, which the span lookup also reads. The scroll state
 * lives in a static Bundle.
 */
package com.garlera.gallery.ui.frgmnt;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.databinding.FragmentGalleryBinding;
import com.garlera.gallery.adapter.AdapterMediaVideo;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.listener.UpdateArrayClose;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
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

public class VideosFragment extends Fragment {

    FragmentGalleryBinding galleryBinding;
    AdapterMediaVideo adapter;
    private OnMediaClickListener onMediaClickListener;
    /**
     * Static, so the saved scroll state outlives this fragment instance. It is written in onPause
     * and before a pre-Android-11 delete, and read in onGroupMedia.
     */
    private static Bundle mBundleRecyclerViewState;
    private final String KEY_RECYCLER_STATE = "recycler_state_videos";
    /**
     * Grid column count: 3 in portrait and 6 in landscape. It is also the width a section title
     * row spans.
     */
    public int span_count = 3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both branches keep entries that are selected and are not section titles; the stream branch
     * needs API 24. Example: [title (selected), videoA (selected), videoB] gives [videoA].
     */
    private ArrayList<MediaData> getSelectedItems(ArrayList<MediaData> mediadata) {
        ArrayList<MediaData> data = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = (ArrayList<MediaData>) mediadata.stream().filter(mediaData -> !mediaData.isIs_section_title() && mediaData.isIs_selected()).collect(Collectors.toList());
        } else {
            for (int i = 0; i < mediadata.size(); i++) {
                MediaData model = mediadata.get(i);
                if (!model.isIs_section_title() && model.isIs_selected()) {
                    data.add(model);
                }
            }
        }

        return data;
    }

    /**
     * Each delete URI is the item's collection URI with its media id appended as a path segment.
     * Only onDeleteMedia on Android 11 and later calls this.
     */
    public void askScopePermission(ArrayList<MediaData> mediaToDelete) {
        List<Uri> uriList = new ArrayList<>();

        for (MediaData mediaData : mediaToDelete) {
            Uri deleteUri = Uri.withAppendedPath(mediaData.getMedia_uri(), mediaData.getMedia_id());
            if (deleteUri != null)
                uriList.add(deleteUri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // The returned PendingIntent opens the system delete confirmation. Because it is
                // started from the activity, the result arrives at the host activity under
                // REQUEST_CODE_DELETE.
                PendingIntent pi = MediaStore.createDeleteRequest(requireActivity().getContentResolver(), uriList);
                requireActivity().startIntentSenderForResult(pi.getIntentSender(), ValueConstant.REQUEST_CODE_DELETE, null, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The span count of the existing layout manager is changed in place, so the adapter and
        // its data are kept across the rotation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
        } else {
            span_count = 6;
        }

        try {
            // If no view exists yet, galleryBinding is null; the exception is caught and printed.
            Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager());
            ((MyGridLayoutManager) galleryBinding.recViewPhotos.getLayoutManager()).setSpanCount(span_count);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        galleryBinding = FragmentGalleryBinding.inflate(inflater, container, false);

        galleryBinding.recViewPhotos.setItemAnimator(new DefaultItemAnimator());
        galleryBinding.recViewPhotos.setHasFixedSize(true);
        galleryBinding.recViewPhotos.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        galleryBinding.recViewPhotos.setDrawingCacheEnabled(true);

        // This uses the same portrait/landscape rule as onConfigurationChanged, so the first
        // layout matches the current orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            span_count = 3;
        } else {
            span_count = 6;
        }
        GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), span_count, RecyclerView.VERTICAL, false);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // A section title takes the whole row and a video takes one cell; positions past
                // the end of the static list get 0. Example in landscape: a title at position 0
                // spans 6, and the videos after it fill rows of six.
                if (GalleryBaseActivity.mediaVideosArrayList != null && GalleryBaseActivity.mediaVideosArrayList.size() > i) {
                    if (GalleryBaseActivity.mediaVideosArrayList.get(i).isIs_section_title()) {
                        return span_count;
                    } else {
                        return 1;
                    }
                } else {
                    return 0;
                }
            }
        });

        galleryBinding.recViewPhotos.setLayoutManager(layoutManager);

        // This must run before the adapter is built, because the adapter receives
        // onMediaClickListener, which is null until bindclick sets it.
        bindclick();
        try {
            adapter = new AdapterMediaVideo(requireActivity(), onMediaClickListener);
            galleryBinding.recViewPhotos.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((MainActivity) getActivity()).updateVideoList(new UpdateArrayClose() {
            // MainActivity calls this once media has loaded.
            @Override
            public void onLoadedMedia() {
                // ArrayList.clone is shallow, so the video list shares its MediaData objects with
                // mediaDataArrayList.
                GalleryBaseActivity.mediaVideosArrayList = (ArrayList<MediaData>) GalleryBaseActivity.mediaDataArrayList.clone();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Both branches keep only video entries before grouping, so sections are built
                    // from videos alone.
                    GalleryBaseActivity.mediaVideosArrayList = (ArrayList<MediaData>) GalleryBaseActivity.mediaVideosArrayList.stream().filter(mediaData -> mediaData.isIs_video()).collect(Collectors.toList());
                } else {
                    ArrayList<MediaData> newArray = new ArrayList<>();
                    for (int i = 0; i < GalleryBaseActivity.mediaVideosArrayList.size(); i++) {
                        if (GalleryBaseActivity.mediaVideosArrayList.get(i).isIs_video())
                            newArray.add(GalleryBaseActivity.mediaVideosArrayList.get(i));
                    }
                    GalleryBaseActivity.mediaVideosArrayList = newArray;
                }
                onGroupMedia();
            }

            @Override
            public void onGroupMedia() {
                // The grouped list replaces the static list before the adapter gets it, so the
                // adapter and the span lookup index the same entries.
                ArrayList<MediaData> data = ConstantMethods.getGroupedMedia(GalleryBaseActivity.mediaVideosArrayList);
                GalleryBaseActivity.mediaVideosArrayList = data;
                adapter.updateArray(data);
                galleryBinding.progressBar.setVisibility(View.GONE);
                try {
                    // The scroll state is restored only after the adapter holds data, so the saved
                    // position exists in the new list.
                    if (mBundleRecyclerViewState != null) {
                        Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                        Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onRestoreInstanceState(listState);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDeleteMedia() {
                ArrayList<MediaData> selectedItems = getSelectedItems(GalleryBaseActivity.mediaVideosArrayList);
                // On Android 11 and later, deleting needs the system confirmation; this branch
                // neither deletes directly nor reloads here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    askScopePermission(selectedItems);
                } else {
                    try {
                        // The scroll position is saved before deleting, so the grouping after the
                        // reload can return to it.
                        mBundleRecyclerViewState = new Bundle();
                        Parcelable listState = Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
                        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ConstantMethods.deleteSelectedMedia(selectedItems, getActivity());
                    // The shared refresh flag is set before MainActivity is asked to fetch the
                    // media again.
                    ValueConstant.Is_DATA_REFRESH = true;

                    // getActivity is null once the fragment is detached, and the reload is skipped
                    // then.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.getMediaData();
                    }
                }
            }

            @Override
            public void onCloseUpdate() {
                adapter.setSelectAll(false);
            }

            @Override
            public void onSelectAll(boolean isSelectAll) {
                adapter.setSelectAll(isSelectAll);
                // The selection bar shows the count when SELECTED_ITEMS_COUNT is above zero and is
                // hidden otherwise.
                if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                    ((MainActivity) getActivity()).setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT, View.VISIBLE);
                } else {
                    ((MainActivity) getActivity()).setHideView();
                }
            }

            @Override
            public void onStartFetch() {
                galleryBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShareMedia() {
                // The whole video list, section titles included, is passed to ShareMedia.
                ShareFiles.ShareMedia(GalleryBaseActivity.mediaVideosArrayList, getActivity());
            }
        });

        return galleryBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Each pause overwrites the earlier saved scroll state with the current one.
            mBundleRecyclerViewState = new Bundle();
            Parcelable listState = Objects.requireNonNull(galleryBinding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
            mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindclick() {
        onMediaClickListener = new OnMediaClickListener() {
            @Override
            public void onClickMedia(boolean is_selected, String media_path) {

                // A true is_selected updates the selection bar. Otherwise the preview screen opens
                // with the media path and the videos array type, and isShowInit is set before it
                // starts.
                if (is_selected) {
                    if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                        ((MainActivity) getActivity()).setVisibleView(ValueConstant.SELECTED_ITEMS_COUNT, View.VISIBLE);
                    } else {
                        ((MainActivity) getActivity()).setHideView();
                    }
                } else {
                    GalleryBaseActivity.isShowInit = true;
                    Intent intent = new Intent(getActivity(), MediaPrevActivity.class);
                    intent.putExtra("media_path", media_path);
                    intent.putExtra("array_type", ValueConstant.ARRAY_VIDEOS);
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
