/*
 * Gives typed access to the views of the activity_email_password layout: two password inputs,
 * their two underline views, a visibility image, back and next controls, two text labels and two
 * containers. Each of the eleven fields is final and set once through the constructor. Callers get
 * an instance by inflating the layout with an inflate overload or by binding to an already
 * inflated view. Overloads without a component argument insert DataBindingUtil's default component
 * and forward to the overloads that take one, and both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's resource id.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final View lineMail;

  @NonNull
  public final View linePassword;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtTips;

  /**
   * Parameters are in alphabetical field order. The subclass must match it exactly, because
   * editPassword1 and editPassword2, or lineMail and linePassword, share a type, and a swap would
   * still compile.
   */
  public ActivityEmailPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnNext, ConstraintLayout clContainer, ConstraintLayout clNavi,
      EditText editPassword1, EditText editPassword2, ImageView imgShowPassword, View lineMail,
      View linePassword, TextView txtReset, TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.clNavi = clNavi;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.imgShowPassword = imgShowPassword;
    this.lineMail = lineMail;
    this.linePassword = linePassword;
    this.txtReset = txtReset;
    this.txtTips = txtTips;
  }

  @NonNull
  public static ActivityEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. Otherwise root, which may be null, only
    // informs the layout parameters. Returns the binding that ViewDataBinding builds for the new
    // tree.
    return (ActivityEmailPasswordBinding)ViewDataBinding.<ActivityEmailPasswordBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container before parent layout parameters apply.
    return (ActivityEmailPasswordBinding)ViewDataBinding.<ActivityEmailPasswordBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_password, null, false, component);
  }

  public static ActivityEmailPasswordBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout, using ViewDataBinding's
    // static bind and this layout's resource id.
    return (ActivityEmailPasswordBinding)bind(component, view, com.welsabex.app.R.layout.activity_email_password);
  }
}
