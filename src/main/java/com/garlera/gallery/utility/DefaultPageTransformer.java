/*
 * A ViewPager page transformer whose transformPage leaves every page's view unchanged.
 */
package com.garlera.gallery.utility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float v) {

    }
}
