/*
 * Gives typed access to six views of the item_list_message_mic layout: an avatar, a title, a
 * ConstraintLayout that groups the agree and deny texts, and a handled text. Static factories
 * inflate the layout or bind an existing root. Each goes through ViewDataBinding, using the
 * default component when none is supplied. The concrete subclass passes the views it finds into
 * the constructor.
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

import com.welsabex.app.R;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListMessageMicBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final ConstraintLayout operationContainer;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView deny;

  @NonNull
  public final TextView handled;

  @NonNull
  public final TextView title;

  /**
   * The parameters arrive in alphabetical order and are stored under shorter names; for example,
   * clOpContainer becomes operationContainer and txtHandled becomes handled.
   */
  public ItemListMessageMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CertifiableAvatarView avatarView, ConstraintLayout clOpContainer, TextView txtAgree,
      TextView txtDeny, TextView txtHandled, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatarView;
    this.operationContainer = clOpContainer;
    this.agree = txtAgree;
    this.deny = txtDeny;
    this.handled = txtHandled;
    this.title = txtTitle;
  }

  @NonNull
  public static ItemListMessageMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so parent-dependent layout attributes on the root
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which chooses the item_list_message_mic resource and
    // attaches to root when attachToRoot is true.
    return ViewDataBinding.<ItemListMessageMicBinding>inflateInternal(inflater, R.layout.item_list_message_mic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageMicBinding>inflateInternal(inflater, R.layout.item_list_message_mic, null, false, component);
  }

  public static ItemListMessageMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from item_list_message_mic, and narrows the returned binding to this
    // type.
    return (ItemListMessageMicBinding)bind(component, view, R.layout.item_list_message_mic);
  }
}
