/*
 * Flexbox layout that trims lines past its own maximum. The constructor moves the max-line value
 * read from XML into a field and sets the parent's to -1, so the parent lays out every line and
 * getFlexLinesInternal then removes the extra ones. getMaxLine reports -1, while getMaxLines
 * returns the real limit.
 */
package com.welsabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 自行裁剪超出 maxLines 的行
 */
public class FlexboxLayoutEx extends FlexboxLayout {

    private int maxLines = -1;

    public FlexboxLayoutEx(Context context) {
        this(context, null);
    }

    public FlexboxLayoutEx(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlexboxLayoutEx(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        maxLines = super.getMaxLine();
        super.setMaxLine(-1); // 这样 FlexboxLayout 在布局 Line 时不会停行，可以获取到全部的行，然后自己控制
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        int len = lines.size();
        if (maxLines > 0 && len > maxLines) {
            lines.subList(maxLines, len).clear(); // 裁剪
        }
        return lines;
    }

    @Override
    public void setMaxLine(int maxLine) {
        maxLines = maxLine;
    }

    @Override
    @Deprecated
    public int getMaxLine() {
        return -1;
    }

    public int getMaxLines(){
        return maxLines;
    }
}
