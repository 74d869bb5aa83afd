/*
 * Declares final, typed references to the six ID-bearing views of the cache screen layout. Static
 * entry points either inflate that layout or wrap an existing view tree, and each one reaches
 * ViewDataBinding with R.layout.activity_cache. ActivityCacheBindingImpl locates the views and
 * supplies them through the protected constructor.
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
public abstract class ActivityCacheBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.LinearLayout btnClearBookCache;
    @NonNull
    public final android.widget.LinearLayout btnClearSystemCache;
    @NonNull
    public final android.widget.LinearLayout topBar;
    @NonNull
    public final android.widget.TextView tvBookCacheSize;
    @NonNull
    public final android.widget.TextView tvSystemCacheSize;

    // variables
    protected ActivityCacheBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.LinearLayout btnClearBookCache
        , android.widget.LinearLayout btnClearSystemCache
        , android.widget.LinearLayout topBar
        , android.widget.TextView tvBookCacheSize
        , android.widget.TextView tvSystemCacheSize) {
        // The superclass receives the component, root and observed-field count first. The six
        // views are then stored once in final fields, so callers read them directly, as in
        // binding.tvBookCacheSize.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClearBookCache = btnClearBookCache;
        this.btnClearSystemCache = btnClearSystemCache;
        this.topBar = topBar;
        this.tvBookCacheSize = tvBookCacheSize;
        this.tvSystemCacheSize = tvSystemCacheSize;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not placed in any
        // container.
        return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, null, false, component);
    }

    public static ActivityCacheBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_cache instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the concrete binding from the layout ID, and the result is cast to
        // this type.
        return (ActivityCacheBinding)bind(component, view, R.layout.activity_cache);
    }
}
