/*
 * Concrete binding for the full-screen web layout. Nine views with IDs get slots 1 to 9,
 * mapBindings collects them and the root into a ten-slot array, and the private constructor passes
 * them to the superclass. It then clears the root tag, records this binding on the root and
 * requests a first bind. The layout has no variables or observed fields, so the dirty flag is the
 * only state. It is set to bit 0 by invalidateAll and reset to zero by executeBindings.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ActivityWebFullScreenBindingImpl extends ActivityWebFullScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.fl_mask, 2);
        sViewsWithIds.put(R.id.btn_backup, 3);
        sViewsWithIds.put(R.id.fl_loading, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.fl_error, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.txt_msg, 8);
        sViewsWithIds.put(R.id.btn_refresh, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityWebFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the highest slot, 9 for btn_refresh, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWebFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers. btnBackup comes first and
        // reads slot 3, while btnRefresh comes second and reads slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[1]
            );
        // Unlike the non-full-screen binding, this root is cast to FrameLayout, so the layout's
        // top element must be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer. invalidateAll
        // narrows it to bit 0 and queues the rebind that will clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, so any id and value are accepted and dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
