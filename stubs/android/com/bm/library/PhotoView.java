/*
 * Only two-finger zoom is imitated here, by scaling the whole view, whereas the bm PhotoView
 * library scales its image matrix and also zooms on double tap.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** Stand-in for the bm PhotoView library: an ImageView that, once enable() is called, zooms with two fingers (1x to 4x). */
public class PhotoView extends ImageView {
    private boolean enabled;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabled) {
            detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event) || enabled;
    }
}
