/*
 * Gives typed access to the cover image and message text of the empty-history shelf row, either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate overload
 * ends in inflateInternal with the empty-history layout id. Each bind overload ends in the base
 * class bind. Variants without a component argument supply DataBindingUtil's default component.
 * The protected constructor only stores the two views, so instances come from these factories,
 * which build the concrete subclass.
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
public abstract class ItemListShelfSectionHistoryEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgCover;
    /**
     * txtMsg is declared after imgCover because the names are sorted, and the constructor takes
     * its views in the same order.
     */
    @NonNull
    public final android.widget.TextView txtMsg;

    // variables
    protected ItemListShelfSectionHistoryEmptyBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView imgCover
        , android.widget.TextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        // The two views are stored in final fields once and are never reassigned.
        this.imgCover = imgCover;
        this.txtMsg = txtMsg;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListShelfSectionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the row is added to root; otherwise root only shapes its layout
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
    public static ItemListShelfSectionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListShelfSectionHistoryEmptyBinding>inflateInternal(inflater, R.layout.item_list_shelf_section_history_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListShelfSectionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated row is returned detached and without layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListShelfSectionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListShelfSectionHistoryEmptyBinding>inflateInternal(inflater, R.layout.item_list_shelf_section_history_empty, null, false, component);
    }

    public static ItemListShelfSectionHistoryEmptyBinding bind(@NonNull View view) {
        // Only a root view of the empty-history layout can be bound; if it already holds a
        // binding, that binding is returned.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListShelfSectionHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies this binding type, so the cast matches what is returned.
        return (ItemListShelfSectionHistoryEmptyBinding)bind(component, view, R.layout.item_list_shelf_section_history_empty);
    }
}
