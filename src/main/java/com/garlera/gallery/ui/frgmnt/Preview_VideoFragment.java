/*
 * Shows one video item inside a pager. It reads a MediaData from the "media" argument and uses
 * Glide to load a still image of the media path into the binding's photo view. It also shows a
 * play button whose taps go to the FragmentClickListener inherited from ViewPagerFragment. The
 * binding is kept across view creations, and the fullscreen and drag callbacks do nothing here.
 */
package com.garlera.gallery.ui.frgmnt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.garlera.databinding.FragmentVideoItemBinding;
import com.garlera.gallery.model.MediaData;

public class Preview_VideoFragment extends ViewPagerFragment {

    private FragmentVideoItemBinding videoBinding;
    private MediaData medium = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is reused once inflated, so a recreated view returns the same root instead
        // of inflating a new layout.
        if (videoBinding == null) {
            videoBinding = FragmentVideoItemBinding.inflate(inflater, container, false);
        }

        try {
            // A missing or mistyped "media" argument throws here. The exception is printed and
            // medium keeps its earlier value, which is null on first creation.
            medium = (MediaData) requireArguments().getSerializable("media");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a medium the plain layout is returned: no image is loaded and the play button
        // keeps its layout visibility.
        if (medium == null)
            return videoBinding.getRoot();

        // The request is keyed by the media path signature, uses low priority with a cross-fade,
        // and caches both source and transformed results on disk.
        Glide.with(requireActivity())
                .load(medium.getMedia_path())
                .signature(new ObjectKey(medium.getMedia_path()))
                .priority(Priority.LOW)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(videoBinding.photoView);

        Glide.with(requireActivity())
                .load(medium.getMedia_path())
                .into(videoBinding.photoView);

        videoBinding.btnPlayList.setVisibility(View.VISIBLE);

        // The listener is null until the pager calls setListener, and taps are ignored until then.
        videoBinding.btnPlayList.setOnClickListener(view -> {
            if (listener != null) {
                listener.fragmentVideoPlayClick();
            }
        });

        return videoBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void systemUiVisibilityChanged(boolean isFullscreen) {
    }

    @Override
    public void itemDragged() {
    }
}
