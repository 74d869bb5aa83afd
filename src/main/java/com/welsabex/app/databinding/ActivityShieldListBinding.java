/*
 * Exposes four views of the activity_shield_list layout as typed fields: a top FrameLayout, a
 * toolbar back ImageView, a RecyclerView and a CommonStateLayout. The static inflate and bind
 * overloads either add DataBindingUtil.getDefaultComponent() and delegate, or pass this layout's
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are set once by a
 * concrete subclass through the protected constructor, and callers read them directly without
 * searching the tree.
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
public abstract class ActivityShieldListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flTopContainer;
    @NonNull
    public final android.widget.ImageView imgToolbarBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;

    // variables
    protected ActivityShieldListBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.FrameLayout flTopContainer
        , android.widget.ImageView imgToolbarBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.welsabex.app.common.CommonStateLayout stateLayout) {
        // The base class receives the root and the number of observable fields to watch; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field and is never reassigned.
        this.flTopContainer = flTopContainer;
        this.imgToolbarBack = imgToolbarBack;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated with root as parent; when attachToRoot is false, root only
        // provides layout parameters and the caller must add getRoot().
        return ViewDataBinding.<ActivityShieldListBinding>inflateInternal(inflater, R.layout.activity_shield_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShieldListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree comes back detached, and getRoot() has to be
        // attached by the caller.
        return ViewDataBinding.<ActivityShieldListBinding>inflateInternal(inflater, R.layout.activity_shield_list, null, false, component);
    }

    public static ActivityShieldListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShieldListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout id; the cast narrows the base result to
        // this binding type.
        return (ActivityShieldListBinding)bind(component, view, R.layout.activity_shield_list);
    }
}
