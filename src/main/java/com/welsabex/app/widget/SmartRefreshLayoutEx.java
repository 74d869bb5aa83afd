/*
 * Subclass of SmartRefreshLayout that adds no behaviour; its two constructors pass the context and
 * XML attributes straight to the parent.
 */
package com.welsabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutEx extends SmartRefreshLayout {

    public SmartRefreshLayoutEx(Context context) {
        super(context);
    }

    public SmartRefreshLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
