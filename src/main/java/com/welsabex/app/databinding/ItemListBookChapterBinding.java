/*
 * Exposes three views of the item_list_book_chapter layout, one ImageView and two TextViews,
 * through public final fields set once by the constructor. The static bind and inflate overloads
 * all resolve to ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id. When
 * no component is given they substitute DataBindingUtil.getDefaultComponent(), and they cast the
 * result to this type.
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

public abstract class ItemListBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnUnlock;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtTitle;

  public ItemListBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnUnlock, TextView txtIndex, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.txtIndex = txtIndex;
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ItemListBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBookChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListBookChapterBinding)bind(component, view, R.layout.item_list_book_chapter);
  }

  @NonNull
  public static ItemListBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to the given parent; with false, the parent,
    // if any, only shapes the layout parameters, and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListBookChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_book_chapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListBookChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_book_chapter, null, false, component);
  }
}
