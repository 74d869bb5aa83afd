/*
 * Typed holder for the three identified views of fragment_shelf_subscribed: the list, the refresh
 * container and the CommonStateLayout. It also provides static factories. All inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_shelf_subscribed, and bind wraps
 * an existing tree. The concrete subclass supplies the views once, through the protected
 * constructor.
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
public abstract class FragmentShelfSubscribedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Part of the fixed parameter order (recyclerView, refreshLayout, stateLayout) that the
     * concrete subclass follows.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;

    // variables
    protected FragmentShelfSubscribedBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.welsabex.app.common.CommonStateLayout stateLayout) {
        // Must precede the assignments. The concrete subclass passes 0 as the observable field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static FragmentShelfSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentShelfSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, adding the tree to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentShelfSubscribedBinding>inflateInternal(inflater, R.layout.fragment_shelf_subscribed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShelfSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShelfSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree, with a null root and no attachment.
        return ViewDataBinding.<FragmentShelfSubscribedBinding>inflateInternal(inflater, R.layout.fragment_shelf_subscribed, null, false, component);
    }

    public static FragmentShelfSubscribedBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_shelf_subscribed tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShelfSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id routes ViewDataBinding.bind to the right binding, and the cast gives it
        // this type.
        return (FragmentShelfSubscribedBinding)bind(component, view, R.layout.fragment_shelf_subscribed);
    }
}
