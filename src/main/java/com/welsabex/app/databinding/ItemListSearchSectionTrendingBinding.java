/*
 * Gives typed access to ten TextViews for a trending section, either by inflating that section's
 * layout or by wrapping a view already inflated from it. Each inflate overload ends in
 * inflateInternal with the trending layout id. Each bind overload ends in the base class bind, and
 * overloads without a component add DataBindingUtil's default component. The fields and
 * constructor parameters run in sorted name order, so record10 comes right after record1. The
 * subclass must pass the views in that same order, or fields end up holding the wrong rows.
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
public abstract class ItemListSearchSectionTrendingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView record1;
    /**
     * record10 is declared second because names are ordered as text, so "record10" sorts before
     * "record2".
     */
    @NonNull
    public final android.widget.TextView record10;
    @NonNull
    public final android.widget.TextView record2;
    @NonNull
    public final android.widget.TextView record3;
    @NonNull
    public final android.widget.TextView record4;
    @NonNull
    public final android.widget.TextView record5;
    @NonNull
    public final android.widget.TextView record6;
    @NonNull
    public final android.widget.TextView record7;
    @NonNull
    public final android.widget.TextView record8;
    @NonNull
    public final android.widget.TextView record9;

    // variables
    protected ItemListSearchSectionTrendingBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView record1
        , android.widget.TextView record10
        , android.widget.TextView record2
        , android.widget.TextView record3
        , android.widget.TextView record4
        , android.widget.TextView record5
        , android.widget.TextView record6
        , android.widget.TextView record7
        , android.widget.TextView record8
        , android.widget.TextView record9) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name, so the order of arguments, not
        // their order on screen, decides which view each record field holds.
        this.record1 = record1;
        this.record10 = record10;
        this.record2 = record2;
        this.record3 = record3;
        this.record4 = record4;
        this.record5 = record5;
        this.record6 = record6;
        this.record7 = record7;
        this.record8 = record8;
        // All ten fields are final and set exactly once here.
        this.record9 = record9;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListSearchSectionTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes the section a child of root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListSearchSectionTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchSectionTrendingBinding>inflateInternal(inflater, R.layout.item_list_search_section_trending, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSearchSectionTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the section detached until a container adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSearchSectionTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchSectionTrendingBinding>inflateInternal(inflater, R.layout.item_list_search_section_trending, null, false, component);
    }

    public static ItemListSearchSectionTrendingBinding bind(@NonNull View view) {
        // The view has to be the root of this trending layout; an already attached binding is
        // reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSearchSectionTrendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this binding type, which makes the cast valid.
        return (ItemListSearchSectionTrendingBinding)bind(component, view, R.layout.item_list_search_section_trending);
    }
}
