/*
 * Holds the four id-tagged views of the activity_black_list layout: a FrameLayout, an ImageView, a
 * CommonStateLayout and a RecyclerView. Static factories either inflate that layout or wrap a tree
 * already inflated from it. The overloads without a component pass the default binding component
 * to the deprecated overloads, which run ViewDataBinding's inflateInternal or bind against this
 * layout id. The concrete subclass fills the final fields through the protected constructor.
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
public abstract class ActivityBlackListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The field is typed as the app's own CommonStateLayout, so the layout must use that class for
     * state_layout or the subclass's cast fails.
     */
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;
    @NonNull
    public final android.widget.ImageView toolbarBackButton;
    @NonNull
    public final android.widget.FrameLayout topContainer;

    // variables
    protected ActivityBlackListBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.welsabex.app.common.CommonStateLayout stateLayout
        , android.widget.ImageView toolbarBackButton
        , android.widget.FrameLayout topContainer) {
        // The base class must be built before the fields are assigned. Being final, each field
        // then refers to the same view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbarBackButton = toolbarBackButton;
        this.topContainer = topContainer;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up once per call and passed on, so all overloads share
        // one path into the deprecated variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is non-null and attachToRoot is false, the tree takes root's
        // layout parameters but is not added to it.
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachment to false, which suits a whole screen set through
        // setContentView.
        return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
    }

    public static ActivityBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_black_list, because the lookup is keyed by that
        // layout id.
        return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
    }
}
