/*
 * Abstract binding for the account center layout that exposes fourteen of its views as public
 * final fields and offers static factories to inflate the layout or wrap an already inflated root.
 * Every factory ends in a ViewDataBinding call with R.layout.activity_account_center, and the
 * concrete instance is built by ActivityAccountCenterBindingImpl, which passes the looked-up views
 * into the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app_oversea.R;

public abstract class ActivityAccountCenterBinding extends ViewDataBinding {
  /**
   * Each field is found by id in the layout; the release row has a title view but no image or
   * value view.
   */
  @NonNull
  public final FrameLayout flFb;

  @NonNull
  public final FrameLayout flGg;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flRelease;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGg;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView txtFbTitle;

  @NonNull
  public final TextView txtFbValue;

  @NonNull
  public final TextView txtGgTitle;

  @NonNull
  public final TextView txtGgValue;

  @NonNull
  public final TextView txtPhoneTitle;

  @NonNull
  public final TextView txtPhoneValue;

  @NonNull
  public final TextView txtReleaseTitle;

  /**
   * _localFieldCount comes in as 0 from the Impl, matching its onFieldChange that never reports a
   * change.
   */
  public ActivityAccountCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFb, FrameLayout flGg, FrameLayout flPhone, FrameLayout flRelease,
      ImageView imgFb, ImageView imgGg, ImageView imgPhone, TextView txtFbTitle, TextView txtFbValue,
      TextView txtGgTitle, TextView txtGgValue, TextView txtPhoneTitle, TextView txtPhoneValue,
      TextView txtReleaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFb = flFb;
    this.flGg = flGg;
    this.flPhone = flPhone;
    this.flRelease = flRelease;
    this.imgFb = imgFb;
    this.imgGg = imgGg;
    this.imgPhone = imgPhone;
    this.txtFbTitle = txtFbTitle;
    this.txtFbValue = txtFbValue;
    this.txtGgTitle = txtGgTitle;
    this.txtGgValue = txtGgValue;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtPhoneValue = txtPhoneValue;
    this.txtReleaseTitle = txtReleaseTitle;
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root is returned unattached and without parent
    // layout params, so the caller must add it to a container or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_center, null, false, component);
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_center, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the mapper throws on a root whose tag does not
   * match instead of returning a half-filled binding.
   */
  public static ActivityAccountCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountCenterBinding)bind(component, view, R.layout.activity_account_center);
  }
}
