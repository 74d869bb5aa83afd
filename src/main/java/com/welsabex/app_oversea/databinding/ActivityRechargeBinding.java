/*
 * Exposes the views of the activity_recharge layout as final typed fields, including the
 * NonScrollableRecyclerView for products. It also provides static factories to inflate that layout
 * or bind to an existing view of it. Overloads without a component substitute DataBindingUtil's
 * default component. Inflation ends in ViewDataBinding.inflateInternal and binding ends in
 * ViewDataBinding.bind, both with R.layout.activity_recharge.
 */
package com.welsabex.app_oversea.databinding;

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

import com.welsabex.app_oversea.R;
import com.welsabex.base.widget.NonScrollableRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout productsLayout;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final NonScrollableRecyclerView productsRecyclerView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView productsText;

  @NonNull
  public final TextView tipsText;

  /**
   * The ten view parameters are matched by position to the super call in the subclass. Reordering
   * parameters of the same type, such as the three ConstraintLayouts, would compile and silently
   * swap fields like balanceLayout and productsLayout.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clBalance, ConstraintLayout clContainer,
      ConstraintLayout clProducts, FrameLayout flNavigationBar, ImageView imgBalance,
      NonScrollableRecyclerView recyclerView, TextView txtBalance, TextView txtProducts,
      TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.balanceLayout = clBalance;
    this.containerLayout = clContainer;
    this.productsLayout = clProducts;
    this.navigationBar = flNavigationBar;
    this.balanceIcon = imgBalance;
    this.productsRecyclerView = recyclerView;
    this.balanceText = txtBalance;
    this.productsText = txtProducts;
    this.tipsText = txtTips;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated without a parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater uses it to resolve the inflated root's layout params;
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
