/*
 * Gives typed access to the views of the activity_logo_login layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths end in ViewDataBinding.bind, each keyed by
 * R.layout.activity_logo_login. The public view fields are final and are set once, by the
 * constructor, from views a subclass has already located in the tree.
 */
package com.welsabex.app_oversea.databinding;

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
import com.welsabex.app_oversea.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLogoLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView googleButton;

  @NonNull
  public final TextView mailButton;

  @NonNull
  public final TextView metaButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout naviLayout;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final TextView bindTipsText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTipsText;

  /**
   * Parameters are matched by position, so a subclass's super call must pass the located views in
   * exactly this order. Swapping two TextView arguments would still compile but would put, for
   * example, the googleButton view into mailButton.
   */
  public ActivityLogoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnGoogle, TextView btnMail, TextView btnMeta,
      TextView btnSkip, ConstraintLayout clContainer, ConstraintLayout clNavi,
      RoundedImageView imgLogo, TextView txtBindTips, TextView txtWelcome,
      TextView txtWelcomeTips) {
    // _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks;
    // the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.googleButton = btnGoogle;
    this.mailButton = btnMail;
    this.metaButton = btnMeta;
    this.skipButton = btnSkip;
    this.containerLayout = clContainer;
    this.naviLayout = clNavi;
    this.logoImage = imgLogo;
    this.bindTipsText = txtBindTips;
    this.welcomeText = txtWelcome;
    this.welcomeTipsText = txtWelcomeTips;
  }

  @NonNull
  public static ActivityLogoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoLoginBinding>inflateInternal(inflater, R.layout.activity_logo_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoLoginBinding>inflateInternal(inflater, R.layout.activity_logo_login, null, false, component);
  }

  public static ActivityLogoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logo_login, the layout id this lookup
    // is keyed on.
    return (ActivityLogoLoginBinding)bind(component, view, R.layout.activity_logo_login);
  }
}
