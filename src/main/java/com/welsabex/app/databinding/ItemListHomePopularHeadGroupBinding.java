/*
 * Gives typed access to the single TextView, txtTitle, of the popular head group row layout, built
 * by inflating that layout or by attaching to a view inflated from it. All factories end in the
 * library's bind or inflateInternal with R.layout.item_list_home_popular_head_group and cast the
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

import com.welsabex.app.R;

public abstract class ItemListHomePopularHeadGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  public ItemListHomePopularHeadGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListHomePopularHeadGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomePopularHeadGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListHomePopularHeadGroupBinding)bind(component, view, R.layout.item_list_home_popular_head_group);
  }

  @NonNull
  public static ItemListHomePopularHeadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHomePopularHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false lets root only supply layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomePopularHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListHomePopularHeadGroupBinding)inflateInternal(inflater, R.layout.item_list_home_popular_head_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomePopularHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListHomePopularHeadGroupBinding)inflateInternal(inflater, R.layout.item_list_home_popular_head_group, null, false, component);
  }
}
