/*
 * Holds typed references to the views of the book page layout: a status bar, a header and a footer
 * each with left, middle and right BatteryView slots, top and bottom dividers, a background and a
 * ContentTextView. A generated subclass passes the views in through the constructor. The static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.view_book_page, filling
 * in the default component when none is given.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.welsabex.app.read.page.BatteryView;
import com.welsabex.app.read.page.ContentTextView;

public abstract class ViewBookPageBinding extends ViewDataBinding {
  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final BatteryView footerLeft;

  @NonNull
  public final BatteryView footerMiddle;

  @NonNull
  public final BatteryView footerRight;

  @NonNull
  public final BatteryView headerLeft;

  @NonNull
  public final BatteryView headerMiddle;

  @NonNull
  public final BatteryView headerRight;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final View topDivider;

  /**
   * Parameters map one to one onto fields in declaration order; rootLayout is among them, so this
   * class holds the root itself.
   */
  public ViewBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTextView contentText, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      BatteryView footerLeft, BatteryView footerMiddle, BatteryView footerRight,
      BatteryView headerLeft, BatteryView headerMiddle, BatteryView headerRight, View background,
      View bottomDivider, ConstraintLayout rootLayout, FrameLayout statusBar, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.footerLeft = footerLeft;
    this.footerMiddle = footerMiddle;
    this.footerRight = footerRight;
    this.headerLeft = headerLeft;
    this.headerMiddle = headerMiddle;
    this.headerRight = headerRight;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.topDivider = topDivider;
  }

  /**
   * Inflates with no parent and no attachment; the default component is filled in.
   */
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the page view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for view_book_page, typed by the generic
    // argument.
    return ViewDataBinding.<ViewBookPageBinding>inflateInternal(inflater, R.layout.view_book_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ViewBookPageBinding>inflateInternal(inflater, R.layout.view_book_page, null, false, component);
  }

  /**
   * view must be the root of an inflated view_book_page layout.
   */
  public static ViewBookPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for view_book_page.
    return (ViewBookPageBinding)bind(component, view, R.layout.view_book_page);
  }
}
