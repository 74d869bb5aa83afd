/*
 * Fills the logo login binding's fields from an inflated tree and tracks whether a rebind is
 * pending. A static id-to-slot table drives mapBindings, and the private constructor casts the
 * resulting array into the parent's fields. The constructor ends with invalidateAll, so a new
 * binding reports pending work until executeBindings clears it. No variables or observed fields
 * exist here, so rebinding only toggles mDirtyFlags.
 */
package com.welsabex.app_oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app_oversea.R;

public class ActivityLogoLoginBindingImpl extends ActivityLogoLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction; later code only sets bit
     * 0 or clears the value to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, which the private constructor reads as
        // containerLayout; the ten ids below take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_navi, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.txt_welcome, 4);
        sViewsWithIds.put(R.id.txt_welcome_tips, 5);
        sViewsWithIds.put(R.id.txt_bind_tips, 6);
        sViewsWithIds.put(R.id.btn_meta, 7);
        sViewsWithIds.put(R.id.btn_google, 8);
        sViewsWithIds.put(R.id.btn_mail, 9);
        sViewsWithIds.put(R.id.btn_skip, 10);
    }

    public ActivityLogoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, the root plus ten ids; for example, R.id.btn_back maps to slot 2,
        // so bindings[2] becomes backButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    private ActivityLogoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag, then setRootTag records this binding on the root so a later
        // bind call on that view can return it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
