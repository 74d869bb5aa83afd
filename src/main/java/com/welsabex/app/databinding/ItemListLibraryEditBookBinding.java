/*
 * Exposes the cover image, checkbox button and name text of a book row on the library editing page
 * as typed fields. Static factories inflate item_list_library_edit_book or wrap a view already
 * inflated from it. Factories without a component argument substitute DataBindingUtil's default
 * component and delegate, so all of them reach inflateInternal or the base bind call for that one
 * layout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;

/**
 * Item sach trong trang sua thu vien
 *
 */
public abstract class ItemListLibraryEditBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheckbox;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtName;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * btnCheckbox, imgCover and txtName in exactly that sequence.
   */
  public ItemListLibraryEditBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCheckbox, RoundedImageView imgCover, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.imgCover = imgCover;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemListLibraryEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListLibraryEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListLibraryEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated item is added to parent; when false the parent only
    // supplies layout parameters and the caller attaches the row.
    return ViewDataBinding.<ItemListLibraryEditBookBinding>inflateInternal(inflater, R.layout.item_list_library_edit_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListLibraryEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListLibraryEditBookBinding>inflateInternal(inflater, R.layout.item_list_library_edit_book, null, false, component);
  }

  public static ItemListLibraryEditBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLibraryEditBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from item_list_library_edit_book, since that layout id
    // selects the binding the base call creates.
    return (ItemListLibraryEditBookBinding)bind(component, view, R.layout.item_list_library_edit_book);
  }
}
