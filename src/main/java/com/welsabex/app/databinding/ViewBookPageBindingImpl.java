/*
 * Creates the book page binding from an inflated view. A static table gives each of 13 view ids a
 * slot, mapBindings fills a 14-entry array with the root in slot 0, and the private constructor
 * casts each entry to the type ViewBookPageBinding expects. There are no variables or observable
 * fields, so the binding state is just mDirtyFlags under synchronized(this), set by invalidateAll
 * and cleared by executeBindings.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ViewBookPageBindingImpl extends ViewBookPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, which is passed on as rootLayout.
        sViewsWithIds.put(R.id.vw_bg, 1);
        sViewsWithIds.put(R.id.vw_status_bar, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.tv_header_left, 4);
        sViewsWithIds.put(R.id.tv_header_middle, 5);
        sViewsWithIds.put(R.id.tv_header_right, 6);
        sViewsWithIds.put(R.id.vw_top_divider, 7);
        sViewsWithIds.put(R.id.content_text_view, 8);
        sViewsWithIds.put(R.id.vw_bottom_divider, 9);
        sViewsWithIds.put(R.id.ll_footer, 10);
        sViewsWithIds.put(R.id.tv_footer_left, 11);
        sViewsWithIds.put(R.id.tv_footer_middle, 12);
        sViewsWithIds.put(R.id.tv_footer_right, 13);
    }

    /**
     * 14 is the highest slot, 13, plus one; a smaller size would leave tv_footer_right out of the
     * array.
     */
    public ViewBookPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBookPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ViewBookPageBinding's parameter order: contentText from slot 8
        // (content_text_view), footerLayout from 10, headerLayout from 3, and rootLayout from slot
        // 0.
        super(bindingComponent, root, 0
            , (com.welsabex.app.read.page.ContentTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.welsabex.app.read.page.BatteryView) bindings[11]
            , (com.welsabex.app.read.page.BatteryView) bindings[12]
            , (com.welsabex.app.read.page.BatteryView) bindings[13]
            , (com.welsabex.app.read.page.BatteryView) bindings[4]
            , (com.welsabex.app.read.page.BatteryView) bindings[5]
            , (com.welsabex.app.read.page.BatteryView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field begins with all bits set; one bit is enough because the code only
                // tests for nonzero.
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
        // Reports success for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
