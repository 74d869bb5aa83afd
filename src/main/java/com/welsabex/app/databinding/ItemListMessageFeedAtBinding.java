/*
 * Holds typed references to the fourteen views of the item_list_message_feed_at layout and
 * provides static factories for them. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind with this
 * layout's id. DataBindingUtil's default component is used when the caller gives none. A concrete
 * subclass passes the located views to the constructor, which stores each in a final field under a
 * shorter name than its layout id.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListMessageFeedAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView replyButton;

  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView coverIndicator;

  /**
   * Although its parameter is named imgIndicator, this field is a TextView, so it takes text, not
   * an image.
   */
  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView redDot;

  /**
   * A ConstraintLayout Barrier places constrained views past the far edge of the views it
   * references. It draws nothing and holds no content.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView nickname;

  /**
   * There are fourteen view parameters in a fixed order that a subclass must follow exactly. A
   * swap between views of the same type, such as two TextViews, would compile but put the wrong
   * view in a field.
   */
  public ItemListMessageFeedAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReply, CertifiableAvatarView imgAvatar, ImageView imgBorder,
      RoundedImageView imgContent, RoundedImageView imgCover, ImageView imgCoverIndicator,
      TextView imgIndicator, ImageView imgRedDot, Barrier labelBarrier, TextView txtComment,
      TextView txtContent, TextView txtDate, TextView txtDetail, TextView txtNickname) {
    // _localFieldCount is the number of observable fields the base class watches for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.replyButton = btnReply;
    this.avatar = imgAvatar;
    this.border = imgBorder;
    this.contentImage = imgContent;
    this.coverImage = imgCover;
    this.coverIndicator = imgCoverIndicator;
    this.indicator = imgIndicator;
    this.redDot = imgRedDot;
    this.labelBarrier = labelBarrier;
    this.comment = txtComment;
    this.content = txtContent;
    this.date = txtDate;
    this.detail = txtDetail;
    this.nickname = txtNickname;
  }

  @NonNull
  public static ItemListMessageFeedAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageFeedAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies layout params for the root. attachToParent false leaves adding the view to
    // the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_list_message_feed_at and returns the binding as this type.
    return ViewDataBinding.<ItemListMessageFeedAtBinding>inflateInternal(inflater, R.layout.item_list_message_feed_at, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params until it is added somewhere.
    return ViewDataBinding.<ItemListMessageFeedAtBinding>inflateInternal(inflater, R.layout.item_list_message_feed_at, null, false, component);
  }

  public static ItemListMessageFeedAtBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageFeedAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding that matches this view before the cast.
    return (ItemListMessageFeedAtBinding)bind(component, view, R.layout.item_list_message_feed_at);
  }
}
