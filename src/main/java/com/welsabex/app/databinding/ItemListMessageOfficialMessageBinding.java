/*
 * Gives typed access to the five id-carrying views of the item_list_message_official_message
 * layout: a cover ImageView and four TextViews for content, date, detail and title. The static
 * inflate overloads create the tree through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to a view that already exists. Overloads that take no component pass
 * DataBindingUtil's default component to the deprecated variants that take one as Object. Field
 * values come only from the concrete subclass's constructor, which receives them from the slots
 * that mapBindings filled.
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
public abstract class ItemListMessageOfficialMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgCover;
    /**
     * The remaining view fields follow the same rule: set once in the constructor and read
     * directly by callers.
     */
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDetail;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    protected ItemListMessageOfficialMessageBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView imgCover
        , android.widget.TextView txtContent
        , android.widget.TextView txtDate
        , android.widget.TextView txtDetail
        , android.widget.TextView txtTitle) {
        // Forwards the component, root and local field count to ViewDataBinding before any field
        // is assigned; the subclass passes a count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListMessageOfficialMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, pass the parent ViewGroup with attachToRoot false; the parent supplies
        // layout params, while the view is left for the list to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListMessageOfficialMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListMessageOfficialMessageBinding>inflateInternal(inflater, R.layout.item_list_message_official_message, root, attachToRoot, component);
    }

    /**
     * Root is null and attachToRoot is false here, so parent-derived layout params are missing on
     * the returned root.
     */
    @NonNull
    public static ItemListMessageOfficialMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListMessageOfficialMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListMessageOfficialMessageBinding>inflateInternal(inflater, R.layout.item_list_message_official_message, null, false, component);
    }

    /**
     * Used when the view already exists; no inflation happens and the default component is
     * supplied.
     */
    public static ItemListMessageOfficialMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListMessageOfficialMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result to this type; the view has to come from
        // item_list_message_official_message for the cast to hold.
        return (ItemListMessageOfficialMessageBinding)bind(component, view, R.layout.item_list_message_official_message);
    }
}
