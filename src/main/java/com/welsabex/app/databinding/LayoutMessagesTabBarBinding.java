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
public abstract class LayoutMessagesTabBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    protected LayoutMessagesTabBarBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView txtTitle) {
        // The count of observable fields goes to the base class. This layout's Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static LayoutMessagesTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static LayoutMessagesTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view takes its layout params from root but stays
        // detached.
        return ViewDataBinding.<LayoutMessagesTabBarBinding>inflateInternal(inflater, R.layout.layout_messages_tab_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMessagesTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessagesTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout params from the XML root are not applied until the view is added
        // somewhere.
        return ViewDataBinding.<LayoutMessagesTabBarBinding>inflateInternal(inflater, R.layout.layout_messages_tab_bar, null, false, component);
    }

    public static LayoutMessagesTabBarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_messages_tab_bar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMessagesTabBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for this layout's root.
        return (LayoutMessagesTabBarBinding)bind(component, view, R.layout.layout_messages_tab_bar);
    }
}
