/*
 * Feeds a RecyclerView grid that mixes section-title rows and media thumbnails from a list of
 * MediaData. Selection mode is shared through the static counter
 * ValueConstant.SELECTED_ITEMS_COUNT, which click handling, select-all and every bind read.
 * Thumbnails load through Glide according to media type: animated GIF, SVG as a PictureDrawable,
 * or otherwise a bitmap with a quarter-size preview. Selection changes notify with the payload
 * "isNotify", so the payload bind redraws only check marks and titles and does not reload images.
 * updateArray stores the caller's list itself, so selection flags set here land in the caller's
 * MediaData objects.
 */
package com.garlera.gallery.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.garlera.R;
import com.garlera.databinding.ViewSingleMediaBinding;
import com.garlera.databinding.ViewTitleBinding;
import com.garlera.gallery.SVG.SoftwareLayerSetter_Svg;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.gallery.viewHolder.ViewMediaHolder;
import com.garlera.gallery.viewHolder.ViewTitleHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterMediaVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnMediaClickListener listener;
    ArrayList<MediaData> mediaList;
    Activity activity;

    /**
     * View type for section-title rows; getItemViewType returns 0 for every other row, and
     * onCreateViewHolder gives those rows a media holder.
     */
    private static final int ViewTitle = 1;
    /**
     * Each new adapter sets it to true so that its first updateArray does a full refresh.
     */
    public boolean isFirstTime;

    public AdapterMediaVideo(Activity activity, OnMediaClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        mediaList = new ArrayList<>();
        isFirstTime = true;
    }

    /**
     * Loads a still image center-cropped, with a placeholder for both loading and error, keyed in
     * the cache by its url and kept in both disk and memory cache.
     */
    private void loadMedia(String url, final ImageView iv_Thumbnail) {
        RequestOptions requestOptions = new RequestOptions()
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .priority(Priority.IMMEDIATE)
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .error(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .format(DecodeFormat.PREFER_ARGB_8888);

        // The preview request decodes at a quarter of the target size, e.g. 100x100 for a 400x400
        // cell, and shows while the full-size request is still loading.
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(activity).asBitmap().sizeMultiplier(0.25f);
        Glide.with(activity).asBitmap().
                transition(BitmapTransitionOptions.withCrossFade()).load(url).apply(requestOptions).
                thumbnail(thumbnailRequest.load(url)).into(iv_Thumbnail);
    }

    /**
     * Decodes an SVG into a PictureDrawable, cache-keyed by its url, and cross-fades it in without
     * placeholder or crop options.
     */
    void loadSvg(String mediaUrl, ImageView iv_Thumbnail) {
        Glide.with(activity)
                .as(PictureDrawable.class)
                .listener(new SoftwareLayerSetter_Svg())
                .load(mediaUrl)
                .apply(new RequestOptions().signature(new ObjectKey(mediaUrl)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv_Thumbnail);
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both count as 0 items.
        if (mediaList != null && mediaList.size() > 0) {
            return mediaList.size();
        }
        return 0;
    }

    public void loadGifMedia(String url, final ImageView iv_Thumbnail) {
        Glide.with(activity)
                .asGif()
                .signature(new ObjectKey(url))
                .skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade())
                .priority(Priority.NORMAL)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_Thumbnail);
    }

    /**
     * Marks every row changed with a payload, so bound holders go through the payload bind and
     * only their check marks or titles are redrawn. A null or empty list does nothing.
     */
    public void notifyMediaView() {
        if (mediaList != null && mediaList.size() > 0) {
            notifyItemRangeChanged(0, mediaList.size(), "isNotify");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With an empty payload the superclass falls through to the two-argument bind, which does
        // the full image load.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (holder instanceof ViewTitleHolder) {
            ((ViewTitleHolder) holder).titleBinding.tvDateOfImg2.setText(mediaList.get(position).getMedia_section_title());
        } else if (holder instanceof ViewMediaHolder) {
            // Partial update: only refresh the selection check mark
            ViewMediaHolder mediaHolder = (ViewMediaHolder) holder;
            // A count above zero means selection mode: every media cell shows a box, either filled
            // or empty. At zero the box is hidden.
            if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                if (mediaList.get(position).isIs_selected()) {
                    mediaHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                } else {
                    mediaHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                }
            } else {
                mediaHolder.mediaBinding.imgCheck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewTitle) {
            return new ViewTitleHolder(ViewTitleBinding.inflate(activity.getLayoutInflater(), parent, false));
        }
        return new ViewMediaHolder(ViewSingleMediaBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing cancels any pending Glide load, so a recycled cell does not receive a late
        // image meant for an earlier row. This is skipped once the activity is destroyed, because
        // Glide refuses to start requests for a destroyed activity.
        if (!activity.isDestroyed() && holder instanceof ViewMediaHolder) {
            ViewMediaHolder mediaHolder = (ViewMediaHolder) holder;
            Glide.with(activity).clear(mediaHolder.mediaBinding.ivThumbnail);
        }
    }

    /**
     * Resets the counter, then rebuilds it. Selecting marks and counts only non-title rows, e.g. 2
     * titles plus 10 media gives 10. Deselecting clears every flag and leaves 0, which hides all
     * boxes on the redraw.
     */
    public void setSelectAll(boolean is_check) {
        ValueConstant.SELECTED_ITEMS_COUNT = 0;
        if (!is_check) {
            for (int i = 0; i < mediaList.size(); i++) {
                mediaList.get(i).setIs_selected(false);
            }
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                if (!mediaList.get(i).isIs_section_title()) {
                    mediaList.get(i).setIs_selected(true);
                    ValueConstant.SELECTED_ITEMS_COUNT++;
                }
            }
        }
        notifyMediaView();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateArray(ArrayList<MediaData> mediaArrayList) {
        // Read before the field is replaced, because getItemCount reads mediaList.
        int oldCount = getItemCount();
        this.mediaList = mediaArrayList;
        // The first call after construction does a full refresh. Later non-null lists of the same
        // size only mark 0..size-1 as changed, while a null list or a new size refreshes fully.
        if (isFirstTime) {
            notifyDataSetChanged();
            isFirstTime = false;

        } else if (mediaArrayList != null && mediaArrayList.size() == oldCount) {
            notifyItemRangeChanged(0, mediaArrayList.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mediaList.get(position).isIs_section_title()) {
            return ViewTitle;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        if (holder instanceof ViewTitleHolder) {
            ((ViewTitleHolder) holder).titleBinding.tvDateOfImg2.setText(mediaList.get(position).getMedia_section_title());
        } else if (holder instanceof ViewMediaHolder) {
            ViewMediaHolder mediaHolder = (ViewMediaHolder) holder;
            if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                if (mediaList.get(position).isIs_selected()) {
                    mediaHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                } else {
                    mediaHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                }
            } else {
                mediaHolder.mediaBinding.imgCheck.setVisibility(View.GONE);
            }

            // The media type picks the loader. Any exception from starting the load is printed and
            // swallowed, so the duration label and click handlers below are still bound.
            try {
                if (mediaList.get(position).getMedia_type() == ValueConstant.MEDIA_TYPE_GIFS) {
                    loadGifMedia(mediaList.get(position).getMedia_path(), mediaHolder.mediaBinding.ivThumbnail);
                } else if (mediaList.get(position).getMedia_type() == ValueConstant.MEDIA_TYPE_SVGS) {
                    loadSvg(mediaList.get(position).getMedia_path(), mediaHolder.mediaBinding.ivThumbnail);
                } else {
                    loadMedia(mediaList.get(position).getMedia_path(), mediaHolder.mediaBinding.ivThumbnail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (mediaList.get(position).isIs_video()) {
                mediaHolder.mediaBinding.tvVideoDuration.setVisibility(View.VISIBLE);
                // The label is made visible for every video but only gets new text when the
                // duration is positive.
                if (mediaList.get(position).getVideo_duration() > 0) {
                    mediaHolder.mediaBinding.tvVideoDuration.setText(ValueConstant.getDurationFormat(mediaList.get(position).getVideo_duration()));
                }
            } else {
                mediaHolder.mediaBinding.tvVideoDuration.setVisibility(View.GONE);
            }

            // In selection mode a tap flips this item's flag, adjusts the counter, swaps the icon
            // at once and reports true to the listener. Outside selection mode it only reports
            // false with the path.
            mediaHolder.mediaBinding.ivThumbnail.setOnClickListener(v -> {
                if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                    if (mediaList.get(position).isIs_selected()) {
                        mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                        mediaList.get(position).setIs_selected(false);
                        ValueConstant.SELECTED_ITEMS_COUNT--;
                    } else {
                        mediaHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                        mediaList.get(position).setIs_selected(true);
                        ValueConstant.SELECTED_ITEMS_COUNT++;
                    }
                    if (listener != null)
                        listener.onClickMedia(true, mediaList.get(position).getMedia_path());

                    // While some items stay selected, only this row is redrawn. When the last one
                    // is deselected (1 to 0), every row is redrawn so all boxes disappear.
                    if (ValueConstant.SELECTED_ITEMS_COUNT > 0)
                        notifyItemChanged(position, "isNotify");
                    else
                        notifyMediaView();

                } else {
                    if (listener != null)
                        listener.onClickMedia(false, mediaList.get(position).getMedia_path());
                }
            });
            // A long press starts selection mode only when nothing is selected: it selects this
            // item, raises the counter to 1, reports true and redraws every row so each cell shows
            // its box. Returning true consumes the press, so no tap follows it.
            mediaHolder.mediaBinding.ivThumbnail.setOnLongClickListener(v -> {
                try {
                    if (ValueConstant.SELECTED_ITEMS_COUNT < 1) {
                        mediaList.get(position).setIs_selected(true);
                        ValueConstant.SELECTED_ITEMS_COUNT++;
                        if (listener != null)
                            listener.onClickMedia(true, mediaList.get(position).getMedia_path());
                        notifyItemRangeChanged(0, mediaList.size(), "isNotify");
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                return true;
            });
        }
    }
}
