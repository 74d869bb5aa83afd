/*
 * Exposes the ten id-carrying views of the item_list_rank_book2 layout as public final fields: a
 * tag container, a rounded cover image, text views for name, rank, read count and score, and four
 * tag text views. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component fill in DataBindingUtil's default and call the deprecated
 * overloads that take the component as Object. The concrete subclass assigns every field from the
 * slots that mapBindings fills.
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
public abstract class ItemListRankBook2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.welsabex.app.widget.FlexboxLayoutEx flexTags;
    /**
     * imgCover is a RoundedImageView, not a plain ImageView, so its type must match the view
     * declared in the layout for the subclass's cast to succeed.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtRank;
    @NonNull
    public final android.widget.TextView txtReadCount;
    @NonNull
    public final android.widget.TextView txtScore;
    @NonNull
    public final android.widget.TextView txtTag1;
    @NonNull
    public final android.widget.TextView txtTag2;
    @NonNull
    public final android.widget.TextView txtTag3;
    /**
     * The four tag fields are separate views found by id; the tag container flexTags is exposed
     * separately.
     */
    @NonNull
    public final android.widget.TextView txtTag4;

    // variables
    protected ItemListRankBook2Binding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.welsabex.app.widget.FlexboxLayoutEx flexTags
        , com.makeramen.roundedimageview.RoundedImageView imgCover
        , android.widget.TextView txtName
        , android.widget.TextView txtRank
        , android.widget.TextView txtReadCount
        , android.widget.TextView txtScore
        , android.widget.TextView txtTag1
        , android.widget.TextView txtTag2
        , android.widget.TextView txtTag3
        , android.widget.TextView txtTag4) {
        // Hands the component, root and a local field count of 0 from the subclass to
        // ViewDataBinding before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and never reassigned.
        this.flexTags = flexTags;
        this.imgCover = imgCover;
        this.txtName = txtName;
        this.txtRank = txtRank;
        this.txtReadCount = txtReadCount;
        this.txtScore = txtScore;
        this.txtTag1 = txtTag1;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListRankBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In an adapter, pass the parent with attachToRoot false so the parent's layout params are
        // used while the list attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListRankBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListRankBook2Binding>inflateInternal(inflater, R.layout.item_list_rank_book2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListRankBook2Binding inflate(@NonNull LayoutInflater inflater) {
        // Root is null, so the returned view lacks parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListRankBook2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListRankBook2Binding>inflateInternal(inflater, R.layout.item_list_rank_book2, null, false, component);
    }

    public static ItemListRankBook2Binding bind(@NonNull View view) {
        // For an existing view; nothing is inflated and the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListRankBook2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_list_rank_book2.
        return (ItemListRankBook2Binding)bind(component, view, R.layout.item_list_rank_book2);
    }
}
