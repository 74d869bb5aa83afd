/*
 * Exposes the views of the fragment_subcomment_list layout as public final fields: sendButton,
 * editContainer, naviContainer, atImage, backImage, a TouchAwareRecyclerView, a CommonStateLayout
 * and editText. The static inflate overloads inflate R.layout.fragment_subcomment_list through
 * ViewDataBinding.inflateInternal, and they fill in the default DataBindingComponent when none is
 * given. bind wraps a view that is already inflated. A concrete subclass passes the views to the
 * constructor.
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

public abstract class FragmentSubcommentListBinding extends ViewDataBinding {
  /**
   * sendButton is a TextView, not a Button; the subclass fills it from the btn_send id.
   */
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final FrameLayout naviContainer;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TouchAwareRecyclerView recyclerView;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView editText;

  /**
   * Parameters are positional: the subclass passes btn_send first and txtEdit last, and each is
   * stored in the field at the same position.
   */
  public FragmentSubcommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, FrameLayout flEditContainer, FrameLayout flNavi,
      ImageView imgAt, ImageView imgBack, TouchAwareRecyclerView recyclerView,
      CommonStateLayout stateLayout, TextView txtEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = btnSend;
    this.editContainer = flEditContainer;
    this.naviContainer = flNavi;
    this.atImage = imgAt;
    this.backImage = imgBack;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.editText = txtEdit;
  }

  @NonNull
  public static FragmentSubcommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and receives the hierarchy only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSubcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this fixed layout id.
    return ViewDataBinding.<FragmentSubcommentListBinding>inflateInternal(inflater, R.layout.fragment_subcomment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubcommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubcommentListBinding>inflateInternal(inflater, R.layout.fragment_subcomment_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentSubcommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubcommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubcommentListBinding)bind(component, view, R.layout.fragment_subcomment_list);
  }
}
