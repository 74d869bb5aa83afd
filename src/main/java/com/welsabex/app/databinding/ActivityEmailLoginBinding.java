/*
 * Gives typed access to the views of the activity_email_login layout: two text inputs with their
 * underline views, a password-visibility image, back, forgot and next controls, and two
 * containers. Each of the twelve fields is final and set once by the constructor. An instance
 * comes either from an inflate overload, which builds the view tree, or from bind, which attaches
 * to a view that already shows this layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one, so both paths
 * end in ViewDataBinding with this layout's resource id.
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

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final EditText editMail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final View lineMail;

  @NonNull
  public final View linePassword;

  @NonNull
  public final TextView txtHope;

  @NonNull
  public final TextView txtSignin;

  /**
   * The subclass must pass all twelve views in this parameter order, which is alphabetical by
   * field and not the layout's view order. Swapping two views of the same type, such as editMail
   * and editPassword, compiles but wires the wrong views.
   */
  public ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnForgot, TextView btnNext, ConstraintLayout clContainer,
      ConstraintLayout clNavi, EditText editMail, EditText editPassword, ImageView imgShowPassword,
      View lineMail, View linePassword, TextView txtHope, TextView txtSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnForgot = btnForgot;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.clNavi = clNavi;
    this.editMail = editMail;
    this.editPassword = editPassword;
    this.imgShowPassword = imgShowPassword;
    this.lineMail = lineMail;
    this.linePassword = linePassword;
    this.txtHope = txtHope;
    this.txtSignin = txtSignin;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout. It is attached to root only when attachToRoot is true; otherwise root,
    // which may be null, only supplies layout parameters. Returns the binding ViewDataBinding
    // creates for the new tree.
    return (ActivityEmailLoginBinding)ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The root view has no parent layout parameters
    // until the caller adds it to a container.
    return (ActivityEmailLoginBinding)ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this layout, through
    // ViewDataBinding's static bind with the layout id.
    return (ActivityEmailLoginBinding)bind(component, view, com.welsabex.app.R.layout.activity_email_login);
  }
}
