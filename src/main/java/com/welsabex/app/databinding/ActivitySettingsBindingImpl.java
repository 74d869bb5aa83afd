/*
 * Concrete binding for the settings layout. mapBindings fills a 17-slot array from the inflated
 * tree, and the constructor casts each slot into the superclass fields. Slot 0 is kept as the
 * private root. The binding is then flagged dirty so a rebind is requested. No variables are
 * bound, so the rebind just clears the flag.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sixteen view IDs take slots 1 to 16 and the root takes slot 0, hence the array size 17
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_account_center, 1);
        // Slot 2 comes from the view with ID fl_teen_mode and is passed to the superclass as
        // flWelvoMex.
        viewsWithIds.put(R.id.fl_teen_mode, 2);
        viewsWithIds.put(R.id.fl_privacy_setting, 3);
        viewsWithIds.put(R.id.fl_user_agreement, 4);
        viewsWithIds.put(R.id.fl_privacy_agreement, 5);
        viewsWithIds.put(R.id.fl_feedback, 6);
        viewsWithIds.put(R.id.fl_clean_cache, 7);
        viewsWithIds.put(R.id.txt_cache_value, 8);
        viewsWithIds.put(R.id.fl_about, 9);
        viewsWithIds.put(R.id.txt_about_name, 10);
        viewsWithIds.put(R.id.txt_about_value, 11);
        viewsWithIds.put(R.id.fl_logout, 12);
        viewsWithIds.put(R.id.fl_env, 13);
        viewsWithIds.put(R.id.cb_test_env, 14);
        viewsWithIds.put(R.id.fl_test_socket, 15);
        viewsWithIds.put(R.id.cb_test_socket_service, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and sorts each listed view into its slot before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example, slot 14
        // (cb_test_env) is first and becomes cbTestEnv, slot 9 (fl_about) is third and becomes
        // flAbout, and slot 8 (txt_cache_value) is last and becomes txtCacheValue. Slots 13 and 15
        // are cast to LinearLayout to match flEnv and flTestSocket.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The layout's top element must be a LinearLayout or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole layout because nothing else is tracked.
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
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state and updates no views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
