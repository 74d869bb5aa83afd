/*
 * Gives typed access to the views of the activity_email_forgot layout through one final field per
 * view, each set once by the constructor. Callers get an instance in one of two ways: they inflate
 * the layout with one of the inflate overloads, or they call bind on a view that already shows
 * this layout. The overloads without a component argument pass DataBindingUtil's default component
 * and forward to the overloads that take one. A concrete subclass decides which view goes into
 * which field; this class only stores what it is handed.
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

public abstract class ActivityEmailForgotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final EditText editMail;

  @NonNull
  public final View lineMail;

  @NonNull
  public final TextView txtHope;

  @NonNull
  public final TextView txtReset;

  /**
   * The fields are final and stored exactly as passed, so a subclass must find every view before
   * calling this. The local field count goes to ViewDataBinding, which uses it to know how many
   * observable fields to track.
   */
  public ActivityEmailForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnNext, ConstraintLayout clContainer, ConstraintLayout clNavi,
      EditText editMail, View lineMail, TextView txtHope, TextView txtReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.clNavi = clNavi;
    this.editMail = editMail;
    this.lineMail = lineMail;
    this.txtHope = txtHope;
    this.txtReset = txtReset;
  }

  @NonNull
  public static ActivityEmailForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that ordinary callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by its resource id. When attachToRoot is true the result is added to
    // root; otherwise root, which may be null, only shapes the layout parameters. Returns the
    // binding ViewDataBinding creates for the inflated tree.
    return (ActivityEmailForgotBinding)ViewDataBinding.<ActivityEmailForgotBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_forgot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmailForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view gets no layout
    // parameters from a parent until the caller adds it somewhere.
    return (ActivityEmailForgotBinding)ViewDataBinding.<ActivityEmailForgotBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_email_forgot, null, false, component);
  }

  public static ActivityEmailForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout, going through
    // ViewDataBinding's static bind with this layout's resource id.
    return (ActivityEmailForgotBinding)bind(component, view, com.welsabex.app.R.layout.activity_email_forgot);
  }
}
