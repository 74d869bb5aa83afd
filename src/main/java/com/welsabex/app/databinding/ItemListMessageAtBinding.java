/*
 * Exposes the views of an @-mention row in the message list as typed fields: an avatar widget with
 * border and red dot images, title and time text, a comment area with a reply button, and an
 * article preview with image and text. Static factories either inflate item_list_message_at or
 * wrap a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward, so every path ends in inflateInternal or the
 * base bind call for that layout.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.CertifiableAvatarView;

/**
 * Item tin nhan @ trong danh sach tin nhan
 *
 */
public abstract class ItemListMessageAtBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView articleImg;

  @NonNull
  public final CertifiableAvatarView avatarView;

  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final LinearLayout btnToArticle;

  @NonNull
  public final FrameLayout containerArticle;

  /**
   * divider and space are typed as plain View, so without a cast only generic View methods such as
   * visibility apply to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final View space;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout wrapComment;

  @NonNull
  public final FrameLayout wrapMore;

  /**
   * Parameters come in alphabetical order of field name, from articleImg to wrapMore, not in
   * layout order. The concrete subclass must match this sequence exactly, or a cast fails or views
   * end up in the wrong fields.
   */
  public ItemListMessageAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView articleImg, CertifiableAvatarView avatarView, LinearLayout btnReply,
      LinearLayout btnToArticle, FrameLayout containerArticle, View divider, ImageView imgBorder,
      ImageView redDot, View space, TextView txtComment, TextView txtContent, TextView txtTime,
      TextView txtTitle, LinearLayout wrapComment, FrameLayout wrapMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImg = articleImg;
    this.avatarView = avatarView;
    this.btnReply = btnReply;
    this.btnToArticle = btnToArticle;
    this.containerArticle = containerArticle;
    this.divider = divider;
    this.imgBorder = imgBorder;
    this.redDot = redDot;
    this.space = space;
    this.txtComment = txtComment;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.wrapComment = wrapComment;
    this.wrapMore = wrapMore;
  }

  @NonNull
  public static ItemListMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false the parent only lends layout parameters, and the caller adds the
    // row itself.
    return ViewDataBinding.<ItemListMessageAtBinding>inflateInternal(inflater, R.layout.item_list_message_at, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageAtBinding>inflateInternal(inflater, R.layout.item_list_message_at, null, false, component);
  }

  public static ItemListMessageAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageAtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_message_at, since that layout id
    // picks which binding the base call builds.
    return (ItemListMessageAtBinding)bind(component, view, R.layout.item_list_message_at);
  }
}
