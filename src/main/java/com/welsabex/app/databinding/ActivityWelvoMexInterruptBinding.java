/*
 * Exposes the two TextViews and the VerificationCodeInput of activity_teen_mode_interrupt as
 * final, non-null fields, along with static inflate and bind factories. Each short overload fills
 * in DataBindingUtil's default component and forwards to a longer one. So inflation always reaches
 * inflateInternal and binding always reaches the base bind, both with that single layout id.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.welsabex.app.R;

@SuppressWarnings("unused")
public abstract class ActivityWelvoMexInterruptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  /**
   * Views are assigned in parameter order: btnForgetPwd, then txtHead, then verificationCodeInput.
   */
  public ActivityWelvoMexInterruptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnForgetPwd, TextView txtHead,
      VerificationCodeInput verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.txtHead = txtHead;
    this.verificationCodeInput = verificationCodeInput;
  }

  @NonNull
  public static ActivityWelvoMexInterruptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelvoMexInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, with its views already
    // mapped.
    return ViewDataBinding.<ActivityWelvoMexInterruptBinding>inflateInternal(inflater, R.layout.activity_teen_mode_interrupt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWelvoMexInterruptBinding>inflateInternal(inflater, R.layout.activity_teen_mode_interrupt, null, false, component);
  }

  public static ActivityWelvoMexInterruptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelvoMexInterruptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from activity_teen_mode_interrupt, and the base result is cast to this
    // type.
    return (ActivityWelvoMexInterruptBinding)bind(component, view, R.layout.activity_teen_mode_interrupt);
  }
}
