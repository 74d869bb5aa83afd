/*
 * Holds typed references to four views of the item_list_black_list layout and offers static bind
 * and inflate entry points that produce them. Every overload funnels into one of two
 * ViewDataBinding calls: bind for an existing view, or inflateInternal for a new one. Each call
 * passes R.layout.item_black_list and a component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatarView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive already resolved and are stored once; the fields are final, so a binding
   * cannot be pointed at other views later. _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CertifiableAvatarView avatarView, LinearLayout llContainer, TextView tvRemove,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.llContainer = llContainer;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left unattached, and the
    // caller must add it to a hierarchy.
    return (ItemBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }
}
