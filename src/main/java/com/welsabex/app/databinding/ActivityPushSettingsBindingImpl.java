/*
 * Builds the push settings binding from one pass over its root and tracks only whether a rebind is
 * pending, since nothing here is bound to the views. The constructor collects eleven views with
 * ids plus the root, passes them to the parent in its parameter order, tags the root and calls
 * invalidateAll. executeBindings then clears the dirty flag and changes no view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityPushSettingsBindingImpl extends ActivityPushSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state layout takes slot 1 and the root slot 0. In slots 2 to 11, each FrameLayout id
        // is followed by its switch id. That gives the 12 entries requested below.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.fl_push_switcher, 2);
        sViewsWithIds.put(R.id.cbPush, 3);
        sViewsWithIds.put(R.id.fl_comment_push_switcher, 4);
        sViewsWithIds.put(R.id.cbCommentPush, 5);
        sViewsWithIds.put(R.id.fl_subscribe_push_switcher, 6);
        sViewsWithIds.put(R.id.cbSubscribePush, 7);
        sViewsWithIds.put(R.id.fl_fork_comic_push_switcher, 8);
        sViewsWithIds.put(R.id.cbComicForkPush, 9);
        sViewsWithIds.put(R.id.fl_fill_blank_push_switcher, 10);
        sViewsWithIds.put(R.id.cbFillBlankPush, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPushSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order. comicForkPushSwitch comes
        // first but takes bindings[9], the slot for R.id.cbComicForkPush, and stateLayout comes
        // last but takes bindings[1].
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.welsabex.app.common.CommonStateLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag. setRootTag then stores this binding on the root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used. Setting it and requesting a rebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock used by every write, and any nonzero value means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and every id and value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no ids to handle, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no views to update, so resetting the flags is all it does, and that
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
