/*
 * Gives typed access to three child views (imgCover, txtName, txtScore) of the new-book row
 * layout, built by inflating that layout or by attaching to a view inflated from it. All factories
 * end in the library's bind or inflateInternal with R.layout.item_list_home_new_book and cast the
 * result. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemListHomeNewBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks; the
   * views arrive already located.
   */
  public ItemListHomeNewBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgCover, TextView txtName, TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.txtName = txtName;
    this.txtScore = txtScore;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListHomeNewBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomeNewBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListHomeNewBookBinding)bind(component, view, R.layout.item_list_home_new_book);
  }

  @NonNull
  public static ItemListHomeNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHomeNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListHomeNewBookBinding)inflateInternal(inflater, R.layout.item_list_home_new_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListHomeNewBookBinding)inflateInternal(inflater, R.layout.item_list_home_new_book, null, false, component);
  }
}
