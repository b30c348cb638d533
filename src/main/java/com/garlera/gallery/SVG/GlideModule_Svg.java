package com.garlera.gallery.SVG;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * Registers Decoder_Svg and DrawableTranscoder_Svg with Glide, so that SVG files load as
 * PictureDrawable. Glide finds it through its meta-data in the manifest.
 */
public class GlideModule_Svg implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new DrawableTranscoder_Svg())
                .append(InputStream.class, SVG.class, new Decoder_Svg());
    }
}
