/*
 * Exposes eleven views of the read-book share layout as public final fields, which a generated
 * subclass supplies through the constructor. Each inflate and bind overload fills in the default
 * binding component when none is given. Each one ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_read_book_share, so every factory returns a binding for that one layout.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class LayoutReadBookShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView title;

  /**
   * btnClose comes last here although it is declared first among the fields, so callers must pass
   * views in this parameter order, not field order.
   */
  public LayoutReadBookShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout content, ImageView border, ImageView cover,
      ImageView logo, ImageView qrcode, TextView author, TextView contentText, TextView download,
      TextView title, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.border = border;
    this.cover = cover;
    this.logo = logo;
    this.qrcode = qrcode;
    this.author = author;
    this.contentText = contentText;
    this.download = download;
    this.title = title;
    this.btnClose = btnClose;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static LayoutReadBookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutReadBookShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; inflateInternal inflates the layout and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutReadBookShareBinding>inflateInternal(inflater, R.layout.layout_read_book_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReadBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReadBookShareBinding>inflateInternal(inflater, R.layout.layout_read_book_share, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of layout_read_book_share, using the
   * default component.
   */
  public static LayoutReadBookShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReadBookShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReadBookShareBinding)bind(component, view, R.layout.layout_read_book_share);
  }
}
