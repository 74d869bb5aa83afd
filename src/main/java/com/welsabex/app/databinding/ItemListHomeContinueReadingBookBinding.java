/*
 * Gives typed access to the two id-carrying views of the item_list_home_continue_reading_book
 * layout, a rounded cover image and a name label, and offers static factories that produce a
 * binding either by inflating that layout or by attaching to a view tree already built from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, always with this layout's resource id. The view fields are final and are
 * set once by the constructor, which the Impl subclass calls with views taken from its mapped
 * array.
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
public abstract class ItemListHomeContinueReadingBookBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    /**
     * Set once in the constructor and marked non-null, so callers can use it right after inflate
     * or bind without a null check.
     */
    @NonNull
    public final android.widget.TextView txtName;

    // variables
    protected ItemListHomeContinueReadingBookBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView imgCover
        , android.widget.TextView txtName) {
        // The local field count is stored by the base class; the Impl subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.txtName = txtName;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListHomeContinueReadingBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever DataBindingUtil.getDefaultComponent() returns, which is null unless
        // one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListHomeContinueReadingBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with a null root nothing is
        // attached and no parent-derived layout params are applied.
        return ViewDataBinding.<ItemListHomeContinueReadingBookBinding>inflateInternal(inflater, R.layout.item_list_home_continue_reading_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListHomeContinueReadingBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListHomeContinueReadingBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag here are what keep the result detached.
        return ViewDataBinding.<ItemListHomeContinueReadingBookBinding>inflateInternal(inflater, R.layout.item_list_home_continue_reading_book, null, false, component);
    }

    public static ItemListHomeContinueReadingBookBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHomeContinueReadingBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout, because the library
        // picks the binding class from the layout id passed here.
        return (ItemListHomeContinueReadingBookBinding)bind(component, view, R.layout.item_list_home_continue_reading_book);
    }
}
