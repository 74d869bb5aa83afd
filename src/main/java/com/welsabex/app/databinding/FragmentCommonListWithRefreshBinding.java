/*
 * Typed holder for the three views of the fragment_common_list_with_refresh layout: a list, the
 * refresh layout around it and a state layout. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads attach to a view
 * already inflated from it. Both fall back to DataBindingUtil's default component when none is
 * given, and the concrete subclass fills the fields through the constructor.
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
import com.welsabex.app.common.CommonStateLayout;

public abstract class FragmentCommonListWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  /**
   * Arguments after _localFieldCount are stored in the same-named fields in the order given;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  public FragmentCommonListWithRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentCommonListWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonListWithRefreshBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_common_list_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonListWithRefreshBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_common_list_with_refresh, null, false, component);
  }

  public static FragmentCommonListWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonListWithRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_common_list_with_refresh inflation, since the base
    // bind resolves the binding by this layout id before the result is cast to this type.
    return (FragmentCommonListWithRefreshBinding)bind(component, view, com.welsabex.app.R.layout.fragment_common_list_with_refresh);
  }
}
