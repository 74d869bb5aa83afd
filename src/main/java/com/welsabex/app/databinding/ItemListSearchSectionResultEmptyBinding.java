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
public abstract class ItemListSearchSectionResultEmptyBinding extends ViewDataBinding {

    // variables
    protected ItemListSearchSectionResultEmptyBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount) {
        // No views in this layout carry ids, so the binding holds only the root. _localFieldCount
        // is passed straight through.
        super(_bindingComponent, _root, _localFieldCount);
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListSearchSectionResultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListSearchSectionResultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_list_search_section_result_empty. With attachToRoot true, it is added to
        // root.
        return ViewDataBinding.<ItemListSearchSectionResultEmptyBinding>inflateInternal(inflater, R.layout.item_list_search_section_result_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSearchSectionResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListSearchSectionResultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return a detached layout whose layout params are not
        // resolved against a parent.
        return ViewDataBinding.<ItemListSearchSectionResultEmptyBinding>inflateInternal(inflater, R.layout.item_list_search_section_result_empty, null, false, component);
    }

    public static ItemListSearchSectionResultEmptyBinding bind(@NonNull View view) {
        // view must be the root of an item_list_search_section_result_empty layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSearchSectionResultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (ItemListSearchSectionResultEmptyBinding)bind(component, view, R.layout.item_list_search_section_result_empty);
    }
}
