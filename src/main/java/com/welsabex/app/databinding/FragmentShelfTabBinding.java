/*
 * Provides typed access to the four identified views of fragment_shelf_tab: the edit button, two
 * text tabs and a ViewPager. It also offers static factories to create or attach the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_shelf_tab,
 * while bind wraps a tree that is already inflated. The fields are assigned once by the protected
 * constructor and never change.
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
public abstract class FragmentShelfTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnEdit;
    /**
     * Like the other view fields, this is final and non-null once the binding is constructed.
     */
    @NonNull
    public final android.widget.TextView txtHistory;
    @NonNull
    public final android.widget.TextView txtLibrary;
    /**
     * A ViewPager, declared last to match its position in the constructor parameters.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    // variables
    protected FragmentShelfTabBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView btnEdit
        , android.widget.TextView txtHistory
        , android.widget.TextView txtLibrary
        , androidx.viewpager.widget.ViewPager viewPager) {
        // The superclass constructor must run before any field assignment; _localFieldCount is how
        // many observable fields ViewDataBinding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.txtHistory = txtHistory;
        this.txtLibrary = txtLibrary;
        this.viewPager = viewPager;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static FragmentShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_shelf_tab against root. It is attached to root only when
        // attachToRoot is true; otherwise root just supplies layout parameters.
        return ViewDataBinding.<FragmentShelfTabBinding>inflateInternal(inflater, R.layout.fragment_shelf_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShelfTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant; it uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, giving a detached tree.
        return ViewDataBinding.<FragmentShelfTabBinding>inflateInternal(inflater, R.layout.fragment_shelf_tab, null, false, component);
    }

    public static FragmentShelfTabBinding bind(@NonNull View view) {
        // Wraps an existing fragment_shelf_tab tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShelfTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding.bind chooses the matching binding, then casts
        // its general result to this type.
        return (FragmentShelfTabBinding)bind(component, view, R.layout.fragment_shelf_tab);
    }
}
