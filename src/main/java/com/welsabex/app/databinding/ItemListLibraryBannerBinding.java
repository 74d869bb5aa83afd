/*
 * Exposes the banner and its indicator row from the library banner item layout as typed fields.
 * Static factories either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to one that takes it, so each path ends in inflateInternal or the base bind call with the same
 * layout resource.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.youth.banner.Banner;

/**
 * Item dang banner tai trang thu vien
 *
 */
public abstract class ItemListLibraryBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banners;

  @NonNull
  public final LinearLayout indicators;

  /**
   * Receives views the concrete subclass has already located, so the fields are assigned once here
   * and never looked up again. The layout's ll_indicators view lands in the field named
   * indicators.
   */
  public ItemListLibraryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banners, LinearLayout llIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.indicators = llIndicators;
  }

  @NonNull
  public static ItemListLibraryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListLibraryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListLibraryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListLibraryBannerBinding>inflateInternal(inflater, R.layout.item_list_library_banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListLibraryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false inflates the item detached, and the caller
    // adds the root view wherever it is needed.
    return ViewDataBinding.<ItemListLibraryBannerBinding>inflateInternal(inflater, R.layout.item_list_library_banner, null, false, component);
  }

  public static ItemListLibraryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLibraryBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_list_library_banner, because that layout id
    // decides which binding the base bind call builds.
    return (ItemListLibraryBannerBinding)bind(component, view, R.layout.item_list_library_banner);
  }
}
