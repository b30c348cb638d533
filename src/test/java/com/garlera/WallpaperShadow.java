package com.garlera;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper service for the tests: it keeps the bitmap set. Robolectric's own shadow
 * can't load on SDK 35 (it names android.app.wallpaper.WallpaperDescription, an SDK 36 class).
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    static Bitmap wallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }
}
