/*
 * Gives typed access to eleven child views of the popular-book group row layout, built by
 * inflating the layout or by attaching to a view inflated from it. Every factory ends in the
 * library's bind or inflateInternal with R.layout.item_list_home_popular_book_group and casts the
 * result. Overloads without a component first supply DataBindingUtil.getDefaultComponent().
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.FlexboxLayoutEx;

/**
 * Abstract so callers can hold this type while the library creates the concrete subclass for the
 * layout.
 */
public abstract class ItemListHomePopularBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayoutEx flexTags;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ImageView imgHonerTag;

  @NonNull
  public final LinearLayout llHonerTag;

  @NonNull
  public final TextView txtBrief;

  @NonNull
  public final TextView txtHonerTag;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtTag4;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass each view in its exact position. Two TextViews swapped would
   * still compile and show text in the wrong place.
   */
  public ItemListHomePopularBookGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayoutEx flexTags, RoundedImageView imgCover,
      ImageView imgHonerTag, LinearLayout llHonerTag, TextView txtBrief, TextView txtHonerTag,
      TextView txtName, TextView txtTag1, TextView txtTag2, TextView txtTag3, TextView txtTag4) {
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

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListHomePopularBookGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomePopularBookGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListHomePopularBookGroupBinding)bind(component, view, R.layout.item_list_home_popular_book_group);
  }

  @NonNull
  public static ItemListHomePopularBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHomePopularBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false lets root only supply layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomePopularBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListHomePopularBookGroupBinding)inflateInternal(inflater, R.layout.item_list_home_popular_book_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomePopularBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListHomePopularBookGroupBinding)inflateInternal(inflater, R.layout.item_list_home_popular_book_group, null, false, component);
  }
}
