/*
 * Builds the album list from the shared media list in GalleryBaseActivity and shows it in a grid.
 * When MainActivity calls back through the listener registered in onCreateView, getGroupedMedia
 * splits media into buckets by parent id, getAlbumFromMedia summarises each bucket, and
 * getSortedAlbums orders the result by the stored album sort setting before the adapter receives
 * it. The scroll position is saved in a static bundle on pause and re-applied after each reload.
 * The callbacks use binding and adapter, so onCreateView must have run before them.
 */
package com.garlera.gallery.ui.frgmnt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlera.databinding.FragmentGalleryBinding;
import com.garlera.gallery.adapter.AdapterAlbum;
import com.garlera.gallery.listener.UpdateAlbumListener;
import com.garlera.gallery.model.AlbumData;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.utility.ConstantMethods;
import com.garlera.gallery.utility.MyGridLayoutManager;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.utility.MyApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class AlbumFragment extends Fragment implements UpdateAlbumListener {

    FragmentGalleryBinding binding;
    AdapterAlbum adapter;
    private final String KEY_RECYCLER_STATE = "recycler_state_albums";
    /**
     * Static, so one saved scroll state is shared by every instance and outlives fragment
     * recreation; it stays null until the first onPause.
     */
    private static Bundle mBundleRecyclerViewState;
    /**
     * Used here only to read the int sort and group settings through getIntData.
     */
    private MyApp myApp = new MyApp();
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Read once, when the grid layout manager is built in onCreateView.
     */
    public int span_count = 1;

    /**
     * mediaCount counts every item passed in, section-title rows included, while the cover path,
     * name and type come from the first item that is not a section title; bucketPath is set to the
     * bucket id.
     */
    public AlbumData getAlbumFromMedia(String bucketID, ArrayList<MediaData> mediaDataArrayList) {
        ArrayList<MediaData> filter;
        int noOfMedia = mediaDataArrayList.size();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Section titles are dropped so the cover fields come from a real media row.
            filter = (ArrayList<MediaData>) mediaDataArrayList.stream().filter(data -> (!data.isIs_section_title())).collect(Collectors.toList());
        } else {
            filter = new ArrayList<>();
            for (int i = 0; i < mediaDataArrayList.size(); i++) {
                if (!mediaDataArrayList.get(i).isIs_section_title()) filter.add(mediaDataArrayList.get(i));
            }
        }
        String mediaPath = "";
        String bucketName = "";
        int mediaType = 0;
        // If the list is empty or holds only section titles, the name and path stay empty and the
        // type stays 0.
        if (filter.size() != 0) {
            mediaPath = filter.get(0).getMedia_path();
            bucketName = filter.get(0).getBucket_name();
            mediaType = filter.get(0).getMedia_type();
        }

        // Placeholder for an empty list, whose dates then stay 0.
        MediaData mediaFirstModified = new MediaData("", "", false, false, false, 0, 0, 0, "", 0, 1, "", "");
        if (mediaDataArrayList.size() != 0) {
            mediaFirstModified = mediaDataArrayList.get(0);
        }

        // The first item starts the bucket's earliest or latest date, and the loop below takes in
        // every other item, whatever order the list arrives in.
        boolean ascending = (myApp.getIntData(ValueConstant.KEY_ALBUM_SORT_TYPE, ValueConstant.DEFAULT_ALBUM_SORT_TYPE) & ValueConstant.ALBUM_SORT_BY_DESC) == 0;
        long bucketLastModifiedMillis = mediaFirstModified.getMedia_modified_date();
        long bucketLastDateTakenMillis = mediaFirstModified.getMedia_date_taken();
        // Sizes and dates below take in every item, section titles too.
        long bucketSize = 0;
        for (MediaData mediaTimeLine : mediaDataArrayList) {
            bucketSize += mediaTimeLine.getMedia_size();
            // Example: modified dates 5, 3 and 9 give 3 when ascending and 9 when the DESC bit is
            // set.
            bucketLastModifiedMillis = ascending ? Math.min(bucketLastModifiedMillis, mediaTimeLine.getMedia_modified_date()) : Math.max(bucketLastModifiedMillis, mediaTimeLine.getMedia_modified_date());
            bucketLastDateTakenMillis = ascending ? Math.min(bucketLastDateTakenMillis, mediaTimeLine.getMedia_date_taken()) : Math.max(bucketLastDateTakenMillis, mediaTimeLine.getMedia_date_taken());
        }
        AlbumData albumData = new AlbumData();
        albumData.bucketName = bucketName;
        albumData.bucketID = bucketID;
        albumData.bucketPath = bucketID;
        albumData.mediaCount = noOfMedia;
        albumData.mediaPath = mediaPath;
        albumData.mediaType = mediaType;
        albumData.lastModified = bucketLastModifiedMillis;
        albumData.dateTaken = bucketLastDateTakenMillis;
        albumData.bucketSize = bucketSize;
        return albumData;
    }

    /**
     * A LinkedHashMap keeps buckets in the order their first item appears, so albums leave here
     * unsorted and are ordered later by getSortedAlbums.
     */
    public ArrayList<AlbumData> getGroupedMedia(ArrayList<MediaData> mediaDataArrayList) {
        LinkedHashMap<String, ArrayList<MediaData>> linkedHashMap = new LinkedHashMap<>();
        for (MediaData mediaTimeLine : mediaDataArrayList) {
            String mBucketID = mediaTimeLine.getMedia_parent_id();
            if (!linkedHashMap.containsKey(mBucketID)) {
                linkedHashMap.put(mBucketID, new ArrayList<MediaData>());
            }
            // Never null here, since a missing key was inserted just above.
            linkedHashMap.get(mBucketID).add(mediaTimeLine);
        }
        ArrayList<AlbumData> albumDataArrayList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<MediaData>> entry : linkedHashMap.entrySet()) {
            // When the group setting has the GROUP_BY_NONE bit, each bucket's items are only
            // sorted; otherwise they are regrouped into sections first. The setting is read once
            // per bucket.
            albumDataArrayList.add(getAlbumFromMedia(entry.getKey(), (myApp.getIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, ValueConstant.DEFAULT_MEDIA_GROUP_TYPE) & ValueConstant.GROUP_BY_NONE) != 0 ? ConstantMethods.getSortMedia(entry.getValue()) : getGroupedAlbumMedia(entry.getValue())));

        }
        return albumDataArrayList;
    }

    /**
     * Groups items by their key for the current group type, orders the groups with
     * getSortedMediaGroups, then flattens them back into one list with each group's items sorted.
     */
    public ArrayList<MediaData> getGroupedAlbumMedia(ArrayList<MediaData> mediaDataArrayList) {
        int mediaGroupType = myApp.getIntData(ValueConstant.KEY_MEDIA_GROUP_TYPE, ValueConstant.DEFAULT_MEDIA_GROUP_TYPE);
        LinkedHashMap<String, ArrayList<MediaData>> linkedHashMap = new LinkedHashMap<>();
        for (MediaData mediaTimeLine : mediaDataArrayList) {
            // Items with the same key land in one group in first-seen order.
            String section_key = mediaTimeLine.getGroupingKey(mediaGroupType);
            if (!linkedHashMap.containsKey(section_key)) {
                linkedHashMap.put(section_key, new ArrayList<MediaData>());
            }
            linkedHashMap.get(section_key).add(mediaTimeLine);
        }
        LinkedHashMap<String, ArrayList<MediaData>> sortedMediaGroups = ConstantMethods.getSortedMediaGroups(linkedHashMap, mediaGroupType);
        ArrayList<MediaData> groupedMediaList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<MediaData>> entry : sortedMediaGroups.entrySet()) {
            groupedMediaList.addAll(ConstantMethods.getSortMedia(entry.getValue()));
        }
        return groupedMediaList;
    }

    /**
     * Sorts the given list in place and returns that same list. Only the first set flag among
     * name, count, last modified and size is used; if none is set, every pair compares equal and
     * the stable Collections.sort keeps the grouped order.
     */
    public ArrayList<AlbumData> getSortedAlbums(ArrayList<AlbumData> albumDataArrayList) {
        final int sortType = myApp.getIntData(ValueConstant.KEY_ALBUM_SORT_TYPE, ValueConstant.DEFAULT_ALBUM_SORT_TYPE);
        Collections.sort(albumDataArrayList, new Comparator<AlbumData>() {
            @Override
            public int compare(AlbumData albumData, AlbumData t1) {
                int i = 0;
                if ((sortType & ValueConstant.ALBUM_SORT_BY_NAME) != 0) {
                    try {
                        // An exception here is printed and the pair is treated as equal.
                        i = albumData.getBucketName().compareToIgnoreCase(t1.getBucketName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ((sortType & ValueConstant.ALBUM_SORT_BY_COUNT) != 0) {
                    // Example: counts 3 and 7 give -1, so 3 comes first; with the DESC bit the
                    // sign flips and 7 comes first.
                    i = Long.compare(albumData.getMediaCount(), t1.getMediaCount());
                } else if ((sortType & ValueConstant.ALBUM_SORT_BY_LAST_MODIFIED) != 0) {
                    i = Long.compare(albumData.getLastModified(), t1.getLastModified());
                } else if ((sortType & ValueConstant.ALBUM_SORT_BY_SIZE) != 0) {
                    i = Long.compare(albumData.getBucketSize(), t1.getBucketSize());
                }
                // The DESC bit reverses whichever key was chosen; it also fixes min versus max for
                // the dates in getAlbumFromMedia.
                return (sortType & ValueConstant.ALBUM_SORT_BY_DESC) != 0 ? i * -1 : i;
            }
        });
        return albumDataArrayList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        // Analytics instance is taken from the fragment's context each time the view is built.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        binding.recViewPhotos.setItemAnimator(new DefaultItemAnimator());
        binding.recViewPhotos.setHasFixedSize(true);
        binding.recViewPhotos.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recViewPhotos.setDrawingCacheEnabled(true);

        RecyclerView.LayoutManager recylerViewLayoutManager;
        // Vertical grid with span_count columns; span_count is 1 unless changed before this runs.
        recylerViewLayoutManager = new MyGridLayoutManager(getContext(), span_count, RecyclerView.VERTICAL, false);
        binding.recViewPhotos.setLayoutManager(recylerViewLayoutManager);
        // requireActivity throws if the fragment is detached; the exception is printed and the
        // view is still returned.
        try {
            adapter = new AdapterAlbum(requireActivity());
            binding.recViewPhotos.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers this fragment so MainActivity can call onLoadedData and onSortingData; the
        // cast assumes the host is MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).RegisterAlbumFragmentListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onLoadedData() {
        // Overwrites the shared static album list that other code reading GalleryBaseActivity
        // sees.
        GalleryBaseActivity.albumDataArrayList = getGroupedMedia(GalleryBaseActivity.mediaDataArrayList);
        GalleryBaseActivity.albumDataArrayList = getSortedAlbums(GalleryBaseActivity.albumDataArrayList);
        // Data is handed to the adapter before the scroll state is restored, so the saved position
        // applies to the new items.
        adapter.updateAlbumData(GalleryBaseActivity.albumDataArrayList);

        // The progress bar stays visible until the first data load or re-sort completes.
        binding.progressBar.setVisibility(View.GONE);
        try {
            // Restores the position saved in the last onPause; any failure is printed and the list
            // stays at its current position.
            if (mBundleRecyclerViewState != null) {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                Objects.requireNonNull(binding.recViewPhotos.getLayoutManager()).onRestoreInstanceState(listState);
            }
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

    @Override
    public void onPause() {
        // The scroll state is captured each time the fragment pauses.
        super.onPause();
        try {
            // A fresh bundle each pause replaces any earlier saved state.
            mBundleRecyclerViewState = new Bundle();
            Parcelable listState = Objects.requireNonNull(binding.recViewPhotos.getLayoutManager()).onSaveInstanceState();
            mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSortingData() {
        // Same rebuild as onLoadedData; grouping is redone as well as sorting because
        // getGroupedMedia also reads the group setting.
        GalleryBaseActivity.albumDataArrayList = getGroupedMedia(GalleryBaseActivity.mediaDataArrayList);
        GalleryBaseActivity.albumDataArrayList = getSortedAlbums(GalleryBaseActivity.albumDataArrayList);
        adapter.updateAlbumData(GalleryBaseActivity.albumDataArrayList);

        binding.progressBar.setVisibility(View.GONE);

        try {
            // Re-applying the saved state keeps the view near where the user left it after the
            // list is reordered.
            if (mBundleRecyclerViewState != null) {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                Objects.requireNonNull(binding.recViewPhotos.getLayoutManager()).onRestoreInstanceState(listState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
