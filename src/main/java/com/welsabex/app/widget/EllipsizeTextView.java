package com.welsabex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that, once its layout reaches the max line count, cuts the text at the end of the last
 * allowed line and appends its own ellipsis (three dots by default) before drawing. The shortened
 * text is built in a reused SpannableStringBuilder and written back with setText, so getText
 * afterwards returns the cut text. setDots swaps the ellipsis and requests a redraw.
 */
public class EllipsizeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private SpannableStringBuilder ellipsisBuffer;
    private String ellipsisText = "...";

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() < getMaxLines()){
            super.onDraw(canvas);
            return;
        }

        CharSequence text = getText();
        int offset = layout.getLineVisibleEnd(getMaxLines() - 1);
        // Draws unchanged when the visible part is shorter than the ellipsis or the whole text
        // already fits, e.g. 40 characters with offset 40.
        if (offset < ellipsisText.length() || text.length() <= offset){
            super.onDraw(canvas);
            return;
        }

        if (ellipsisBuffer == null) {
            ellipsisBuffer = new SpannableStringBuilder();
        } else {
            ellipsisBuffer.clear();
        }
        // With offset 50 and three dots, characters 0 to 46 are kept and the dots added, so the
        // length stays at 50.
        ellipsisBuffer.append(text.subSequence(0, offset - ellipsisText.length())).append(ellipsisText);
        setText(ellipsisBuffer);
        super.onDraw(canvas);
    }

    public void setDots(String dots){
        ellipsisText = dots;
        invalidate();
    }
}
