/*
 * Holds typed references to five views of the activity_sub_comment_list layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The shorter
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate, so every
 * path ends in inflateInternal or the base bind with the same layout id. A subclass passes the
 * views through the constructor, after which the final fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

@SuppressWarnings("unused")
public abstract class ActivitySubCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in the parameter order fixed here, and _localFieldCount goes straight to the base
   * class.
   */
  public ActivitySubCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clContainer, ConstraintLayout clNavi,
      FrameLayout flContainer, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.clNavi = clNavi;
    this.flContainer = flContainer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySubCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the new views get no parent, so layout params on the
    // layout's top element are not applied.
    return ViewDataBinding.<ActivitySubCommentListBinding>inflateInternal(inflater, R.layout.activity_sub_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCommentListBinding>inflateInternal(inflater, R.layout.activity_sub_comment_list, null, false, component);
  }

  public static ActivitySubCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_sub_comment_list, and the returned binding is
    // cast to this type.
    return (ActivitySubCommentListBinding)bind(component, view, R.layout.activity_sub_comment_list);
  }
}
