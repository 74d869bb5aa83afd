/*
 * Gives typed access to the seven views of the item_list_message_interact_relation layout, with
 * the same view types and field names as the interact binding but tied to a different layout
 * resource. Static factories either inflate the layout or bind a root that already exists, and the
 * default binding component fills in when none is given. All paths go through ViewDataBinding, and
 * the concrete subclass passes in the views it found.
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

public abstract class ItemListMessageInteractRelationBinding extends ViewDataBinding {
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
   * The parameters come in alphabetical order and map one to one onto the fields; for example,
   * txtNickname is stored as nickname, a BadgeView rather than a plain TextView.
   */
  public ItemListMessageInteractRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertifiableAvatarView imgAvatar, ImageView imgBorder,
      ImageView imgRedDot, TextView txtContent, TextView txtDate, TextView txtExtra,
      BadgeView txtNickname) {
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
  public static ItemListMessageInteractRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, and layout attributes that need
    // a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageInteractRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers of the parent-aware form need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageInteractRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware paths end here, and the layout resource chosen decides which tree is
    // built.
    return ViewDataBinding.<ItemListMessageInteractRelationBinding>inflateInternal(inflater, R.layout.item_list_message_interact_relation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageInteractRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageInteractRelationBinding>inflateInternal(inflater, R.layout.item_list_message_interact_relation, null, false, component);
  }

  public static ItemListMessageInteractRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageInteractRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a root inflated from item_list_message_interact_relation. The cast turns the
    // library result into this binding type.
    return (ItemListMessageInteractRelationBinding)bind(component, view, R.layout.item_list_message_interact_relation);
  }
}
