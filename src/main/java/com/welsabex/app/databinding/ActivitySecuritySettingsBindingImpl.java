/*
 * Concrete binding for the security settings layout. Views are pulled out of the inflated tree by
 * slot and passed to the superclass, and the root LinearLayout is kept privately. The binding is
 * then flagged dirty. No variables are bound, so executeBindings only clears that flag.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivitySecuritySettingsBindingImpl extends ActivitySecuritySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Five view IDs take slots 1 to 5 and the root takes slot 0, which gives the size 6 passed
        // to mapBindings.
        viewsWithIds.put(R.id.state_layout, 1);
        viewsWithIds.put(R.id.fl_bind_phone, 2);
        viewsWithIds.put(R.id.bind_phone_title, 3);
        // The view with ID fl_teen_mode is stored in slot 4, which the constructor hands to the
        // superclass as flWelvoMex.
        viewsWithIds.put(R.id.fl_teen_mode, 4);
        viewsWithIds.put(R.id.fl_delete_account, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ActivitySecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivitySecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped by superclass field order. Slot 3 becomes bindPhoneTitle, slot 2
        // flBindPhone, slot 5 flDeleteAccount, slot 4 flWelvoMex and slot 1 stateLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welsabex.app.common.CommonStateLayout) bindings[1]
            );
        // The layout's top element must be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind it schedules never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to the single bit 0x1, so hasPendingBindings returns true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted or stored, yet every call reports success.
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
            // Clearing the flag is the whole rebind, since no view depends on data.
            this.dirtyFlags = 0;
        }
    }
}
