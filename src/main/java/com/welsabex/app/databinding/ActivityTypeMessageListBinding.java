/*
 * Exposes six views of activity_type_message_list as final, non-null fields: two
 * ConstraintLayouts, a RecyclerView, a SmartRefreshLayout, a CommonStateLayout and a TextView.
 * Static inflate overloads create the layout, optionally under a parent, while bind overloads wrap
 * a view already created from it. Each short overload supplies DataBindingUtil's default component
 * and delegates to a longer one, so all inflation reaches inflateInternal with the same layout id.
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

@SuppressWarnings("unused")
public abstract class ActivityTypeMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterHeader;

  @NonNull
  public final ConstraintLayout clPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView txtFilter;

  /**
   * Each field is assigned exactly once from the caller-supplied views, in parameter order.
   */
  public ActivityTypeMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilterHeader, ConstraintLayout clPlaceholder,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonStateLayout stateLayout,
      TextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterHeader = clFilterHeader;
    this.clPlaceholder = clPlaceholder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.txtFilter = txtFilter;
  }

  @NonNull
  public static ActivityTypeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views join root at once; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding type registered for this layout id, already populated
    // with its views.
    return ViewDataBinding.<ActivityTypeMessageListBinding>inflateInternal(inflater, R.layout.activity_type_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTypeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeMessageListBinding>inflateInternal(inflater, R.layout.activity_type_message_list, null, false, component);
  }

  public static ActivityTypeMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_type_message_list, and the result is cast to this type.
    return (ActivityTypeMessageListBinding)bind(component, view, R.layout.activity_type_message_list);
  }
}
