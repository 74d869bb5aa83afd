/*
 * Abstract binding for the shelf history edit layout. It exposes the top bar, title, cancel and
 * remove controls, a bottom bar and a refreshable list inside a state layout as final public
 * fields. inflate creates the tree from R.layout.activity_shelf_history_edit, and bind wraps an
 * existing one. Both go through ViewDataBinding, which returns the concrete subclass. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class ActivityShelfHistoryEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Held only as a plain View, so callers can use the generic View methods only and no
   * widget-specific API without a cast.
   */
  @NonNull
  public final View btnRemove;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The concrete subclass fills this from slot 0, the layout's root, so it is the whole screen's
   * container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTitle;

  /**
   * Five of the ten views are ConstraintLayout or TextView pairs or triples of the same type.
   * Passing them out of order compiles but misassigns the fields.
   */
  public ActivityShelfHistoryEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, View btnRemove, ConstraintLayout clBottom,
      ConstraintLayout clContainer, ConstraintLayout clNavi, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonStateLayout stateLayout, TextView txtRemove,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clNavi = clNavi;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityShelfHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelfHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and returned as-is.
    return ViewDataBinding.<ActivityShelfHistoryEditBinding>inflateInternal(inflater, R.layout.activity_shelf_history_edit, null, false, component);
  }

  @NonNull
  public static ActivityShelfHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelfHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<ActivityShelfHistoryEditBinding>inflateInternal(inflater, R.layout.activity_shelf_history_edit, root, attachToRoot, component);
  }

  public static ActivityShelfHistoryEditBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelfHistoryEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_shelf_history_edit layout.
    return (ActivityShelfHistoryEditBinding)bind(component, view, R.layout.activity_shelf_history_edit);
  }
}
