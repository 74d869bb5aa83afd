/*
 * Declares the view holder for an edit-history book row: a checkbox, a cover image, name and date
 * texts, four tag texts and a honer-tag group. Each of these is a public final field set once by
 * the constructor from views a subclass looks up. The static inflate and bind methods are the
 * entry points. Each short overload fills in the default binding component and forwards to a
 * longer one, which inflates or binds R.layout.item_list_edit_history_book through
 * ViewDataBinding.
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
public abstract class ItemListEditHistoryBookBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnCheckbox;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgHonerTag;
    @NonNull
    public final android.widget.LinearLayout llHonerTag;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtHonerTag;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtTag1;
    @NonNull
    public final android.widget.TextView txtTag2;
    @NonNull
    public final android.widget.TextView txtTag3;
    @NonNull
    public final android.widget.TextView txtTag4;

    // variables
    protected ItemListEditHistoryBookBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView btnCheckbox
        , com.makeramen.roundedimageview.RoundedImageView imgCover
        , android.widget.ImageView imgHonerTag
        , android.widget.LinearLayout llHonerTag
        , android.widget.TextView txtDate
        , android.widget.TextView txtHonerTag
        , android.widget.TextView txtName
        , android.widget.TextView txtTag1
        , android.widget.TextView txtTag2
        , android.widget.TextView txtTag3
        , android.widget.TextView txtTag4) {
        // Hands the component, root and local field count to ViewDataBinding before the view
        // fields are assigned. Because the fields are final, this constructor is the only place
        // they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckbox = btnCheckbox;
        this.imgCover = imgCover;
        this.imgHonerTag = imgHonerTag;
        this.llHonerTag = llHonerTag;
        this.txtDate = txtDate;
        this.txtHonerTag = txtHonerTag;
        this.txtName = txtName;
        this.txtTag1 = txtTag1;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListEditHistoryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the
        // inflated row is added to root or only takes root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListEditHistoryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here with this layout ID, and inflateInternal
        // returns the binding cast to this type.
        return ViewDataBinding.<ItemListEditHistoryBookBinding>inflateInternal(inflater, R.layout.item_list_edit_history_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListEditHistoryBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and false, so the row
        // is created detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListEditHistoryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListEditHistoryBookBinding>inflateInternal(inflater, R.layout.item_list_edit_history_book, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout using the default component, instead of
     * inflating again.
     */
    public static ItemListEditHistoryBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListEditHistoryBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_list_edit_history_book, and the layout ID tells
        // ViewDataBinding which binding to build.
        return (ItemListEditHistoryBookBinding)bind(component, view, R.layout.item_list_edit_history_book);
    }
}
