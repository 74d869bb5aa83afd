/*
 * Holds the views of the reading-settings font row: a name label and a checkbox image. Callers
 * either inflate R.layout.item_list_read_book_config_font through one of four inflate overloads or
 * wrap an existing row with bind. The overloads without a component pass DataBindingUtil's default
 * one and delegate to the component-taking versions, which call into the data binding runtime.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListReadBookConfigFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final TextView txtName;

  /**
   * The subclass supplies views it has already located in the row; the int tells ViewDataBinding
   * how many observable local fields to track.
   */
  public ItemListReadBookConfigFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheckbox, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckbox = imgCheckbox;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemListReadBookConfigFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemListReadBookConfigFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReadBookConfigFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReadBookConfigFontBinding>inflateInternal(inflater, R.layout.item_list_read_book_config_font, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemListReadBookConfigFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListReadBookConfigFontBinding>inflateInternal(inflater, R.layout.item_list_read_book_config_font, null, false, component);
  }

  public static ItemListReadBookConfigFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the runtime returning the binding class registered for
   * item_list_read_book_config_font.
   */
  @Deprecated
  public static ItemListReadBookConfigFontBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListReadBookConfigFontBinding)bind(component, view, R.layout.item_list_read_book_config_font);
  }
}
