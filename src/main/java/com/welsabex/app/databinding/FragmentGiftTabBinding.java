/*
 * Typed holder for the fragment_gift_tab layout's three views: an animation view, a
 * ConstraintLayout container and a WebView. Callers get an instance by inflating the layout
 * through the static inflate overloads, which route to ViewDataBinding.inflateInternal with that
 * layout id, or by binding to an already inflated root via bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentGiftTabBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as passed; the subclass supplies them from its mapped bindings array, so
   * argument order must match the parameter list.
   */
  public FragmentGiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, ConstraintLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.container = container;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with attachToRoot true the new view is
    // added to root, and with false root only supplies layout params.
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_gift_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_gift_tab, null, false, component);
  }

  public static FragmentGiftTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftTabBinding)bind(component, view, com.welsabex.app.R.layout.fragment_gift_tab);
  }
}
