/*
 * Exposes the nine views of the activity_book_category layout through final fields: one ImageView,
 * three ConstraintLayouts, a FrameLayout and four TextViews. It also creates bindings for that
 * layout. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent()
 * and delegate. So inflation always reaches ViewDataBinding.inflateInternal, and binding always
 * reaches the inherited bind, both with activity_book_category's id.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ActivityBookCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout naviLayout;

  @NonNull
  public final ConstraintLayout tabBarLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView popularText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match what the subclass passes. txtFilter, txtNew, txtPopular and
   * txtTitle are all TextView, so a reordering compiles but stores the wrong view in filterText,
   * newText, popularText or titleText.
   */
  public ActivityBookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clContainer, ConstraintLayout clNavi,
      ConstraintLayout clTabBar, FrameLayout flContainer, TextView txtFilter, TextView txtNew,
      TextView txtPopular, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.containerLayout = clContainer;
    this.naviLayout = clNavi;
    this.tabBarLayout = clTabBar;
    this.containerFrame = flContainer;
    this.filterText = txtFilter;
    this.newText = txtNew;
    this.popularText = txtPopular;
    this.titleText = txtTitle;
  }

  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. With attachToRoot false, the parent
    // only supplies the root's layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCategoryBinding>inflateInternal(inflater, R.layout.activity_book_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the one-argument inflate ends up here.
    return ViewDataBinding.<ActivityBookCategoryBinding>inflateInternal(inflater, R.layout.activity_book_category, null, false, component);
  }

  public static ActivityBookCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an activity_book_category tree for the cast to hold.
    return (ActivityBookCategoryBinding)bind(component, view, R.layout.activity_book_category);
  }
}
