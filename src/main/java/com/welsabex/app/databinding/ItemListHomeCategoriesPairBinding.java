/*
 * Holds two TextViews, txtCategory1 and txtCategory2, from the home categories pair layout, one
 * row that shows two category texts. A subclass supplies both views through the protected
 * constructor, and the static inflate and bind methods return that subclass typed as this class.
 * The layout used throughout is item_list_home_categories_pair.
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
public abstract class ItemListHomeCategoriesPairBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtCategory1;
    /**
     * Second text of the pair. Both fields are non-null and final after construction.
     */
    @NonNull
    public final android.widget.TextView txtCategory2;

    // variables
    protected ItemListHomeCategoriesPairBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView txtCategory1
        , android.widget.TextView txtCategory2) {
        // Unlike the other group bindings, the parameter order here matches layout order,
        // category1 and then category2.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCategory1 = txtCategory1;
        this.txtCategory2 = txtCategory2;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListHomeCategoriesPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListHomeCategoriesPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so every inflate overload yields the same view tree.
        return ViewDataBinding.<ItemListHomeCategoriesPairBinding>inflateInternal(inflater, R.layout.item_list_home_categories_pair, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListHomeCategoriesPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListHomeCategoriesPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no layout parameters come from a parent.
        return ViewDataBinding.<ItemListHomeCategoriesPairBinding>inflateInternal(inflater, R.layout.item_list_home_categories_pair, null, false, component);
    }

    public static ItemListHomeCategoriesPairBinding bind(@NonNull View view) {
        // Wraps an already inflated pair view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHomeCategoriesPairBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_list_home_categories_pair, or the cast fails.
        return (ItemListHomeCategoriesPairBinding)bind(component, view, R.layout.item_list_home_categories_pair);
    }
}
