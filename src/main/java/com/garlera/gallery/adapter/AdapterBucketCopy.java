/*
 * Shows album cards in a RecyclerView, but a tap reports the album's media path to an
 * OnMediaClickListener instead of opening a screen. onBindViewHolder chooses a Glide pipeline by
 * media type and fills in the name and count. onViewRecycled clears the thumbnail load, and
 * updateArray swaps the list and always refreshes fully. All Glide loads and clears go through
 * Glide.with(activity), so they follow the activity's lifecycle.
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
import com.garlera.databinding.ViewAlbumBinding;
import com.garlera.gallery.SVG.SoftwareLayerSetter_Svg;
import com.garlera.gallery.listener.OnMediaClickListener;
import com.garlera.gallery.model.AlbumData;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.gallery.viewHolder.ViewAlbumHolder;

import java.util.ArrayList;

public class AdapterBucketCopy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    ArrayList<AlbumData> albums;
    /**
     * May be null, in which case taps are ignored.
     */
    OnMediaClickListener listener;

    public AdapterBucketCopy(Activity activity, OnMediaClickListener listener) {
        this.activity = activity;
        albums = new ArrayList<>();
        this.listener = listener;
    }

    private void loadMedia(String imagePath, ImageView ivAlbum) {

        // Bitmap loads skip the memory cache, cache everything on disk and use the path as an
        // extra cache key. The placeholder drawable is shown both while loading and on error.
        RequestOptions requestOptions = new RequestOptions()
                .signature(new ObjectKey(imagePath))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .priority(Priority.IMMEDIATE)
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .error(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .format(DecodeFormat.PREFER_ARGB_8888);

        // The thumbnail loads the same path at a quarter size, for example 100 by 100 for a 400 by
        // 400 view, and is shown until the full image cross-fades in.
        RequestBuilder<Bitmap> thumbnailRequest = Glide
                .with(activity)
                .asBitmap()
                .sizeMultiplier(0.25f);


        Glide
                .with(activity)
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(imagePath)
                .apply(requestOptions)
                .thumbnail(thumbnailRequest.load(imagePath))
                .into(ivAlbum);
    }

    @SuppressLint("CheckResult")
    void loadSvgMedia(String urlPath, ImageView ivAlbum) {
        // SoftwareLayerSetter_Svg switches the view to a software layer when the PictureDrawable
        // is ready, and back to no layer on failure.
        Glide.with(activity)
                .as(PictureDrawable.class)
                .listener(new SoftwareLayerSetter_Svg())
                .load(urlPath)
                .apply(new RequestOptions().signature(new ObjectKey(urlPath)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivAlbum);
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows.
        if (albums != null && albums.size() > 0) {
            return albums.size();
        } else return 0;
    }

    public void loadGIFs(String gifRequestFull, ImageView gifImageView) {
        // Unlike the bitmap path, this sets no priority, so GIFs load at Glide's default priority.
        Glide.with(activity)
                .asGif()
                .signature(new ObjectKey(gifRequestFull))
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .load(gifRequestFull)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(gifImageView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Holders always come from onCreateViewHolder, so the cast holds. Errors within the try,
        // such as a bad position, are printed, and the row keeps its previous content.
        ViewAlbumHolder vah = (ViewAlbumHolder) holder;
        try {
            AlbumData albumData = albums.get(position);

            if (albumData.getMediaType() == ValueConstant.MEDIA_TYPE_GIFS) {
                loadGIFs(albumData.getMediaPath(), vah.binding.thumbnail);
            } else if (albumData.getMediaType() == ValueConstant.MEDIA_TYPE_SVGS) {
                loadSvgMedia(albumData.getMediaPath(), vah.binding.thumbnail);
            } else {
                loadMedia(albumData.getMediaPath(), vah.binding.thumbnail);
            }
            vah.binding.title.setText(albumData.getBucketName());
            // The label is fixed English text, for example "12 Items" for a count of 12.
            vah.binding.count.setText(albumData.getMediaCount() + " Items");
            vah.binding.lySinglealbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The first argument is always false here, and the second is the album's
                        // media path, captured at bind time.
                        listener.onClickMedia(false, albumData.getMediaPath());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Glide.with on a destroyed activity throws, so clearing is skipped in that case.
        if (activity.isDestroyed()) return;
        if (holder instanceof ViewAlbumHolder) {
            ViewAlbumHolder albumHolder = (ViewAlbumHolder) holder;
            Glide.with(activity).clear(albumHolder.binding.thumbnail);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateArray(ArrayList<AlbumData> albumData) {
        // Every update replaces the list and redraws all rows; a null list shows none.
        this.albums = albumData;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewAlbumHolder(ViewAlbumBinding.inflate(activity.getLayoutInflater(), parent, false));
    }
}
