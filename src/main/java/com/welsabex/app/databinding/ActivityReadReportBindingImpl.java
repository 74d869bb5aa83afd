/*
 * Concrete binding for activity_read_report. It maps the inflated tree into a 24-slot array, casts
 * slots 1 to 23 to the view types the parent expects, and keeps the root ConstraintLayout in its
 * own private field. The layout has no variables or observed fields, so binding reduces to a dirty
 * flag. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under a lock on the binding.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityReadReportBindingImpl extends ActivityReadReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_navi, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.txt_book_content, 6);
        sViewsWithIds.put(R.id.txt_type, 7);
        sViewsWithIds.put(R.id.ll_types, 8);
        sViewsWithIds.put(R.id.edit_content, 9);
        sViewsWithIds.put(R.id.txt_screenshots, 10);
        sViewsWithIds.put(R.id.txt_screenshots_count, 11);
        sViewsWithIds.put(R.id.fl_screenshot_1, 12);
        sViewsWithIds.put(R.id.img_screenshot_1, 13);
        sViewsWithIds.put(R.id.img_remove_1, 14);
        sViewsWithIds.put(R.id.img_add_1, 15);
        sViewsWithIds.put(R.id.fl_screenshot_2, 16);
        sViewsWithIds.put(R.id.img_screenshot_2, 17);
        sViewsWithIds.put(R.id.img_remove_2, 18);
        sViewsWithIds.put(R.id.img_add_2, 19);
        sViewsWithIds.put(R.id.fl_screenshot_3, 20);
        sViewsWithIds.put(R.id.img_screenshot_3, 21);
        sViewsWithIds.put(R.id.img_remove_3, 22);
        sViewsWithIds.put(R.id.img_add_3, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 24 is the root slot 0 plus 23 id slots, so adding a view needs a new index and a larger
     * count.
     */
    public ActivityReadReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not the slot numbers. For
     * example, btnSend comes first yet reads bindings[3].
     */
    private ActivityReadReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.welsabex.app.common.CommonStateLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Assigned after super returns because the parent constructor does not take the root as an
        // argument.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has finished.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so a concurrent hasPendingBindings
     * already reports the pending work.
     */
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

    /**
     * This layout has no variables; the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the field count passed to the parent is 0, so no field is
        // observed.
        return false;
    }

    /**
     * There is nothing to evaluate; only the dirty flag is reset, which ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
