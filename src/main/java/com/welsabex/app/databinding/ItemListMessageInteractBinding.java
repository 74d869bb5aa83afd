/*
 * Gives typed access to the seven views of the item_list_message_interact layout, plus static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding, and the default binding component is used
 * when the caller gives none. The concrete subclass finds the views and passes them to the
 * constructor. The fields are final, so they are fixed once built.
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
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListMessageInteractBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView extra;

  @NonNull
  public final BadgeView nickname;

  /**
   * Each view argument is stored under a shorter field name; for example, imgRedDot becomes
   * redDot. The subclass supplies the views in this parameter order, which is alphabetical rather
   * than the order of the layout.
   */
  public ItemListMessageInteractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertifiableAvatarView imgAvatar, ImageView imgBorder, ImageView imgRedDot,
      TextView txtContent, TextView txtDate, TextView txtExtra, BadgeView txtNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = imgAvatar;
    this.border = imgBorder;
    this.redDot = imgRedDot;
    this.content = txtContent;
    this.date = txtDate;
    this.extra = txtExtra;
    this.nickname = txtNickname;
  }

  @NonNull
  public static ItemListMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes that depend on a parent
    // are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths reach the library here. When attachToRoot is true, the inflated tree
    // is added to root, as LayoutInflater.inflate does.
    return ViewDataBinding.<ItemListMessageInteractBinding>inflateInternal(inflater, R.layout.item_list_message_interact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageInteractBinding>inflateInternal(inflater, R.layout.item_list_message_interact, null, false, component);
  }

  public static ItemListMessageInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageInteractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_list_message_interact tree. The cast narrows the
    // library's general binding to this type.
    return (ItemListMessageInteractBinding)bind(component, view, R.layout.item_list_message_interact);
  }
}
