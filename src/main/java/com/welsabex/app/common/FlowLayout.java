package com.welsabex.app.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welsabex.app.R;

public class FlowLayout extends ViewGroup {

    private static final int DEFAULT_DIVIDER_SIZE_HORIZONTAL = 20;
    private static final int DEFAULT_DIVIDER_SIZE_VERTICAL = 20;
    private static final int DEFAULT_UNUSED_VALUE = 0;
    private static final int DEFAULT_ELLIPSIZE = 3;

    /**
     * -1 means no line limit; 0 also disables the limit in onLayout.
     */
    private int maxLines = -1;
    /**
     * 3 matches the value onMeasure treats as truncate-at-end; any other value hides the
     * overflowing child instead.
     */
    private int ellipsize = DEFAULT_ELLIPSIZE;
    private int dividerSizeHorizontal;
    private int dividerSizeVertical;

    /**
     * Constructor
     *
     * @param context A context.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    /**
     * Constructor with AttributeSet.
     *
     * @param context A context.
     * @param attrs   AttributeSet.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs both divider sizes stay 0, not the 20px defaults.
        if (attrs != null) {
            TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            try {
                dividerSizeHorizontal = values.getDimensionPixelOffset(
                        R.styleable.FlowLayout_dividerSizeHorizontal, DEFAULT_DIVIDER_SIZE_HORIZONTAL);
                dividerSizeVertical = values.getDimensionPixelOffset(
                        R.styleable.FlowLayout_dividerSizeVertical, DEFAULT_DIVIDER_SIZE_VERTICAL);
                // Reads the platform maxLines and ellipsize attributes through this view's own
                // styleable.
                maxLines = values.getInt(R.styleable.FlowLayout_android_maxLines, -1);
                ellipsize = values.getInt(R.styleable.FlowLayout_android_ellipsize, ellipsize);
            } finally {
                values.recycle();
            }
        }
    }

    /**
     * Computes the size and position of all view.
     *
     * @param changed True if this view's size or position changed.
     * @param left    This view's left position relative to it's parent.
     * @param top     This view's top position relative to it's parent.
     * @param right   This view's right position relative to it's parent.
     * @param bottom  This view's bottom position relative to it's parent.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Right edge of the content area; a child wraps once its right edge would pass this.
        int adjustedRight = right - left - getPaddingRight();
        int positionX = getPaddingLeft();
        int positionY = getPaddingTop();
        int currentHeight = 0;
        int nextLineHeight = 0;
        int count = 0;

        for (int i = 0; i < getChildCount(); i++) {

            // Row height carried over from a wrap is promoted here, so the first child of a new
            // row counts toward that row's height.
            if (currentHeight == 0) {
                currentHeight = nextLineHeight;
                nextLineHeight = 0;
            }

            View child = getChildAt(i);
            // Gone children take no space and do not advance the cursor.
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int spacedHeight = child.getMeasuredHeight() + dividerSizeVertical;

            if (positionX + childWidth > adjustedRight) {

                positionX = getPaddingLeft();
                count++;
                // Stops laying out at the first wrap that reaches maxLines, so later children keep
                // their old bounds. With maxLines 2, the second wrap returns.
                if (maxLines != DEFAULT_UNUSED_VALUE && maxLines == count) {
                    return;
                } else {
                    // A row whose height was never set still advances by the wrapping child's
                    // spaced height.
                    if (currentHeight == 0) {
                        currentHeight = spacedHeight;
                    }

                    positionY += currentHeight;
                    nextLineHeight = spacedHeight;
                    currentHeight = 0;
                }
            } else {
                currentHeight = Math.max(currentHeight, child.getMeasuredHeight() + dividerSizeVertical);
            }

            child.layout(
                    positionX,
                    positionY,
                    positionX + childWidth,
                    positionY + childHeight);

            // The horizontal divider follows every child, including the last on a row.
            positionX += childWidth + dividerSizeHorizontal;
        }
    }

    /**
     * Determines the size of all children views.
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int childCount = getChildCount();
        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidth = widthSize - paddingHorizontal;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxHeight = 0;
        // Countdown of lines left; it is decremented on each wrap, so staying equal to maxLines
        // means no wrap happened.
        int allLine = maxLines;

        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);
            if (child == null
                    || child.getVisibility() == View.GONE) continue;

            LayoutParams layoutParams = child.getLayoutParams();

            int heightSpec = ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingVertical,
                    layoutParams.height);

            int widthSpec = ViewGroup.getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingHorizontal,
                    layoutParams.width);

            child.measure(widthSpec, heightSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Wrapping test: lineWidth already includes a trailing divider from the previous
            // child.
            if (lineWidth + childWidth > parentWidth) {

                // Last allowed line reached: squeeze the overflowing child into the rest or hide it
                if (--allLine == 0) {
                    // In ellipsize mode 3 the overflowing child is remeasured to fill exactly the
                    // remaining width. E.g. parent 300, line at 220 gives it 80px.
                    if (ellipsize == DEFAULT_ELLIPSIZE) {
                        lineHeight = Math.max(lineHeight, childHeight);
                        child.measure(
                                MeasureSpec.makeMeasureSpec(parentWidth - lineWidth, MeasureSpec.EXACTLY),
                                heightSpec);
                    } else {
                        // Otherwise the child is forced to 0x0 so it takes no space.
                        child.measure(
                                MeasureSpec.makeMeasureSpec(DEFAULT_UNUSED_VALUE, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(DEFAULT_UNUSED_VALUE, MeasureSpec.EXACTLY));
                    }
                    // Children after the limit are not measured at all, so their measured sizes
                    // are stale.
                    break;
                }

                // Closes the finished row: its height plus one vertical divider.
                maxHeight += lineHeight + dividerSizeVertical;
                lineHeight = childHeight;
                lineWidth = 0;
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
            }

            lineWidth += childWidth + dividerSizeHorizontal;
        }

        maxHeight += lineHeight;
        // With no wrap, width shrinks to the content width minus the trailing divider; once a wrap
        // happens, the full spec width is used. E.g. widths 50 and 60 with divider 20 and no
        // padding give 130.
        lineWidth = (allLine == maxLines) ? lineWidth + paddingHorizontal - dividerSizeHorizontal : widthSize;

        // resolveSize keeps the result within the parent's spec while honouring the minimum size.
        int width = ViewGroup.resolveSize(Math.max(getMinimumWidth(), lineWidth), widthMeasureSpec);
        int height = ViewGroup.resolveSize(Math.max(getMinimumHeight(), maxHeight + paddingVertical), heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * Sets the divider size horizontal. (pixel)
     *
     * @param dividerSizeHorizontal The divider size horizontal.
     */
    public void setDividerSizeHorizontal(int dividerSizeHorizontal) {
        // Not followed by a relayout request; the new size applies on the next measure and layout.
        this.dividerSizeHorizontal = dividerSizeHorizontal;
    }

    /**
     * Sets the divider size vertical. (pixel)
     *
     * @param dividerSizeVertical The divider size vertical.
     */
    public void setDividerSizeVertical(int dividerSizeVertical) {
        this.dividerSizeVertical = dividerSizeVertical;
    }

}
