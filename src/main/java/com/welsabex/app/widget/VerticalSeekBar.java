/*
 * Makes a horizontal seek bar stand upright. It swaps width and height during measurement and size
 * changes, then rotates the canvas before the stock drawing. Touch handling replaces the stock
 * code: down and move set progress from the touch's height, while up and cancel end tracking. The
 * listener is kept in a field so start and stop can still be reported, because the parent's touch
 * handling is bypassed.
 */
package com.welsabex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright: the track is drawn turned by -90 degrees, so the maximum is at the
 * top and the minimum at the bottom. A drag sets the progress from the touch's height.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The sizes are swapped so the parent lays out its track along this view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured with swapped specs; swapping the result back gives a tall, narrow
        // view.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        // Rotating by -90 degrees and shifting by the height puts the start of the horizontal
        // track at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        mListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Reapplies the swapped size handling with the current size after every progress change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                // fall through: the touch also moves the thumb
            case MotionEvent.ACTION_MOVE:
                // After rotation, the left and right paddings lie along the track. Example: height
                // 200, paddings 10 each, max 100, touch at y 50 gives track 180 and fromBottom
                // 140, so progress is round(100 * 140 / 180) = 78.
                int track = getHeight() - getPaddingLeft() - getPaddingRight();
                float fromBottom = getHeight() - getPaddingLeft() - event.getY();
                int progress = track > 0 ? Math.round(getMax() * fromBottom / track) : 0;
                // Clamped to the range 0 to max, for touches beyond either end of the track.
                setProgress(Math.max(0, Math.min(getMax(), progress)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }
}
