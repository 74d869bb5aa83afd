/*
 * Binding type for the activity_teen_mode_forget_pwd layout that exposes no view fields, only the
 * root through the base class. Its static inflate overloads create that layout, optionally under a
 * parent, and its bind overloads wrap a view already built from it. The short forms supply
 * DataBindingUtil's default component and delegate to the long ones.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

@SuppressWarnings("unused")
public abstract class ActivityWelvoMexForgetPwdBinding extends ViewDataBinding {
  /**
   * Only the base-class state is set, because there are no views to store.
   */
  public ActivityWelvoMexForgetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWelvoMexForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelvoMexForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here, or in the component overload below, with the same layout id.
    return ViewDataBinding.<ActivityWelvoMexForgetPwdBinding>inflateInternal(inflater, R.layout.activity_teen_mode_forget_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelvoMexForgetPwdBinding>inflateInternal(inflater, R.layout.activity_teen_mode_forget_pwd, null, false, component);
  }

  public static ActivityWelvoMexForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelvoMexForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_teen_mode_forget_pwd, and the result is cast to this
    // type.
    return (ActivityWelvoMexForgetPwdBinding)bind(component, view, R.layout.activity_teen_mode_forget_pwd);
  }
}
