/*
 * Declares the typed view holder for the fragment_home_topic layout, exposing its refresh layout,
 * its list and the state layout. Static factories either inflate that layout or attach to an
 * already inflated view. Each factory goes through the library's bind or inflateInternal with the
 * default component and casts the result to this type, and the concrete subclass fills in the
 * three fields.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class FragmentHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  /**
   * Fields are assigned once here and are final, so callers can keep them for the binding's
   * lifetime.
   */
  public FragmentHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * Use this when the view was already inflated from fragment_home_topic, because the library is
   * asked for a binding by that layout id.
   */
  public static FragmentHomeTopicBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTopicBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeTopicBinding)bind(component, view, R.layout.fragment_home_topic);
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container. Use inflateAttached when the parent is known.
   */
  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTopicBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponents(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopicBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeTopicBinding)inflateInternal(inflater, R.layout.fragment_home_topic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopicBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeTopicBinding)inflateInternal(inflater, R.layout.fragment_home_topic, root, attachToRoot, component);
  }
}
