/*
 * Builds ActivityDeleteAccountBinding from one pass over the view tree. sViewsWithIds numbers the
 * fourteen IDs 1 to 14. mapBindings fills a 15-slot array with the root LinearLayout in slot 0.
 * The private constructor then reorders the slots to fit the superclass parameters. mDirtyFlags,
 * guarded by this object's lock, tracks whether a binding pass is pending, and with no variables
 * or observed fields a pass only clears it.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the notice, confirm and result grouping of the IDs, which differs from
        // the superclass argument order.
        sViewsWithIds.put(R.id.layout_notice, 1);
        sViewsWithIds.put(R.id.notice_rule, 2);
        sViewsWithIds.put(R.id.notice_agree, 3);
        sViewsWithIds.put(R.id.notice_agree_text, 4);
        sViewsWithIds.put(R.id.notice_cancel, 5);
        sViewsWithIds.put(R.id.notice_next, 6);
        sViewsWithIds.put(R.id.layout_confirm, 7);
        sViewsWithIds.put(R.id.confirm_rule, 8);
        sViewsWithIds.put(R.id.confirm_agree, 9);
        sViewsWithIds.put(R.id.confirm_agree_text, 10);
        sViewsWithIds.put(R.id.confirm_cancel, 11);
        sViewsWithIds.put(R.id.confirm_release, 12);
        sViewsWithIds.put(R.id.layout_result, 13);
        sViewsWithIds.put(R.id.result_close, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus fourteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Examples of the reordering: confirm_agree has slot 9 and goes first as confirmAgree,
        // layout_notice has slot 1 and goes seventh as layoutNotice, and notice_rule has slot 2
        // and goes thirteenth as noticeRule. When a view is added or renumbered, both its slot and
        // its position must change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then links this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag 0, so one pass is
                // pending.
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
            // Any id is reported as set; there is no field to hold the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock that invalidateAll also takes keeps a concurrent
            // invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
