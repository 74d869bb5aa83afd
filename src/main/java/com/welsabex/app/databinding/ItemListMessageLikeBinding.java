/*
 * Gives typed access to eleven views of the item_list_message_like layout: an avatar with border
 * and red-dot images, title, time and info texts, an article image inside a frame, content text
 * and a divider. Static factories inflate the layout or bind an existing root. Each one delegates
 * to ViewDataBinding with the default binding component when none is given. The concrete subclass
 * looks up the views and passes them to the constructor, whose final fields keep them for the
 * binding's lifetime.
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

public abstract class ItemListMessageLikeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so only the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Holds info as a child, so changing this container's visibility also affects the info text
   * shown inside it.
   */
  @NonNull
  public final LinearLayout wrapInfo;

  /**
   * Parameters are passed positionally and most are renamed on storage: articleImg becomes
   * articleImage, containerArticle becomes container, and txtTime becomes time. Changing the order
   * here means changing the subclass call too.
   */
  public ItemListMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView articleImg, CertifiableAvatarView avatarView, FrameLayout containerArticle,
      View divider, ImageView imgBorder, ImageView redDot, TextView txtContent, TextView txtInfo,
      TextView txtTime, TextView txtTitle, LinearLayout wrapInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImg;
    this.avatar = avatarView;
    this.container = containerArticle;
    this.divider = divider;
    this.border = imgBorder;
    this.redDot = redDot;
    this.content = txtContent;
    this.info = txtInfo;
    this.time = txtTime;
    this.title = txtTitle;
    this.wrapInfo = wrapInfo;
  }

  @NonNull
  public static ItemListMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so attributes that depend on a parent are ignored for the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here with the item_list_message_like resource. With
    // attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ItemListMessageLikeBinding>inflateInternal(inflater, R.layout.item_list_message_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMessageLikeBinding>inflateInternal(inflater, R.layout.item_list_message_like, null, false, component);
  }

  public static ItemListMessageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_list_message_like. The library result is cast
    // down to this type.
    return (ItemListMessageLikeBinding)bind(component, view, R.layout.item_list_message_like);
  }
}
