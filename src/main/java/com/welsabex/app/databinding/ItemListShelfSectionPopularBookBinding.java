/*
 * Abstract binding for the popular-book list item, exposing eleven non-null views: the cover, name
 * and brief, four tag labels with their flex container, and the honer tag row with its image and
 * text. Subclasses fill the fields once through the constructor. The static inflateView and
 * bindView helpers pass this item's layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result to this type. When the caller gives no component, they use DataBindingUtil's default
 * component.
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

public abstract class ItemListShelfSectionPopularBookBinding extends ViewDataBinding {
    @NonNull
    public final com.welsabex.app.widget.FlexboxLayoutEx flexTags;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgHonerTag;
    @NonNull
    public final android.widget.LinearLayout llHonerTag;
    @NonNull
    public final android.widget.TextView txtBrief;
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
  /**
   * The view arguments must arrive in this exact order, which is the order of the field names,
   * because the subclass passes them by position. _localFieldCount sets how many observable fields
   * the superclass tracks.
   */
  public ItemListShelfSectionPopularBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welsabex.app.widget.FlexboxLayoutEx flexTags
        , com.makeramen.roundedimageview.RoundedImageView imgCover
        , android.widget.ImageView imgHonerTag
        , android.widget.LinearLayout llHonerTag
        , android.widget.TextView txtBrief
        , android.widget.TextView txtHonerTag
        , android.widget.TextView txtName
        , android.widget.TextView txtTag1
        , android.widget.TextView txtTag2
        , android.widget.TextView txtTag3
        , android.widget.TextView txtTag4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexTags = flexTags;
        this.imgCover = imgCover;
        this.imgHonerTag = imgHonerTag;
        this.llHonerTag = llHonerTag;
        this.txtBrief = txtBrief;
        this.txtHonerTag = txtHonerTag;
        this.txtName = txtName;
        this.txtTag1 = txtTag1;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
    }
    @NonNull
    public static ItemListShelfSectionPopularBookBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and uses the default component, which may be null if none was
        // ever set.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListShelfSectionPopularBookBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params; with true,
        // the new view is also added to that parent.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionPopularBookBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the data binding mapper returns the binding class that belongs to
        // this layout id.
        return (ItemListShelfSectionPopularBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_popular_book, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionPopularBookBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a container until it is
        // added to one.
        return (ItemListShelfSectionPopularBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_popular_book, null, false, component);
    }
    public static ItemListShelfSectionPopularBookBinding bindView(@NonNull View view) {
        // Wraps a view that has already been inflated instead of inflating a new one; the view
        // must be the root of this item's layout.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListShelfSectionPopularBookBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for the given layout id on the view, and the cast narrows the
        // result to this type.
        return (ItemListShelfSectionPopularBookBinding)bind(component, view, R.layout.item_list_shelf_section_popular_book);
    }
}
