/*
 * Gives typed access to the item_list_home_tags_group layout's views: a title, a "more" label and
 * twelve tag TextViews. It also offers static factories that produce a binding by inflating the
 * layout or by wrapping views built from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with this
 * layout's id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The fields are final and set only by the constructor. Its parameters run in alphabetical order,
 * with txtTag10 through txtTag12 between txtTag1 and txtTag2, so a caller must pass views in that
 * order and not in numeric tag order.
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
public abstract class ItemListHomeTagsGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtMore;
    /**
     * Each tag field is non-null and assigned once, so all twelve can be used right after inflate
     * or bind.
     */
    @NonNull
    public final android.widget.TextView txtTag1;
    /**
     * Sorts before txtTag2 in the field and parameter lists, though the layout table gives it slot
     * 12.
     */
    @NonNull
    public final android.widget.TextView txtTag10;
    @NonNull
    public final android.widget.TextView txtTag11;
    @NonNull
    public final android.widget.TextView txtTag12;
    @NonNull
    public final android.widget.TextView txtTag2;
    @NonNull
    public final android.widget.TextView txtTag3;
    @NonNull
    public final android.widget.TextView txtTag4;
    @NonNull
    public final android.widget.TextView txtTag5;
    @NonNull
    public final android.widget.TextView txtTag6;
    @NonNull
    public final android.widget.TextView txtTag7;
    @NonNull
    public final android.widget.TextView txtTag8;
    @NonNull
    public final android.widget.TextView txtTag9;
    @NonNull
    public final android.widget.TextView txtTitle;

    // variables
    protected ItemListHomeTagsGroupBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView txtMore
        , android.widget.TextView txtTag1
        , android.widget.TextView txtTag10
        , android.widget.TextView txtTag11
        , android.widget.TextView txtTag12
        , android.widget.TextView txtTag2
        , android.widget.TextView txtTag3
        , android.widget.TextView txtTag4
        , android.widget.TextView txtTag5
        , android.widget.TextView txtTag6
        , android.widget.TextView txtTag7
        , android.widget.TextView txtTag8
        , android.widget.TextView txtTag9
        , android.widget.TextView txtTitle) {
        // The local field count goes to the base class; the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMore = txtMore;
        // The assignments mirror the alphabetical parameter list; for example the third argument
        // lands in txtTag10.
        this.txtTag1 = txtTag1;
        this.txtTag10 = txtTag10;
        this.txtTag11 = txtTag11;
        this.txtTag12 = txtTag12;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
        this.txtTag5 = txtTag5;
        this.txtTag6 = txtTag6;
        this.txtTag7 = txtTag7;
        this.txtTag8 = txtTag8;
        this.txtTag9 = txtTag9;
        // The title is the last parameter, although it holds slot 1 in the Impl's mapping.
        this.txtTitle = txtTitle;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListHomeTagsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves the component null unless one was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListHomeTagsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and no parent layout params apply.
        return ViewDataBinding.<ItemListHomeTagsGroupBinding>inflateInternal(inflater, R.layout.item_list_home_tags_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListHomeTagsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding that the caller must add to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListHomeTagsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root with false attach keeps the result detached.
        return ViewDataBinding.<ItemListHomeTagsGroupBinding>inflateInternal(inflater, R.layout.item_list_home_tags_group, null, false, component);
    }

    public static ItemListHomeTagsGroupBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHomeTagsGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout, since the library picks the
        // binding class from the layout id.
        return (ItemListHomeTagsGroupBinding)bind(component, view, R.layout.item_list_home_tags_group);
    }
}
