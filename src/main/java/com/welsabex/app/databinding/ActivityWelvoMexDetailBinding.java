/*
 * Gives typed access to five views of the activity_teen_mode_detail layout, with guide1 held as a
 * plain View, plus static inflate and bind factories. All the factories pass the id
 * activity_teen_mode_detail, so this class and its layout resource carry different names, and a
 * rename of either must keep that id in step. Short overloads add DataBindingUtil's default
 * component and delegate to the full ones.
 */
package com.welsabex.app.databinding;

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

import com.welsabex.app.R;

@SuppressWarnings("unused")
public abstract class ActivityWelvoMexDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final FrameLayout flNavBar;

  @NonNull
  public final View guide1;

  @NonNull
  public final ImageView image;

  /**
   * Stores the five views exactly as the subclass hands them over; _localFieldCount is passed to
   * the base class unchanged.
   */
  public ActivityWelvoMexDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnEnable, FrameLayout flNavBar,
      View guide1, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEnable = btnEnable;
    this.flNavBar = flNavBar;
    this.guide1 = guide1;
    this.image = image;
  }

  @NonNull
  public static ActivityWelvoMexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelvoMexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelvoMexDetailBinding>inflateInternal(inflater, R.layout.activity_teen_mode_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelvoMexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityWelvoMexDetailBinding>inflateInternal(inflater, R.layout.activity_teen_mode_detail, null, false, component);
  }

  public static ActivityWelvoMexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelvoMexDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_teen_mode_detail inflation for the cast result to
    // match.
    return (ActivityWelvoMexDetailBinding)bind(component, view, R.layout.activity_teen_mode_detail);
  }
}
