/*
 * Binds the item_list_message_sku_donate layout and exposes its content and date TextViews as
 * public final fields. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component pass DataBindingUtil's default to the deprecated variants, which take it as an
 * Object. Both fields are filled once by the concrete subclass from the slots that mapBindings
 * produces.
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
public abstract class ItemListMessageSkuDonateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtContent;
    /**
     * Set only in the constructor, like txtContent, and read directly by callers.
     */
    @NonNull
    public final android.widget.TextView txtDate;

    // variables
    protected ItemListMessageSkuDonateBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView txtContent
        , android.widget.TextView txtDate) {
        // Passes the local field count, which is 0 from the subclass, to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContent = txtContent;
        this.txtDate = txtDate;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListMessageSkuDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For adapters, pass the parent with attachToRoot false; the parent's layout params apply,
        // and the list attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListMessageSkuDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListMessageSkuDonateBinding>inflateInternal(inflater, R.layout.item_list_message_sku_donate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListMessageSkuDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListMessageSkuDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListMessageSkuDonateBinding>inflateInternal(inflater, R.layout.item_list_message_sku_donate, null, false, component);
    }

    public static ItemListMessageSkuDonateBinding bind(@NonNull View view) {
        // No inflation here; the view must already exist and the default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMessageSkuDonateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from item_list_message_sku_donate.
        return (ItemListMessageSkuDonateBinding)bind(component, view, R.layout.item_list_message_sku_donate);
    }
}
