/*
 * Exposes seven views of the activity_shelf_library_edit layout as typed fields: cancel and remove
 * controls, a ConstraintLayout clNavi, a RecyclerView inside a SmartRefreshLayout and a
 * CommonStateLayout, and a remove label. Static inflate and bind overloads either add
 * DataBindingUtil.getDefaultComponent() and delegate, or pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass fills the final
 * fields through the protected constructor. Callers then reach the views without lookups.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

/**
 * This class holds all of the {@link View}s that are represented by IDs found
 * in the layout file.
 */
public abstract class ActivityShelfLibraryEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnCancel;
    /**
     * btnRemove is a LinearLayout rather than a button widget, and txtRemove is a separate
     * TextView field.
     */
    @NonNull
    public final android.widget.LinearLayout btnRemove;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNavi;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;
    @NonNull
    public final android.widget.TextView txtRemove;

    // variables
    protected ActivityShelfLibraryEditBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.LinearLayout btnRemove
        , androidx.constraintlayout.widget.ConstraintLayout clNavi
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.welsabex.app.common.CommonStateLayout stateLayout
        , android.widget.TextView txtRemove) {
        // The count of observable fields goes to the base class; the subclass passes 0, so no
        // field listeners are set up.
        super(_bindingComponent, _root, _localFieldCount);
        // All seven references are final and assigned once, in the same order as the constructor
        // parameters.
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
        this.clNavi = clNavi;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.txtRemove = txtRemove;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityShelfLibraryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityShelfLibraryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated with root as parent; when attachToRoot is false, root only
        // contributes layout parameters and the caller attaches getRoot().
        return ViewDataBinding.<ActivityShelfLibraryEditBinding>inflateInternal(inflater, R.layout.activity_shelf_library_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShelfLibraryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShelfLibraryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is detached until the caller adds
        // getRoot() somewhere.
        return ViewDataBinding.<ActivityShelfLibraryEditBinding>inflateInternal(inflater, R.layout.activity_shelf_library_edit, null, false, component);
    }

    public static ActivityShelfLibraryEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShelfLibraryEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout id; the cast narrows the base
        // ViewDataBinding to this type.
        return (ActivityShelfLibraryEditBinding)bind(component, view, R.layout.activity_shelf_library_edit);
    }
}
