/*
 * Abstract binding for the settings layout. It exposes sixteen views as final public fields: two
 * check boxes, eleven FrameLayout rows, two LinearLayout rows and three text views. The inflate
 * overloads create the tree from R.layout.activity_settings, and bind wraps a tree that already
 * exists. Both delegate to ViewDataBinding, which returns the concrete subclass. Overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTestEnv;

  @NonNull
  public final CheckBox cbTestSocketService;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flAccountCenter;

  @NonNull
  public final FrameLayout flCleanCache;

  /**
   * Typed as LinearLayout even though its name matches the FrameLayout rows, so code using it gets
   * LinearLayout methods only.
   */
  @NonNull
  public final LinearLayout flEnv;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout flPrivacyAgreement;

  @NonNull
  public final FrameLayout flPrivacySetting;

  @NonNull
  public final FrameLayout flWelvoMex;

  /**
   * Also a LinearLayout, like flEnv.
   */
  @NonNull
  public final LinearLayout flTestSocket;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final TextView txtAboutName;

  @NonNull
  public final TextView txtAboutValue;

  @NonNull
  public final TextView txtCacheValue;

  /**
   * Eleven parameters are FrameLayout, two are LinearLayout, two are CheckBox and three are
   * TextView. A subclass must pass views in exactly this order, because swapping two of the same
   * type compiles and silently puts views in the wrong fields.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTestEnv, CheckBox cbTestSocketService, FrameLayout flAbout,
      FrameLayout flAccountCenter, FrameLayout flCleanCache, LinearLayout flEnv,
      FrameLayout flFeedback, FrameLayout flLogout, FrameLayout flPrivacyAgreement,
      FrameLayout flPrivacySetting, FrameLayout flWelvoMex, LinearLayout flTestSocket,
      FrameLayout flUserAgreement, TextView txtAboutName, TextView txtAboutValue,
      TextView txtCacheValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTestEnv = cbTestEnv;
    this.cbTestSocketService = cbTestSocketService;
    this.flAbout = flAbout;
    this.flAccountCenter = flAccountCenter;
    this.flCleanCache = flCleanCache;
    this.flEnv = flEnv;
    this.flFeedback = flFeedback;
    this.flLogout = flLogout;
    this.flPrivacyAgreement = flPrivacyAgreement;
    this.flPrivacySetting = flPrivacySetting;
    this.flWelvoMex = flWelvoMex;
    this.flTestSocket = flTestSocket;
    this.flUserAgreement = flUserAgreement;
    this.txtAboutName = txtAboutName;
    this.txtAboutValue = txtAboutValue;
    this.txtCacheValue = txtCacheValue;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_settings layout for this cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
