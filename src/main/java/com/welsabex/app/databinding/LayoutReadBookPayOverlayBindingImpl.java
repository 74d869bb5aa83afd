/*
 * Binds the views of the read-book pay overlay layout to typed references. A static table gives
 * each view id a slot, mapBindings fills a 21-entry array by those slots, and the private
 * constructor casts the entries and hands slots 1 to 20 to the superclass, keeping slot 0, the
 * root, for itself. There are no variables or observable fields, so the only state is mDirtyFlags
 * under synchronized(this): invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class LayoutReadBookPayOverlayBindingImpl extends LayoutReadBookPayOverlayBinding {

    /**
     * Null because no included layouts are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root, which the private constructor reads back
        // as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.txt_my_coins, 2);
        sViewsWithIds.put(R.id.txt_recharge, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.cl_unlock_all, 5);
        sViewsWithIds.put(R.id.ll_next, 6);
        sViewsWithIds.put(R.id.txt_unlock_all, 7);
        sViewsWithIds.put(R.id.txt_unlock_discount, 8);
        sViewsWithIds.put(R.id.txt_all_off, 9);
        sViewsWithIds.put(R.id.checkbox_auto_unlock, 10);
        sViewsWithIds.put(R.id.cl_unlock_one, 11);
        sViewsWithIds.put(R.id.txt_unlock_one, 12);
        sViewsWithIds.put(R.id.txt_msg, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.txt_package, 15);
        sViewsWithIds.put(R.id.placeholder, 16);
        sViewsWithIds.put(R.id.img_package, 17);
        sViewsWithIds.put(R.id.tv_auto_unlock_tip, 18);
        sViewsWithIds.put(R.id.tv_rules, 19);
        sViewsWithIds.put(R.id.tv_help, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutReadBookPayOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must be one more than the highest slot in sViewsWithIds (20), or the last
        // view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: the first is bindings[10],
     * registered under R.id.checkbox_auto_unlock, and the second is bindings[5], cl_unlock_all.
     */
    private LayoutReadBookPayOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings run after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; one bit is enough because the code only
                // tests zero versus nonzero.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so clearing the flag is the whole rebind;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
