/*
 * Shows gallery media in a RecyclerView that mixes section-title rows and thumbnail rows, picking
 * each row's type from its MediaData section-title flag. Thumbnails load through Glide as GIF, SVG
 * or bitmap by media type and are cleared when a row is recycled. Selection state is split between
 * each item's is_selected flag and the shared static ValueConstant.SELECTED_ITEMS_COUNT. A long
 * press with nothing selected starts selection mode, taps then toggle items, and the count
 * reaching zero ends it. Selection redraws use the "isNotify" payload, which updates only titles
 * and check icons without reloading images.
 */
package com.garlera.gallery.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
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

public class AdapterMediaData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

// Adapter for Media Type Media or Data

    private ArrayList<MediaData> arrayList = new ArrayList<>();
    private Activity activity;
    private OnMediaClickListener clickListener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ViewTitle = 1;
    private static final int ViewContent = 2;
    /**
     * Each adapter's first updateArray does a full refresh.
     */
    public boolean isFirstTime = false;

    public AdapterMediaData(Activity mContext, OnMediaClickListener listener) {
        this.activity = mContext;
        this.clickListener = listener;
        // The field starts false and is set true here, so the adapter's first updateArray does a
        // full refresh.
        isFirstTime = true;
    }

    private void loadMedia(String path, ImageView imageView) {
        // The path is the cache signature, so cached entries are told apart only by path; the same
        // placeholder shows while loading and on error.
        RequestOptions options = new RequestOptions().signature(new ObjectKey(path)).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).priority(Priority.IMMEDIATE).centerCrop().placeholder(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme())).error(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme())).format(DecodeFormat.PREFER_ARGB_8888);
        // A bitmap at a quarter of the target size is loaded from the same path and shown until
        // the full image is ready, e.g. 100 px for a 400 px target.
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(activity).asBitmap().sizeMultiplier(0.25f);
        Glide.with(activity).asBitmap().transition(new BitmapTransitionOptions().crossFade()).load(path).apply(options).thumbnail(thumbnailRequest.load(path)).into(imageView);
    }

    void loadSvgMedia(String path, ImageView imageView) {
        // SVGs decode to a PictureDrawable, with SoftwareLayerSetter_Svg as the request listener
        // and the path again as the cache signature.
        Glide.with(activity).as(PictureDrawable.class).listener(new SoftwareLayerSetter_Svg()).load(path).apply(new RequestOptions().signature(new ObjectKey(path))).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public int getItemCount() {
        if (this.arrayList != null && this.arrayList.size() > 0) {
            return this.arrayList.size();
        }
        return 0;
    }

    public void loadGifMedia(String path, ImageView imageView) {
        // GIFs get a half-size preview from the same path while the full animation loads.
        Glide.with(activity).asGif().signature(new ObjectKey(path)).skipMemoryCache(false).transition(DrawableTransitionOptions.withCrossFade()).priority(Priority.NORMAL).load(path).thumbnail(0.5f).placeholder(R.drawable.placeholder_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void notifyMediaView() {
        // Skipped for a null or empty list, since there is no range to notify.
        if (this.arrayList != null && this.arrayList.size() > 0) {
            // The "isNotify" payload routes each row to the payload overload of onBindViewHolder,
            // which refreshes only check icons and titles and leaves thumbnails and click
            // listeners as they are.
            notifyItemRangeChanged(0, arrayList.size(), "isNotify");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which the base adapter forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (holder instanceof ViewTitleHolder) {
            ((ViewTitleHolder) holder).titleBinding.tvDateOfImg2.setText(arrayList.get(position).getMedia_section_title());
        } else if (holder instanceof ViewMediaHolder) {
            ViewMediaHolder viewHolder = (ViewMediaHolder) holder;
            // In selection mode every thumbnail shows a filled or empty check; outside it the
            // check is removed from the layout.
            if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                if (arrayList.get(position).isIs_selected()) {
                    viewHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                } else {
                    viewHolder.mediaBinding.imgCheck.setVisibility(View.VISIBLE);
                    viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                }
            } else {
                viewHolder.mediaBinding.imgCheck.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewTitle) {
            return new ViewTitleHolder(ViewTitleBinding.inflate(activity.getLayoutInflater(), parent, false));
        } else if (viewType == ViewContent) {
            return new ViewMediaHolder(ViewSingleMediaBinding.inflate(activity.getLayoutInflater(), parent, false));
        }
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Glide cannot start or clear a request on a destroyed activity, so recycling after
        // destruction skips the clear.
        if (!activity.isDestroyed()) {
            if (holder instanceof ViewMediaHolder) {
                ViewMediaHolder viewHolder = (ViewMediaHolder) holder;
                // Clearing cancels any pending load into the recycled thumbnail and frees its
                // image.
                Glide.with(activity).clear(viewHolder.mediaBinding.ivThumbnail);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (arrayList.get(position).isIs_section_title()) {
            viewType = ViewTitle;
        } else {
            viewType = ViewContent;
        }
        return viewType;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateArray(ArrayList<MediaData> mNormalItems) {
        // The old count is read before the list is swapped so the sizes can be compared.
        int oldCount = getItemCount();
        this.arrayList = mNormalItems;
        if (isFirstTime) {
            notifyDataSetChanged();
            isFirstTime = false;
        } else if (mNormalItems != null && mNormalItems.size() == oldCount) {
            // Later updates of the same size report positions 0 to size-1 as changed; a new size
            // refreshes fully.
            notifyItemRangeChanged(0, mNormalItems.size());
        } else {
            // Also covers a null list, which getItemCount treats as empty.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        if (holder instanceof ViewTitleHolder) {
            ((ViewTitleHolder) holder).titleBinding.tvDateOfImg2.setText(arrayList.get(position).getMedia_section_title());
        } else if (holder instanceof ViewMediaHolder) {
            ViewMediaHolder viewHolder = (ViewMediaHolder) holder;
            // Same check-icon rules as the payload bind, so a full bind and a payload redraw show
            // the same state.
            if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                if (arrayList.get(position).isIs_selected()) {
                    viewHolder.mediaBinding.imgCheck.setVisibility((View.VISIBLE));
                    viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                } else {
                    viewHolder.mediaBinding.imgCheck.setVisibility((View.VISIBLE));
                    viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                }
            } else {
                viewHolder.mediaBinding.imgCheck.setVisibility((View.GONE));
            }
            // A Resources.NotFoundException from a load is caught and printed, so the rest of the
            // bind still sets the click handlers.
            try {
                int media_type = arrayList.get(position).getMedia_type();
                // Anything but a GIF or an SVG is loaded as a bitmap
                if (media_type == ValueConstant.MEDIA_TYPE_GIFS) {
                    loadGifMedia(arrayList.get(position).getMedia_path(), viewHolder.mediaBinding.ivThumbnail);
                } else if (media_type == ValueConstant.MEDIA_TYPE_SVGS) {
                    loadSvgMedia(arrayList.get(position).getMedia_path(), viewHolder.mediaBinding.ivThumbnail);
                } else {
                    loadMedia(arrayList.get(position).getMedia_path(), viewHolder.mediaBinding.ivThumbnail);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // Both handlers use the position captured at bind time; in selection mode each tap
            // flips the item's flag and moves SELECTED_ITEMS_COUNT by one.
            viewHolder.mediaBinding.ivThumbnail.setOnClickListener(view -> {
                if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                    if (arrayList.get(position).isIs_selected()) {
                        // The icon is set directly so the tapped row changes at once, before the
                        // notify redraw.
                        viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check_empty);
                        arrayList.get(position).setIs_selected(false);
                        --ValueConstant.SELECTED_ITEMS_COUNT;
                    } else {
                        viewHolder.mediaBinding.imgCheck.setImageResource(R.drawable.ic_check);
                        arrayList.get(position).setIs_selected(true);
                        ++ValueConstant.SELECTED_ITEMS_COUNT;
                    }
                    if (clickListener != null) {
                        clickListener.onClickMedia(true, arrayList.get(position).getMedia_path());
                    }
                    // While items remain selected only this row is redrawn; when the count drops
                    // to 0, e.g. after deselecting the only selected item, every row is redrawn so
                    // all checks disappear and selection mode ends.
                    if (ValueConstant.SELECTED_ITEMS_COUNT > 0) {
                        notifyItemChanged(position, "isNotify");
                    } else {
                        notifyMediaView();
                    }
                } else {
                    // Outside selection mode a tap is reported with false and changes no selection
                    // state.
                    if (clickListener != null) {
                        clickListener.onClickMedia(false, arrayList.get(position).getMedia_path());
                    }
                }
            });
            viewHolder.mediaBinding.ivThumbnail.setOnLongClickListener(view -> {
                try {
                    // Only a long press with nothing selected acts: it selects this item, sets the
                    // count to 1 and redraws every row so all show checks; otherwise it does
                    // nothing.
                    if (ValueConstant.SELECTED_ITEMS_COUNT < 1) {
                        arrayList.get(position).setIs_selected(true);
                        ++ValueConstant.SELECTED_ITEMS_COUNT;
                        if (clickListener != null) {
                            clickListener.onClickMedia(true, arrayList.get(position).getMedia_path());
                        }
                        notifyItemRangeChanged(0, arrayList.size(), "isNotify");
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so no click is fired for the same
                // gesture.
                return true;
            });
        }
    }

    public void setSelectAll(boolean isSelected) {
        // The count is rebuilt from zero: deselecting leaves it at 0, and selecting sets it to the
        // number of non-title items, e.g. 2 titles and 10 media items give 10.
        ValueConstant.SELECTED_ITEMS_COUNT = 0;
        if (!isSelected) {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setIs_selected(false);
            }
        } else {
            for (int j = 0; j < arrayList.size(); j++) {
                // Title rows are never flagged, so the count matches only the thumbnail rows.
                if (!arrayList.get(j).isIs_section_title()) {
                    arrayList.get(j).setIs_selected(true);
                    ++ValueConstant.SELECTED_ITEMS_COUNT;
                }
            }
        }
        // A payload redraw updates all checks without reloading thumbnails.
        notifyMediaView();
    }
}
