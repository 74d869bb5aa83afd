/*
 * Gives typed access to the section title and the RecyclerView of the
 * item_list_home_continue_reading_group layout, and offers static factories that produce a binding
 * by inflating that layout or by attaching to a view tree built from it. The four-argument inflate
 * and the two-argument bind do the work through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout's id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and are filled once by the
 * constructor, which the Impl subclass calls with views from its mapped array.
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
public abstract class ItemListHomeContinueReadingGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Like recyclerView, it is set once in the constructor and declared non-null, so it is usable
     * right after inflate or bind.
     */
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    protected ItemListHomeContinueReadingGroupBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView txtTitle) {
        // The base class keeps the local field count, which the Impl subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListHomeContinueReadingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListHomeContinueReadingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root means attachToRoot cannot take effect and no parent layout params are
        // applied.
        return ViewDataBinding.<ItemListHomeContinueReadingGroupBinding>inflateInternal(inflater, R.layout.item_list_home_continue_reading_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListHomeContinueReadingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached binding; the caller adds getRoot() to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListHomeContinueReadingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root with false attach is what leaves the result detached.
        return ViewDataBinding.<ItemListHomeContinueReadingGroupBinding>inflateInternal(inflater, R.layout.item_list_home_continue_reading_group, null, false, component);
    }

    public static ItemListHomeContinueReadingGroupBinding bind(@NonNull View view) {
        // Wraps existing views rather than inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHomeContinueReadingGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, since the library chooses the binding
        // class by the layout id given here.
        return (ItemListHomeContinueReadingGroupBinding)bind(component, view, R.layout.item_list_home_continue_reading_group);
    }
}
