/*
 * Typed holder for the eight views of the fragment_home_rank layout: two RecyclerViews, two
 * ConstraintLayouts, a FrameLayout, a LinearLayout, a state layout and a duration TextView. Views
 * are handed in once through the constructor and kept in final fields. The static inflate
 * overloads create the view tree from the layout, and the bind overloads wrap an existing one.
 * Both use DataBindingUtil's default component unless a component is supplied.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app.common.CommonStateLayout;

public abstract class FragmentHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout popularTab;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView durationText;

  /**
   * Several parameters land in fields with other names: clContainer goes to container,
   * clPopularTab to popularTab, flContentContainer to contentFrame, llContentContainer to
   * contentLayout and txtDuration to durationText; the rest keep their names. Arguments must
   * follow this order, as the subclass passes them positionally.
   */
  public FragmentHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView, ConstraintLayout clContainer,
      ConstraintLayout clPopularTab, RecyclerView filtersRecyclerView,
      FrameLayout flContentContainer, LinearLayout llContentContainer, CommonStateLayout stateLayout,
      TextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.container = clContainer;
    this.popularTab = clPopularTab;
    this.filtersRecyclerView = filtersRecyclerView;
    this.contentFrame = flContentContainer;
    this.contentLayout = llContentContainer;
    this.stateLayout = stateLayout;
    this.durationText = txtDuration;
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument path, which inflates without a parent and leaves the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRankBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_home_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRankBinding>inflateInternal(inflater, com.welsabex.app.R.layout.fragment_home_rank, null, false, component);
  }

  public static FragmentHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_home_rank, since the base bind is keyed by that
    // layout id.
    return (FragmentHomeRankBinding)bind(component, view, com.welsabex.app.R.layout.fragment_home_rank);
  }
}
