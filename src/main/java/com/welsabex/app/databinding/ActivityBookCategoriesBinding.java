/*
 * Gives typed access to the views of the activity_book_categories layout and creates bindings for
 * it. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to another overload. As a result, every path
 * ends in ViewDataBinding.inflateInternal or the inherited ViewDataBinding.bind, called with this
 * layout's id. The constructor only stores the views it receives in final fields, so each
 * reference stays fixed for the binding's lifetime.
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
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.FlexboxLayoutEx;

public abstract class ActivityBookCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout naviLayout;

  @NonNull
  public final FlexboxLayoutEx categoriesFlex;

  @NonNull
  public final FlexboxLayoutEx tagsFlex;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position and are stored under new names, for example btnBack into backButton.
   * txtCategories, txtTags and txtTitle are all TextView, so swapping their order would still
   * compile but would put the wrong view in categoriesText, tagsText or titleText.
   */
  public ActivityBookCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clContainer, ConstraintLayout clNavi,
      FlexboxLayoutEx flexCategories, FlexboxLayoutEx flexTags, CommonStateLayout stateLayout,
      TextView txtCategories, TextView txtTags, TextView txtTitle) {
    // The superclass gets the component, the root and the count of observable fields to track
    // before any field is set; the Impl subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.containerLayout = clContainer;
    this.naviLayout = clNavi;
    this.categoriesFlex = flexCategories;
    this.tagsFlex = flexTags;
    this.stateLayout = stateLayout;
    this.categoriesText = txtCategories;
    this.tagsText = txtTags;
    this.titleText = txtTitle;
  }

  @NonNull
  public static ActivityBookCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCategoriesBinding>inflateInternal(inflater, R.layout.activity_book_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCategoriesBinding>inflateInternal(inflater, R.layout.activity_book_categories, null, false, component);
  }

  public static ActivityBookCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_book_categories tree. The
    // inherited bind returns the binding for that layout id.
    return (ActivityBookCategoriesBinding)bind(component, view, R.layout.activity_book_categories);
  }
}
