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
public abstract class ActivityAtUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    protected ActivityAtUserBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the default binding component. When attachToRoot is true the layout becomes
        // a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_at_user and returns its binding holding btnBack and recyclerView.
        return ViewDataBinding.<ActivityAtUserBinding>inflateInternal(inflater, R.layout.activity_at_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and left unattached, so the caller must add it
        // to a parent.
        return ViewDataBinding.<ActivityAtUserBinding>inflateInternal(inflater, R.layout.activity_at_user, null, false, component);
    }

    public static ActivityAtUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAtUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_at_user, since btnBack and recyclerView are
        // looked up beneath it by id.
        return (ActivityAtUserBinding)bind(component, view, R.layout.activity_at_user);
    }
}
