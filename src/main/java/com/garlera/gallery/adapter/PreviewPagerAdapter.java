/*
 * Supplies the pages of a media preview pager, building a video or photo fragment for each
 * position. Each fragment receives its MediaData serialized under "media" and the shared click
 * listener. Created fragments are remembered by position, so itemDragged can forward a drag to
 * that page's fragment. Because getItemPosition returns POSITION_NONE, each updateArray makes the
 * pager discard existing pages and rebuild them through getItem.
 */
package com.garlera.gallery.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.ui.frgmnt.Preview_PhotoFragment;
import com.garlera.gallery.ui.frgmnt.Preview_VideoFragment;
import com.garlera.gallery.ui.frgmnt.ViewPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<MediaData> media_modelList;
    /**
     * Filled only in getItem and keyed by page position; a later getItem for the same position
     * overwrites the entry.
     */
    private Map<Integer, ViewPagerFragment> hashmap;
    private ViewPagerFragment.FragmentClickListener activity;

    public PreviewPagerAdapter(ViewPagerFragment.FragmentClickListener activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        media_modelList = new ArrayList<>();
        hashmap = new HashMap<>();
    }


    @Override
    public int getCount() {
        if (media_modelList != null && media_modelList.size() > 0) {
            return media_modelList.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        MediaData mediaModel = media_modelList.get(position);
        Bundle args = new Bundle();
        args.putSerializable("media", mediaModel);
        // The isIs_video flag alone chooses the fragment type; every other item, including a GIF
        // or an SVG, gets the photo fragment.
        if (mediaModel.isIs_video()) {
            ViewPagerFragment fragment = new Preview_VideoFragment();
            hashmap.put(position, fragment);
            fragment.setArguments(args);
            fragment.setListener(activity);
            return fragment;
        } else {
            ViewPagerFragment fragment = new Preview_PhotoFragment();
            hashmap.put(position, fragment);
            fragment.setArguments(args);
            fragment.setListener(activity);
            return fragment;
        }
    }

    /**
     * Does nothing when no fragment has been recorded for pos.
     */
    public void itemDragged(int pos) {
        if (hashmap.get(pos) != null) {
            hashmap.get(pos).itemDragged();
        }
    }

    /**
     * A null list is allowed, because getCount treats it as zero pages.
     */
    public void updateArray(ArrayList<MediaData> mediaArrayList) {
        this.media_modelList = mediaArrayList;
        notifyDataSetChanged();
    }

    /**
     * Reporting every page as gone forces each page to be destroyed and recreated from the new
     * list whenever the data changes, instead of keeping stale fragments.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return super.isViewFromObject(view, object);
    }
}
