/*
 * Abstract binding for a single hot-book item layout, exposing a rounded cover image, a name text
 * and a rank text as public final fields. The static inflate methods build it from
 * R.layout.item_list_home_hot_book, and bind attaches it to an existing view. The forms without a
 * component argument pass the default binding component to the deprecated forms, which call the
 * base ViewDataBinding helpers.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;

@SuppressWarnings("unchecked")
public abstract class ItemListHomeHotBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  /**
   * Parameters come in view-name order as text (imgCover, txtName, txtRank), which differs from
   * the order of their slots in the subclass.
   */
  public ItemListHomeHotBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgCover, TextView txtName, TextView txtRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.txtName = txtName;
    this.txtRank = txtRank;
  }

  /**
   * Inflates without a parent, so the layout parameters declared on the root in XML are ignored
   * until the view is attached.
   */
  @NonNull
  public static ItemListHomeHotBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHomeHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListHomeHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource with the given component and returns the binding
    // created for the new root.
    return ViewDataBinding.<ItemListHomeHotBookBinding>inflateInternal(inflater, R.layout.item_list_home_hot_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListHomeHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListHomeHotBookBinding>inflateInternal(inflater, R.layout.item_list_home_hot_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_list_home_hot_book instead of inflating a new one.
   */
  public static ItemListHomeHotBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomeHotBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListHomeHotBookBinding)bind(component, view, R.layout.item_list_home_hot_book);
  }
}
