/*
 * Holds typed, final references to the eight views of the activity_search layout. These are a
 * header container with back, clear and search controls around a text field, plus a state layout,
 * a refresh layout and a list. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding and cast the result to this type. A subclass finds the views and passes
 * them to the constructor in the same order as the field declarations.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  /**
   * The base constructor runs first, then each view is stored as given. Parameters follow field
   * order, so an argument list out of that order binds views to the wrong fields.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, TextView btnSearch, ConstraintLayout clNavi, EditText editSearch,
      ImageView imgBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.clNavi = clNavi;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * Inflates detached with the default component; the caller must attach getRoot() before the
   * views are shown.
   */
  @NonNull
  public static ActivitySearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters and, when attachToRoot is true, receives the inflated
   * tree.
   */
  @NonNull
  public static ActivitySearchBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate factory ends here or in inflateDetached, each passing R.layout.activity_search
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds an existing activity_search view through bindViewWithComponent with the default
   * component.
   */
  public static ActivitySearchBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers pass their own component; the cast assumes the view was inflated from
   * activity_search.
   */
  @Deprecated
  public static ActivitySearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
