/*
 * Displays one photo as a pager page, using the MediaData passed in its "media" argument. The
 * image type chooses the loading path. Each path fits its double-tap zoom to the image's pixel
 * size measured against the real screen size, and the screen size is measured once per fragment
 * and cached. Taps on either viewer are passed to the listener inherited from ViewPagerFragment.
 */
package com.garlera.gallery.ui.frgmnt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlera.databinding.FragmentPhotoItemBinding;
import com.garlera.gallery.SVG.SoftwareLayerSetter_Svg;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.ValueConstant;

import java.io.File;

public class Preview_PhotoFragment extends ViewPagerFragment implements View.OnClickListener {

    private FragmentPhotoItemBinding photoBinding;

    /**
     * Double-tap zoom used when no fitted scale applies, or when the fitted scale comes out as
     * exactly 1.
     */
    private float DEFAULT_DOUBLE_TAP_ZOOM = 2f;
    private long ZOOMABLE_VIEW_LOAD_DELAY = 100;
    /**
     * If the image and screen aspect ratios differ by less than this, they count as equal and the
     * default zoom is used.
     */
    private double SAME_ASPECT_RATIO_THRESHOLD = 0.01;
    int mediaType;
    float zoomScale = 1f;
    /**
     * Zero means not yet measured; checkScreenDimensions fills both values the first time they are
     * needed.
     */
    private int mScreenWidth = 0, mScreenHeight = 0;
    /**
     * EXIF orientation of the tile-loaded image; it stays -1 until onReady reads it.
     */
    private int mImageOrientation = -1;
    MediaData mediaData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Measures only while either dimension is still 0, so a fragment measures the display once.
     */
    private void checkScreenDimensions() {
        if (mScreenWidth == 0 || mScreenHeight == 0) {
            measureScreen();
        }
    }

    /**
     * Returns the factor that makes the image fill the screen along the side it does not already
     * fill. Example on a 1080x2340 portrait screen (aspect 2.17): a 1080x1080 image (aspect 1.0)
     * gets 2340/1080 ≈ 2.17 to fill the height, and a 1000x3000 image (aspect 3.0) gets 1080/1000
     * = 1.08 to fill the width. Aspect ratios within 0.01 of the screen's, or a missing context,
     * give 2. The final else is reached only when an aspect ratio is NaN, e.g. for a 0 by 0 size.
     */
    private  float getDoubleTapZoomScale(int width, int height) {
        float viewAspectRatio = height / (float) width;
        float screenAspectRatio = mScreenHeight / (float) mScreenWidth;
        if (getContext() == null || Double.compare(Math.abs(viewAspectRatio - screenAspectRatio), SAME_ASPECT_RATIO_THRESHOLD) < 0) {
            return DEFAULT_DOUBLE_TAP_ZOOM;
        }
        float scale;
        if (isPortraitMode() && viewAspectRatio <= screenAspectRatio) {
            scale = mScreenHeight / (float) height;
        } else if (isPortraitMode() && viewAspectRatio > screenAspectRatio) {
            scale = mScreenWidth / (float) width;
        } else if (!isPortraitMode() && viewAspectRatio >= screenAspectRatio) {
            scale = mScreenWidth / (float) width;
        } else if (!isPortraitMode() && viewAspectRatio < screenAspectRatio) {
            scale = mScreenHeight / (float) height;
        } else {
            scale = DEFAULT_DOUBLE_TAP_ZOOM;
        }
        return scale;
    }
    /**
     * Assumes portrait unless the configuration says otherwise. If no context is attached,
     * requireContext throws, the failure is logged to Crashlytics and portrait is assumed.
     */
    private boolean isPortraitMode() {
        boolean isPortrait = true;
        try {
            isPortrait = requireContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("Prev_Photo_Frg_254");
        }
        return isPortrait;
    }
    /**
     * getRealMetrics reports the full display size including the system bars, so zoom scales are
     * computed against the whole screen.
     */
    private void measureScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    /**
     * The path is used as the cache signature, so each file gets its own cache entry; results are
     * cached both in memory and on disk.
     */
    void loadGif(String path, GestureImageView imageView) {
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(path))
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide
                .with(getActivity())
                .asGif()
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads the SVG as a PictureDrawable with a cross-fade, attaches SoftwareLayerSetter_Svg as
     * the request listener, and uses the path as the cache signature.
     */
    void loadSvg(String path, GestureImageView imageView) {
        Glide.with(this)
                .as(PictureDrawable.class)
                .listener(new SoftwareLayerSetter_Svg())
                .load(path)
                .apply(new RequestOptions().signature(new ObjectKey(path)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Reads only path; the context and URI arguments are ignored. Returns the raw EXIF orientation
     * constant rather than degrees. It returns ORIENTATION_NORMAL when the tag is missing and 0
     * when the file cannot be read, and neither value triggers the width and height swap in
     * onReady.
     */
    public int getCameraPhotoOrientation(Context context, Uri imageUri, String path) {
        int rotate = 0;
        try {
            File imageFile = new File(path);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            Log.i("RotateImage", "Exif orientation: " + orientation);
            return orientation;

        } catch (Exception e) {
            e.printStackTrace();
            return rotate;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created once and reused across view recreations, because onDestroyView
        // does not clear it.
        if (photoBinding == null) {
            photoBinding = FragmentPhotoItemBinding.inflate(inflater, container, false);
        }
        try {
            // If the "media" argument is missing or unreadable, mediaData stays null and the page
            // is returned empty, with nothing loaded and no listeners set.
            mediaData = (MediaData) requireArguments().getSerializable("media");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaData == null) {
            return photoBinding.getRoot();
        }else{
            checkScreenDimensions();


            // Both viewers start with a 10x maximum and a 2x double tap, and the load callbacks
            // later replace the double-tap value with one fitted to the image. photoView also
            // applies the file's EXIF rotation itself.
            photoBinding.photoView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            photoBinding.photoView.setMaxScale(10f);
            photoBinding.photoView.setDoubleTapZoomScale(2.0f);

            photoBinding.gesturesImgView.getController().getSettings().setMaxZoom(10f);

            photoBinding.gesturesImgView.getController().getSettings().setDoubleTapZoom(2.0f);
            photoBinding.gesturesImgView.getController().getSettings().setAnimationsDuration(300L);

            photoBinding.photoView.setOnClickListener(this::onClick);
            photoBinding.gesturesImgView.setOnClickListener(this::onClick);

            mediaType = mediaData.getMedia_type();

            // SVGs and GIFs load only through Glide and hide photoView. All other types load into
            // both views, and onReady or onImageLoadError later decide which view stays visible.
            if(mediaType == ValueConstant.MEDIA_TYPE_SVGS){
                photoBinding.photoView.setVisibility(View.GONE);
                photoBinding.gesturesImgView.setVisibility(View.VISIBLE);
                loadSvg(mediaData.getMedia_path(), photoBinding.gesturesImgView);
            }else if(mediaType == ValueConstant.MEDIA_TYPE_GIFS){
                photoBinding.photoView.setVisibility(View.GONE);
                photoBinding.gesturesImgView.setVisibility(View.VISIBLE);
                loadGif(mediaData.getMedia_path(), photoBinding.gesturesImgView);
            }
            else {

                // Both views load the same path at the same time; the Glide bitmap in the gesture
                // view remains on screen if tile decoding fails.
                photoBinding.photoView.setImage(ImageSource.uri(mediaData.getMedia_path()));
                photoBinding.photoView.setVisibility(View.VISIBLE);
                photoBinding.gesturesImgView.setVisibility(View.VISIBLE);
                if(getActivity() != null) {
                    // Glide loads only while an activity is attached. onResourceReady sets the
                    // gesture view's double-tap zoom from the decoded bitmap, whose size may
                    // already be reduced by fitCenter. It returns false, so Glide still puts the
                    // bitmap into the view. Failed loads also return false, leaving Glide's
                    // default handling.
                    Glide.with(getActivity()).asBitmap().load(mediaData.getMedia_path())
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .signature(new ObjectKey(mediaData.getMedia_path()))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    if (resource == null) return false;
                                    try {
                                        int imageHeight = resource.getHeight();
                                        int imageWidth = resource.getWidth();
                                        float doubletapZoom = getDoubleTapZoomScale(imageWidth, imageHeight);
                                        // A scale of exactly 1 would make double tap do nothing
                                        // visible, so 2 is used instead; e.g. a 1080x3000 bitmap
                                        // on a 1080-wide portrait screen gives 1080/1080 = 1,
                                        // which becomes 2.
                                        if (doubletapZoom == 1.0f) {
                                            doubletapZoom = DEFAULT_DOUBLE_TAP_ZOOM;
                                        }
                                        photoBinding.gesturesImgView.getController().getSettings().setDoubleTapZoom(doubletapZoom);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().log("Prev_Photo_Frg_140");
                                    }
                                    return false;
                                }
                            }).into(photoBinding.gesturesImgView);
                }
            }

            // A tile decode error hands display to the gesture view; a successful decode shows the
            // tile view, hides the gesture view, and refits the double-tap zoom.
            photoBinding.photoView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener(){
                @Override
                public void onImageLoadError(Exception e) {
                    super.onImageLoadError(e);
                    photoBinding.photoView.setVisibility(View.GONE);
                    photoBinding.gesturesImgView.setVisibility(View.VISIBLE);
                }
                @Override
                public void onReady() {
                    super.onReady();
                    photoBinding.photoView.setVisibility(View.VISIBLE);
                    photoBinding.gesturesImgView.setVisibility(View.GONE);
                    try {
                        mImageOrientation = getCameraPhotoOrientation(getContext(), null, mediaData.getMedia_path());
                        int imageHeight = photoBinding.photoView.getSHeight();
                        int imageWidth = photoBinding.photoView.getSWidth();
                        int targetWidth = imageWidth;
                        int targetHeight = imageHeight;
                        // For a 90° or 270° EXIF rotation, the reported width and height are
                        // swapped before the zoom is computed; e.g. a 4000x3000 file tagged
                        // ROTATE_90 is measured as 3000 wide and 4000 tall.
                        if (mImageOrientation == ExifInterface.ORIENTATION_ROTATE_90 || mImageOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            targetWidth = imageHeight;
                            targetHeight = imageWidth;
                        }
                        float doubleTapZoom = getDoubleTapZoomScale(targetWidth, targetHeight);
                        // Uses the same rule as the Glide path: a fitted scale of exactly 1
                        // becomes the default 2.
                        if (doubleTapZoom == 1.0f) {
                            doubleTapZoom = DEFAULT_DOUBLE_TAP_ZOOM;
                        }
                        photoBinding.photoView.setDoubleTapZoomScale(doubleTapZoom);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log("Prev_Photo_Frg_178");
                    }

                }
            });

        }
        return photoBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * recycle releases photoView's decoded image, and Glide stops and clears the gesture view's
     * request; errors are only printed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            photoBinding.photoView.recycle();
            Glide.with(this).clear(photoBinding.gesturesImgView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void systemUiVisibilityChanged(boolean visible) {
    }

    /**
     * Taps on either viewer notify the inherited listener, if one is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.fragmentClicked();
        }
    }
    @Override
    public void itemDragged() {
    }
}
