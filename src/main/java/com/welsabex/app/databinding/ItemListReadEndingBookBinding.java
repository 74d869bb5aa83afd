/*
 * Holds the views of a book row with a rounded cover image and a name label, exposed as final
 * fields. The static inflate overloads create the row from R.layout.item_list_read_ending_book,
 * and the bind overloads wrap an existing row. Overloads without a component supply
 * DataBindingUtil's default one, then reach the data binding runtime through inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class ItemListReadEndingBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtName;

  /**
   * The cover comes first and the name second, matching the subclass's casts of slots 1 and 2.
   */
  public ItemListReadEndingBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgCover, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.txtName = txtName;
  }

  /**
   * Parentless inflation, the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ItemListReadEndingBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListReadEndingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal; a non-null root with attachToRoot true adds the
   * row to it immediately.
   */
  @Deprecated
  @NonNull
  public static ItemListReadEndingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReadEndingBookBinding>inflateInternal(inflater, R.layout.item_list_read_ending_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListReadEndingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListReadEndingBookBinding>inflateInternal(inflater, R.layout.item_list_read_ending_book, null, false, component);
  }

  /**
   * The view should be the root of an item_list_read_ending_book row, because lookup uses that
   * layout id.
   */
  public static ItemListReadEndingBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListReadEndingBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListReadEndingBookBinding)bind(component, view, R.layout.item_list_read_ending_book);
  }
}
