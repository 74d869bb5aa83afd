/*
 * Typed holder for the thirteen views of the fragment_home_tab layout: three ConstraintLayouts, a
 * rounded image and a plain image, a state layout, a MagicIndicator tab strip, four TextViews, a
 * background View and a TouchSafeRtlViewPager. A subclass supplies all views through the
 * constructor. Static inflate overloads create the tree from the fragment_home_tab id, and bind
 * overloads wrap an existing root. Both default to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.TouchSafeRtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final ConstraintLayout naviLayout;

  @NonNull
  public final RoundedImageView continueImage;

  @NonNull
  public final ImageView tagsImage;

  @NonNull
  public final CommonStateLayout stateLayout;

  /**
   * Typed as MagicIndicator although its constructor parameter is named tabLayout.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView continueExtraText;

  @NonNull
  public final TextView continueTitleText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View continueBackground;

  @NonNull
  public final TouchSafeRtlViewPager viewPager;

  /**
   * Takes thirteen views positionally, and field names differ from parameter names, e.g.
   * clContinue goes to continueLayout, imgTags to tagsImage, tabLayout to tabIndicator and
   * viewContinueBackground to continueBackground. Callers must therefore follow the parameter
   * order, not the field order.
   */
  public FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContinue, ConstraintLayout clNavi,
      RoundedImageView imgContinue, ImageView imgTags, CommonStateLayout stateLayout,
      MagicIndicator tabLayout, TextView txtContinue, TextView txtContinueExtra,
      TextView txtContinueTitle, TextView txtSearch, View viewContinueBackground,
      TouchSafeRtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clContainer;
    this.continueLayout = clContinue;
    this.naviLayout = clNavi;
    this.continueImage = imgContinue;
    this.tagsImage = imgTags;
    this.stateLayout = stateLayout;
    this.tabIndicator = tabLayout;
    this.continueText = txtContinue;
    this.continueExtraText = txtContinueExtra;
    this.continueTitleText = txtContinueTitle;
    this.searchText = txtSearch;
    this.continueBackground = viewContinueBackground;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: goes through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is left unattached.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_home_tab, null, false, component);
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home_tab, since the base bind resolves by
    // that layout id before the cast to this type.
    return (FragmentHomeTabBinding)bind(component, view, com.welsabex.app.R.layout.fragment_home_tab);
  }
}
