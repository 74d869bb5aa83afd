/*
 * Exposes the views of the activity_settings_oversea layout as final fields: settings rows as
 * FrameLayouts and LinearLayouts, two CheckBoxes and four value TextViews. Static factories
 * inflate that layout or bind to a view of it. Calls without a component use DataBindingUtil's
 * default component, and each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.activity_settings_oversea. The layout's root view has no
 * field here; only the eighteen views passed to the constructor are reachable through this type.
 */
package com.welsabex.app_oversea.databinding;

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

import com.welsabex.app_oversea.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingsOverseaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox testEnvCheckBox;

  @NonNull
  public final CheckBox testSocketCheckBox;

  @NonNull
  public final FrameLayout aboutLayout;

  @NonNull
  public final FrameLayout aboutStudioLayout;

  @NonNull
  public final FrameLayout accountCenterLayout;

  @NonNull
  public final FrameLayout cleanCacheLayout;

  @NonNull
  public final LinearLayout envLayout;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final FrameLayout languagesLayout;

  @NonNull
  public final FrameLayout logoutLayout;

  @NonNull
  public final FrameLayout privacyAgreementLayout;

  @NonNull
  public final FrameLayout privacySettingLayout;

  @NonNull
  public final LinearLayout testSocketLayout;

  @NonNull
  public final FrameLayout userAgreementLayout;

  @NonNull
  public final TextView aboutNameText;

  @NonNull
  public final TextView aboutValueText;

  @NonNull
  public final TextView cacheValueText;

  @NonNull
  public final TextView languageText;

  /**
   * The eighteen view parameters are bound by position, so a subclass must pass them in this exact
   * order. Because ten of them are FrameLayouts, a swapped pair would compile and point, for
   * example, logoutLayout at another row's view.
   */
  public ActivitySettingsOverseaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTestEnv, CheckBox cbTestSocketService,
      FrameLayout flAbout, FrameLayout flAboutStudio, FrameLayout flAccountCenter,
      FrameLayout flCleanCache, LinearLayout flEnv, FrameLayout flFeedback,
      FrameLayout flLanguages, FrameLayout flLogout, FrameLayout flPrivacyAgreement,
      FrameLayout flPrivacySetting, LinearLayout flTestSocket, FrameLayout flUserAgreement,
      TextView txtAboutName, TextView txtAboutValue, TextView txtCacheValue, TextView txtLanguage) {
    // _localFieldCount is forwarded to ViewDataBinding as the count of observed local fields; the
    // subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.testEnvCheckBox = cbTestEnv;
    this.testSocketCheckBox = cbTestSocketService;
    this.aboutLayout = flAbout;
    this.aboutStudioLayout = flAboutStudio;
    this.accountCenterLayout = flAccountCenter;
    this.cleanCacheLayout = flCleanCache;
    this.envLayout = flEnv;
    this.feedbackLayout = flFeedback;
    this.languagesLayout = flLanguages;
    this.logoutLayout = flLogout;
    this.privacyAgreementLayout = flPrivacyAgreement;
    this.privacySettingLayout = flPrivacySetting;
    this.testSocketLayout = flTestSocket;
    this.userAgreementLayout = flUserAgreement;
    this.aboutNameText = txtAboutName;
    this.aboutValueText = txtAboutValue;
    this.cacheValueText = txtCacheValue;
    this.languageText = txtLanguage;
  }

  @NonNull
  public static ActivitySettingsOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload with a null parent and no attach,
    // so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsOverseaBinding>inflateInternal(inflater, R.layout.activity_settings_oversea, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsOverseaBinding>inflateInternal(inflater, R.layout.activity_settings_oversea, null, false, component);
  }

  public static ActivitySettingsOverseaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsOverseaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_settings_oversea, since the binding found for
    // it is cast to this type.
    return (ActivitySettingsOverseaBinding)bind(component, view, R.layout.activity_settings_oversea);
  }
}
