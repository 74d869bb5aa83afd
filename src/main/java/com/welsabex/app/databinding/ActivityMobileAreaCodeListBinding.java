/*
 * Gives typed access to the two id-bearing views of the activity_mobile_area_code_list layout, a
 * PinnedSectionListView and a RecyclerView, through static factories that create or attach a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The shorter forms differ
 * only in adding DataBindingUtil.getDefaultComponent() as the component. The fields are filled by
 * a concrete subclass's constructor, so callers read them and never set them.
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
public abstract class ActivityMobileAreaCodeListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.welsabex.base.widget.PinnedSectionListView pinnedSectionListView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    protected ActivityMobileAreaCodeListBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.welsabex.base.widget.PinnedSectionListView pinnedSectionListView
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The local field count tells the base class how many observable fields this binding
        // tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here, so they keep pointing at the views found when
        // the binding was built.
        this.pinnedSectionListView = pinnedSectionListView;
        this.recyclerView = recyclerView;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityMobileAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityMobileAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent; with attachToRoot false, root only supplies
        // layout parameters and the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityMobileAreaCodeListBinding>inflateInternal(inflater, R.layout.activity_mobile_area_code_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMobileAreaCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMobileAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout is inflated on its own, so the caller must
        // attach getRoot() to a parent.
        return ViewDataBinding.<ActivityMobileAreaCodeListBinding>inflateInternal(inflater, R.layout.activity_mobile_area_code_list, null, false, component);
    }

    public static ActivityMobileAreaCodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMobileAreaCodeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on a view already inflated from this layout id; the cast narrows its
        // ViewDataBinding result to this type.
        return (ActivityMobileAreaCodeListBinding)bind(component, view, R.layout.activity_mobile_area_code_list);
    }
}
