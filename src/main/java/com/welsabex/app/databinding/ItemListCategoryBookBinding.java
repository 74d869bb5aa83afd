/*
 * Gives typed access to eleven views of the item_list_category_book layout: a cover image, a name,
 * a brief, a FlexboxLayoutEx, four numbered tag texts and the HonerTag image, text and container.
 * The constructor stores each view once in a public final field. The static bind and inflate
 * overloads reach it through ViewDataBinding.bind or ViewDataBinding.inflateInternal with this
 * layout id, then cast the returned binding to this type.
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

public abstract class ItemListCategoryBookBinding extends ViewDataBinding {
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

  /**
   * Four fixed tag TextViews are kept as fields separate from flexTags. Nothing in this binding
   * sets their text or visibility, so any code that shows tags writes to each one itself.
   */
  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtTag4;

  /**
   * Takes the eleven views in alphabetical field order, flexTags first and txtTag4 last. A
   * subclass must supply them in this order. Seven of them are TextViews, so a mix-up among those
   * compiles and runs but wires the fields to the wrong views.
   */
  public ItemListCategoryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayoutEx flexTags, RoundedImageView imgCover, ImageView imgHonerTag,
      LinearLayout llHonerTag, TextView txtBrief, TextView txtHonerTag, TextView txtName,
      TextView txtTag1, TextView txtTag2, TextView txtTag3, TextView txtTag4) {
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

  public static ItemListCategoryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCategoryBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListCategoryBookBinding)bind(component, view, R.layout.item_list_category_book);
  }

  @NonNull
  public static ItemListCategoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListCategoryBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_category_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListCategoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached and no parent's layout parameters
    // can apply.
    return (ItemListCategoryBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_category_book, null, false, component);
  }
}
