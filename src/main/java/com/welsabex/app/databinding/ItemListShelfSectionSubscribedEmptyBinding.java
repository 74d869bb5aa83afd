/*
 * Holds typed references to the three views of the item_list_shelf_section_subscribed_empty layout
 * and offers static ways to obtain them. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and delegate to the overload that does take one. The
 * inflate overloads pass this layout's id to inflateInternal, so inflating and binding happen in
 * one call. A subclass fills the final fields through the constructor, and it must hand the views
 * over in parameter order.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListShelfSectionSubscribedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDiscover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtMsg;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed-field
   * listeners from it. The three views are then fixed for the life of the binding because the
   * fields are final.
   */
  public ItemListShelfSectionSubscribedEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDiscover, ImageView imgCover, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
    this.imgCover = imgCover;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static ItemListShelfSectionSubscribedEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListShelfSectionSubscribedEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, and the root layout_*
    // parameters from the XML have no parent to apply to. Use the ViewGroup overload when those
    // parameters matter.
    return ViewDataBinding.<ItemListShelfSectionSubscribedEmptyBinding>inflateInternal(inflater, R.layout.item_list_shelf_section_subscribed_empty, null, false, component);
  }

  @NonNull
  public static ItemListShelfSectionSubscribedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListShelfSectionSubscribedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, DataBindingUtil binds the views newly added to root. The returned
    // binding still refers to this layout's views, not to root itself.
    return ViewDataBinding.<ItemListShelfSectionSubscribedEmptyBinding>inflateInternal(inflater, R.layout.item_list_shelf_section_subscribed_empty, root, attachToRoot, component);
  }

  public static ItemListShelfSectionSubscribedEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListShelfSectionSubscribedEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id and returns it as a plain ViewDataBinding,
    // hence the cast to this type.
    return (ItemListShelfSectionSubscribedEmptyBinding)bind(component, view, R.layout.item_list_shelf_section_subscribed_empty);
  }
}
