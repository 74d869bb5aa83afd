/*
 * Declares the single FlexboxLayout field for the category search-result layout and the static
 * entry points that produce a binding for it. Inflate overloads without a component fall back to
 * DataBindingUtil's default component, and all inflate paths reach inflateInternal with
 * item_list_search_section_result_categories. bind(view) wraps a view already inflated from that
 * layout. The constructor stores only the FlexboxLayout it receives, which the subclass takes from
 * slot 1 of its view array.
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
public abstract class ItemListSearchSectionResultCategoriesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    // variables
    protected ItemListSearchSectionResultCategoriesBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout) {
        // The parent receives _localFieldCount, which sizes its observed-field table; this
        // layout's subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and final afterwards; it is non-null only if the subclass passes a real
        // view.
        this.flexLayout = flexLayout;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListSearchSectionResultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListSearchSectionResultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is attached to root; the layout id decides the
        // binding class.
        return ViewDataBinding.<ItemListSearchSectionResultCategoriesBinding>inflateInternal(inflater, R.layout.item_list_search_section_result_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSearchSectionResultCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSearchSectionResultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<ItemListSearchSectionResultCategoriesBinding>inflateInternal(inflater, R.layout.item_list_search_section_result_categories, null, false, component);
    }

    public static ItemListSearchSectionResultCategoriesBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSearchSectionResultCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's layout picks the binding type; the cast assumes
        // item_list_search_section_result_categories.
        return (ItemListSearchSectionResultCategoriesBinding)bind(component, view, R.layout.item_list_search_section_result_categories);
    }
}
