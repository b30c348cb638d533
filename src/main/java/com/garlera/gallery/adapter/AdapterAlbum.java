/*
 * Shows album cards in a RecyclerView, each with a thumbnail, bucket name and item count; tapping
 * a card opens AlbumActivity for that bucket. onBindViewHolder chooses a Glide pipeline by media
 * type (GIF, SVG or bitmap), and onViewRecycled clears the thumbnail load. updateAlbumData swaps
 * in a new list and chooses between a full refresh and a range change, based on the first-call
 * flag and the old item count.
 */
package com.garlera.gallery.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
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
import com.garlera.gallery.model.AlbumData;
import com.garlera.gallery.ui.activity.AlbumActivity;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.gallery.viewHolder.ViewAlbumHolder;

import java.util.ArrayList;

public class AdapterAlbum extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    ArrayList<AlbumData> albums;

    /**
     * Each adapter's first updateAlbumData call does a full refresh.
     */
    public boolean isFirstTime = false;

    public AdapterAlbum(Activity activity) {
        this.activity = activity;
        albums = new ArrayList<>();
        // The field is public, so callers can set it back to true to force the next update to
        // refresh fully.
        isFirstTime = true;

    }

    private void loadMedia(String imagePath, ImageView ivAlbum) {

        // Loads bypass the memory cache but keep both raw and transformed copies on disk. The path
        // is added as a signature key, and the placeholder drawable doubles as the error image.
        RequestOptions requestOptions = new RequestOptions()
                .signature(new ObjectKey(imagePath))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .priority(Priority.IMMEDIATE)
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .error(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.placeholder_image, activity.getTheme()))
                .format(DecodeFormat.PREFER_ARGB_8888);

        // The thumbnail request loads the same path at a quarter of the target size, for example
        // 50 by 50 for a 200 by 200 view, and is shown until the full image cross-fades in.
        RequestBuilder<Bitmap> thumbnailRequest = Glide
                .with(activity)
                .asBitmap()
                .sizeMultiplier(0.25f);


        // The full load uses the application context, so it follows the application's lifecycle
        // rather than this activity's.
        Glide
                .with(activity.getApplicationContext())
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(imagePath)
                .apply(requestOptions)
                .thumbnail(thumbnailRequest.load(imagePath))
                .into(ivAlbum);
    }

    @SuppressLint("CheckResult")
    void loadSvgMedia(String urlPath, ImageView ivAlbum) {
        // as(PictureDrawable.class) asks Glide for the type that DrawableTranscoder_Svg produces.
        // SoftwareLayerSetter_Svg sets the view's layer type once the load finishes or fails.
        Glide.with(activity.getApplicationContext())
                .as(PictureDrawable.class)
                .listener(new SoftwareLayerSetter_Svg())
                .load(urlPath)
                .apply(new RequestOptions().signature(new ObjectKey(urlPath)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivAlbum);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        if (albums != null && albums.size() > 0) {
            return albums.size();
        } else return 0;
    }


    public void loadGifMedia(String gifRequestFull, ImageView gifImageView) {

        // GIFs get the same cache policy as bitmaps: they skip the memory cache, cache everything
        // on disk and are also keyed by path.
        Glide.with(activity.getApplicationContext())
                .asGif()
                .signature(new ObjectKey(gifRequestFull))
                .skipMemoryCache(true)
                .transition(DrawableTransitionOptions.withCrossFade())
                .priority(Priority.IMMEDIATE)
                .load(gifRequestFull)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(gifImageView);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // Every holder comes from onCreateViewHolder, so the cast holds. Any failure inside the
        // try, such as an out-of-range position, is only printed, and the row keeps whatever it
        // showed before.
        ViewAlbumHolder vah = (ViewAlbumHolder) holder;
        try {
            AlbumData albumData = albums.get(position);

            // GIF and SVG types get their own pipelines; any other media type is decoded as a
            // bitmap.
            if (albumData.getMediaType() == ValueConstant.MEDIA_TYPE_GIFS) {
                loadGifMedia(albumData.getMediaPath(), vah.binding.thumbnail);
            } else if (albumData.getMediaType() == ValueConstant.MEDIA_TYPE_SVGS) {
                loadSvgMedia(albumData.getMediaPath(), vah.binding.thumbnail);
            } else {
                loadMedia(albumData.getMediaPath(), vah.binding.thumbnail);
            }

            vah.binding.title.setText(albumData.getBucketName());
            // The count reads, for example, 12 followed by a space and the str_items text.
            vah.binding.count.setText(albumData.getMediaCount() + " " + activity.getString(R.string.str_items));

            // The row opens the album it shows, even if albums was replaced since binding.
            vah.binding.lySinglealbum.setOnClickListener(view -> {
                Intent intent = new Intent(activity, AlbumActivity.class);
                intent.putExtra("Bucket_ID", albumData.getBucketID());
                intent.putExtra("Album_Name", albumData.getBucketName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The static isShowInit flag is set before the activity is started.
                GalleryBaseActivity.isShowInit = true;
                activity.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Returns early once the activity is destroyed, so the view's load is not cleared in that
        // case.
        if (activity.isDestroyed()) return;
        if (holder instanceof ViewAlbumHolder) {
            ViewAlbumHolder albumHolder = (ViewAlbumHolder) holder;
            Glide.with(activity.getApplicationContext()).clear(albumHolder.binding.thumbnail);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateAlbumData(ArrayList<AlbumData> albumData) {
        // oldCount must be read before albums is replaced, because getItemCount reads that field.
        // For example, 5 old albums and 5 new give notifyItemRangeChanged(0, 5), while 7 new give
        // a full refresh.
        int oldCount = getItemCount();
        this.albums = albumData;
        // The first update after construction does a full refresh. Later ones of the same size
        // mark indices 0 to size-1 as changed; a new size refreshes fully.
        if (isFirstTime) {
            this.notifyDataSetChanged();
            isFirstTime = false;
        } else {
            if (albumData != null && albumData.size() == oldCount) {
                this.notifyItemRangeChanged(0,albumData.size());
            } else {
                // A null list or a new size gets a full refresh.
                this.notifyDataSetChanged();
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewAlbumHolder(ViewAlbumBinding.inflate(activity.getLayoutInflater(), parent, false));
    }
}
