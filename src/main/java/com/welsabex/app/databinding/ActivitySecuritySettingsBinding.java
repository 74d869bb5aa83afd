/*
 * Abstract binding for the security settings layout. It exposes a title text, three frames and a
 * state layout as final public fields. Instances come either from the inflate overloads, which
 * inflate R.layout.activity_security_settings, or from bind, which wraps an already-inflated view.
 * Both routes go through ViewDataBinding, which builds the concrete subclass. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class ActivitySecuritySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final FrameLayout flBindPhone;

  @NonNull
  public final FrameLayout flDeleteAccount;

  @NonNull
  public final FrameLayout flWelvoMex;

  @NonNull
  public final CommonStateLayout stateLayout;

  /**
   * Every view is stored exactly as passed. Three parameters are FrameLayout, so callers must keep
   * this order or frames end up in the wrong fields without a compile error. _localFieldCount goes
   * to the base class for its observed-field tracking.
   */
  public ActivitySecuritySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneTitle, FrameLayout flBindPhone, FrameLayout flDeleteAccount,
      FrameLayout flWelvoMex, CommonStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneTitle = bindPhoneTitle;
    this.flBindPhone = flBindPhone;
    this.flDeleteAccount = flDeleteAccount;
    this.flWelvoMex = flWelvoMex;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root's layout params
    // from the XML have no parent to be resolved against.
    return ViewDataBinding.<ActivitySecuritySettingsBinding>inflateInternal(inflater, R.layout.activity_security_settings, null, false, component);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root.
    return ViewDataBinding.<ActivitySecuritySettingsBinding>inflateInternal(inflater, R.layout.activity_security_settings, root, attachToRoot, component);
  }

  public static ActivitySecuritySettingsBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads behave the same unless a
    // component is set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_security_settings layout for the cast to hold.
    return (ActivitySecuritySettingsBinding)bind(component, view, R.layout.activity_security_settings);
  }
}
