/*
 * Exposes the views of a comment or like row in the message list as typed fields: an avatar
 * widget, border and red dot images, three text views and a BadgeView for the nickname. Static
 * factories inflate item_list_message_comment_like or wrap a view already inflated from it. Those
 * without a component argument fill in DataBindingUtil's default component before forwarding, so
 * all paths share one layout resource.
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

/**
 * Item tin nhan binh luan va thich trong danh sach tin nhan
 *
 */
public abstract class ItemListMessageCommentLikeBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView imgAvatar;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgRedDot;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  /**
   * Unlike the other text fields this one is typed as BadgeView, so the concrete class casts its
   * slot to that type.
   */
  @NonNull
  public final BadgeView txtNickname;

  /**
   * Parameters follow alphabetical field order, from imgAvatar to txtNickname, not the order of
   * ids in the layout. The concrete subclass has to pass views in this exact sequence.
   */
  public ItemListMessageCommentLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertifiableAvatarView imgAvatar, ImageView imgBorder,
      ImageView imgRedDot, TextView txtComment, TextView txtContent, TextView txtDate,
      BadgeView txtNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgBorder = imgBorder;
    this.imgRedDot = imgRedDot;
    this.txtComment = txtComment;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
  }

  @NonNull
  public static ItemListMessageCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters, and the inflated row
    // is left for the caller to add.
    return ViewDataBinding.<ItemListMessageCommentLikeBinding>inflateInternal(inflater, R.layout.item_list_message_comment_like, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageCommentLikeBinding>inflateInternal(inflater, R.layout.item_list_message_comment_like, null, false, component);
  }

  public static ItemListMessageCommentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageCommentLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from item_list_message_comment_like gives back this type, because that
    // layout id selects the binding the base call builds.
    return (ItemListMessageCommentLikeBinding)bind(component, view, R.layout.item_list_message_comment_like);
  }
}
