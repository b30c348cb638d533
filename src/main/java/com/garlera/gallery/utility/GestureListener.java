/*
 * Turns touch gestures into calls on a TouchTypListener: confirmed single taps, double taps and
 * scroll directions. The two-argument constructor makes a second, inner instance that shares the
 * same listener and wraps it in a GestureDetectorCompat. That inner instance receives the
 * callbacks from the detector. A scroll is reported only once the finger has moved more than
 * minDistance from its down point and the latest step is larger than SWIPE_VELOCITY_THRESHOLD.
 */
package com.garlera.gallery.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * This is compared with the per-event step distanceX or distanceY in pixels, not with a
     * velocity.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 10;

    public static final int SCROLL_DIR_UP = 1;
    public static final int SCROLL_DIR_RIGHT = 2;
    public static final int SCROLL_DIR_DOWN = 3;
    public static final int SCROLL_DIR_LEFT = 4;

    public static final int SWIPE_DIR_UP = 5;
    public static final int SWIPE_DIR_RIGHT = 6;
    public static final int SWIPE_DIR_DOWN = 7;
    public static final int SWIPE_DIR_LEFT = 8;

    TouchTypListener touchListener;
    /**
     * This is the minimum total displacement in pixels from the down event before a scroll is
     * reported.
     */
    float minDistance = 10f;
    GestureDetectorCompat detector;
    GestureListener innerListener;

    public GestureListener(Context context, TouchTypListener touchListener) {
        super();
        // The no-argument constructor leaves the inner instance's detector null. Only the listener
        // is copied into it.
        innerListener = new GestureListener();
        detector = new GestureDetectorCompat(context, innerListener);
        this.touchListener = touchListener;
        innerListener.touchListener = touchListener;
    }

    public GestureListener() {
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        touchListener.onDoubleTap();
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float yDiff = e2.getY() - e1.getY();
        float xDiff = e2.getX() - e1.getX();
        try {
            // The axis with the larger total movement wins, and a tie counts as horizontal. For
            // example, xDiff 30 and yDiff -50 pick vertical, and a step with distanceY 15 is
            // reported as up.
            if (Math.abs(xDiff) < Math.abs(yDiff)) {
                if (Math.abs(yDiff) > minDistance && Math.abs(distanceY) > SWIPE_VELOCITY_THRESHOLD) {
                    // distanceY is the previous position less this one, so below 0 is downward
                    if (distanceY < 0) {
                        touchListener.onScroll(SCROLL_DIR_DOWN, scrollOffset);
                        lastY = e2.getY();
                    } else {
                        touchListener.onScroll(SCROLL_DIR_UP, scrollOffset);
                        lastY = e2.getY();
                    }
                    return true;
                }
            } else {
                if (Math.abs(xDiff) > minDistance && Math.abs(distanceX) > SWIPE_VELOCITY_THRESHOLD) {
                    // The horizontal direction comes from the total xDiff, whereas the vertical
                    // one comes from the sign of the latest step.
                    if (xDiff > 0) {
                        touchListener.onScroll(SCROLL_DIR_RIGHT, scrollOffset);
                        lastY = e2.getY();
                    } else {
                        touchListener.onScroll(SCROLL_DIR_LEFT, scrollOffset);
                        lastY = e2.getY();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A movement below either threshold falls through to the default, which does not consume
        // the event.
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    float lastY = 0;
    float scrollOffset = 0;

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        touchListener.onSingleTap();
        return super.onSingleTapConfirmed(e);
    }

    /**
     * Gestures go out through this interface, and scrollDir is one of the SCROLL_DIR_ constants.
     */
    public interface TouchTypListener {
        void onSingleTap();

        void onDoubleTap();

        void onScroll(int scrollDir, float scrollOffset);

        void onTwoFingerSingleTap();

        void onThreeFingerSingleTap();
    }
}
