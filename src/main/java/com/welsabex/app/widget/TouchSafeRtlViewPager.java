package com.welsabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for the home pages, whose layout direction follows the reading direction. A touch stream
 * that ends in a pointer the pager no longer tracks (a second finger lifted during a page swipe)
 * is dropped instead of crashing the screen.
 */
public class TouchSafeRtlViewPager extends ViewPager {

    public TouchSafeRtlViewPager(Context context) {
        super(context);
    }

    public TouchSafeRtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only IllegalArgumentException is caught, which is what a lost pointer raises. Returning
        // false drops this one event; others still propagate.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The same guard applies once the pager already owns the gesture.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
