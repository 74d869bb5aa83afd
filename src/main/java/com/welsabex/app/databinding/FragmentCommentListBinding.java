/*
 * Typed holder for the views of fragment_comment_list, with static factories that inflate that
 * layout or bind an existing view tree. Every overload passes R.layout.fragment_comment_list to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when the caller passes none. FragmentCommentListBindingImpl finds the views and passes
 * them to the constructor, with flContainer taken as the layout root.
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
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.base.widget.TouchAwareRecyclerView;

public abstract class FragmentCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  /**
   * The layout's root view, filled from slot 0 by FragmentCommentListBindingImpl.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEditContainer;

  @NonNull
  public final ImageView imgAt;

  /**
   * Typed as TouchAwareRecyclerView, so that widget's own methods are reachable without a cast.
   */
  @NonNull
  public final TouchAwareRecyclerView recyclerView;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView txtEdit;

  /**
   * Two FrameLayout parameters sit next to each other. Swapping flContainer and flEditContainer at
   * the call site would compile but wire the wrong views.
   */
  public FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, FrameLayout flContainer, FrameLayout flEditContainer, ImageView imgAt,
      TouchAwareRecyclerView recyclerView, CommonStateLayout stateLayout, TextView txtEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.flContainer = flContainer;
    this.flEditContainer = flEditContainer;
    this.imgAt = imgAt;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.txtEdit = txtEdit;
  }

  /**
   * Inflates with no parent and attachToRoot false by going through the two-argument overload.
   */
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with true, the inflated hierarchy
   * is added to root.
   */
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_comment_list, using the default component.
   */
  public static FragmentCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentListBinding)bind(component, view, R.layout.fragment_comment_list);
  }
}
