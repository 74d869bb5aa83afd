/*
 * Builds the settings binding. A static table gives each of eighteen ids an array slot, and
 * mapBindings fills that array from the inflated tree. The private constructor casts each slot
 * into the parent's fields and keeps the root LinearLayout in its own private field. Construction
 * ends in invalidateAll, so the binding reports pending work until executeBindings clears the
 * single dirty flag. No variables or observed fields are bound, so nothing else happens on rebind.
 */
package com.welsabex.app_oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app_oversea.R;

public class ActivitySettingsOverseaBindingImpl extends ActivitySettingsOverseaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_account_center, 1);
        sViewsWithIds.put(R.id.fl_privacy_setting, 2);
        sViewsWithIds.put(R.id.fl_user_agreement, 3);
        sViewsWithIds.put(R.id.fl_privacy_agreement, 4);
        sViewsWithIds.put(R.id.fl_feedback, 5);
        sViewsWithIds.put(R.id.fl_languages, 6);
        sViewsWithIds.put(R.id.txt_language, 7);
        sViewsWithIds.put(R.id.fl_clean_cache, 8);
        sViewsWithIds.put(R.id.txt_cache_value, 9);
        sViewsWithIds.put(R.id.fl_about, 10);
        sViewsWithIds.put(R.id.txt_about_name, 11);
        sViewsWithIds.put(R.id.txt_about_value, 12);
        sViewsWithIds.put(R.id.fl_about_studio, 13);
        sViewsWithIds.put(R.id.fl_logout, 14);
        sViewsWithIds.put(R.id.fl_env, 15);
        sViewsWithIds.put(R.id.cb_test_env, 16);
        sViewsWithIds.put(R.id.fl_test_socket, 17);
        sViewsWithIds.put(R.id.cb_test_socket_service, 18);
    }

    public ActivitySettingsOverseaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root at 0 plus the eighteen mapped ids at 1 to 18; for instance,
        // R.id.cb_test_env is slot 16, which the constructor passes as testEnvCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    private ActivitySettingsOverseaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout, kept in this private field because the abstract type
        // has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root so a later
        // bind call on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
