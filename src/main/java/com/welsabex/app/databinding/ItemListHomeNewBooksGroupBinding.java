/*
 * Gives typed access to the three child views of the new-books group row layout, built by
 * inflating that layout or by attaching to a view inflated from it. Every factory ends in the
 * library's bind or inflateInternal with this layout's id and casts the result. Overloads without
 * a component first supply DataBindingUtil.getDefaultComponent().
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app.R;

public abstract class ItemListHomeNewBooksGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  public ItemListHomeNewBooksGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView txtMore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view must come from this layout.
   */
  public static ItemListHomeNewBooksGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomeNewBooksGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListHomeNewBooksGroupBinding)bind(component, view, R.layout.item_list_home_new_books_group);
  }

  @NonNull
  public static ItemListHomeNewBooksGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHomeNewBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeNewBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListHomeNewBooksGroupBinding)inflateInternal(inflater, R.layout.item_list_home_new_books_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeNewBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListHomeNewBooksGroupBinding)inflateInternal(inflater, R.layout.item_list_home_new_books_group, null, false, component);
  }
}
