/*
 * Holds the views of a reading-style swatch row: a style image and a separate selector view, both
 * exposed as final fields. Rows come from inflating R.layout.item_list_read_book_config_style or
 * from binding an existing view. The short overloads add DataBindingUtil's default component, and
 * the component-taking ones call into the ViewDataBinding runtime.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListReadBookConfigStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStyle;

  /**
   * Typed only as View, so callers get View methods and nothing specific to the widget's real
   * class.
   */
  @NonNull
  public final View viewSelector;

  /**
   * The image comes before the selector, which is the order the subclass reads its slots in.
   */
  public ItemListReadBookConfigStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgStyle, View viewSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStyle = imgStyle;
    this.viewSelector = viewSelector;
  }

  /**
   * Inflates the row with no parent and no attachment.
   */
  @NonNull
  public static ItemListReadBookConfigStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListReadBookConfigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for this layout. When root is null, attachToRoot has no effect.
   */
  @Deprecated
  @NonNull
  public static ItemListReadBookConfigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReadBookConfigStyleBinding>inflateInternal(inflater, R.layout.item_list_read_book_config_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListReadBookConfigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListReadBookConfigStyleBinding>inflateInternal(inflater, R.layout.item_list_read_book_config_style, null, false, component);
  }

  public static ItemListReadBookConfigStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root of this layout, using the given component instead of the default.
   */
  @Deprecated
  public static ItemListReadBookConfigStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListReadBookConfigStyleBinding)bind(component, view, R.layout.item_list_read_book_config_style);
  }
}
