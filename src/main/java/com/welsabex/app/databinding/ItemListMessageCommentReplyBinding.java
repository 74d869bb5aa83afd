/*
 * Holds typed references to the views of the item_list_message_comment_reply layout and provides
 * static ways to create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Every bind overload ends in
 * ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is given.
 * A concrete subclass collects the views and passes them to the constructor, which keeps them in
 * final fields.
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

public abstract class ItemListMessageCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final BadgeView nickname;

  @NonNull
  public final TextView toComment;

  /**
   * Views arrive under their layout ids (imgAvatar, txtComment and so on) and are stored under
   * shorter field names. The order of the parameters is fixed, so a subclass must pass each view
   * in exactly this position, or a field will hold the wrong view.
   */
  public ItemListMessageCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertifiableAvatarView imgAvatar, ImageView imgBorder, ImageView imgRedDot,
      TextView txtComment, TextView txtContent, TextView txtDate, BadgeView txtNickname,
      TextView txtToComment) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = imgAvatar;
    this.border = imgBorder;
    this.redDot = imgRedDot;
    this.comment = txtComment;
    this.content = txtContent;
    this.date = txtDate;
    this.nickname = txtNickname;
    this.toComment = txtToComment;
  }

  @NonNull
  public static ItemListMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the row is inflated with no parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from the container. With attachToParent
    // false, the caller adds the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemListMessageCommentReplyBinding>inflateInternal(inflater, R.layout.item_list_message_comment_reply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root that has no container layout
    // params.
    return ViewDataBinding.<ItemListMessageCommentReplyBinding>inflateInternal(inflater, R.layout.item_list_message_comment_reply, null, false, component);
  }

  public static ItemListMessageCommentReplyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding instead of inflating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can match the view to this binding type before the
    // cast.
    return (ItemListMessageCommentReplyBinding)bind(component, view, R.layout.item_list_message_comment_reply);
  }
}
