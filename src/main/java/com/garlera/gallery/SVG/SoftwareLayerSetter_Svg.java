/*
 * Glide request listener for PictureDrawable loads that switches the target ImageView's layer
 * type. It sets a software layer on success, so the picture is rendered in software, and no layer
 * on failure.
 */
package com.garlera.gallery.SVG;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SoftwareLayerSetter_Svg implements RequestListener<PictureDrawable> {
    
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // Assumes the target is an ImageViewTarget, which Glide creates for into(ImageView); any
        // other target throws ClassCastException.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false, here and below, lets Glide go on to set the error or loaded drawable
        // itself.
        return false;
    }
    
    @Override
    public boolean onResourceReady(PictureDrawable resource
            , Object
            model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
    
}
