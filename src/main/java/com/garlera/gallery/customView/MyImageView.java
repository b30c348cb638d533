/*
 * An image view that always comes out square: it lets the normal image-view measurement run, then
 * sets the height equal to the measured width.
 */
package com.garlera.gallery.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is only known after super has measured the view. A cell measured 360 wide ends
        // up 360 by 360, whatever the image's own shape.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Snap to width
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
