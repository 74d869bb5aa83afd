/*
 * Holds typed references to the eleven views of the item_list_message_feed_feather_like layout and
 * provides static factories that inflate the layout or wrap an already inflated view. The inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with this layout's resource id. DataBindingUtil's default component
 * fills in when the caller passes none. A concrete subclass supplies the located views to the
 * constructor, which keeps each in a final field.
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
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListMessageFeedFeatherLikeBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView coverIndicator;

  @NonNull
  public final ImageView redDot;

  /**
   * A ConstraintLayout Barrier positions constrained views past the edge of the views it
   * references. It draws nothing and carries no content.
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
  public final TextView more;

  /**
   * nickname is a BadgeView, not a TextView, so only what BadgeView offers can be called on it.
   */
  @NonNull
  public final BadgeView nickname;

  /**
   * There are eleven view parameters in a fixed order. The four TextViews (txtComment, txtContent,
   * txtDate, txtMore) share a type, so swapping any two would still compile but put the wrong view
   * in a field.
   */
  public ItemListMessageFeedFeatherLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertifiableAvatarView imgAvatar, ImageView imgBorder,
      RoundedImageView imgCover, ImageView imgCoverIndicator, ImageView imgRedDot,
      Barrier labelBarrier, TextView txtComment, TextView txtContent, TextView txtDate,
      TextView txtMore, BadgeView txtNickname) {
    // _localFieldCount is the number of observable fields the base class watches for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = imgAvatar;
    this.border = imgBorder;
    this.coverImage = imgCover;
    this.coverIndicator = imgCoverIndicator;
    this.redDot = imgRedDot;
    this.labelBarrier = labelBarrier;
    this.comment = txtComment;
    this.content = txtContent;
    this.date = txtDate;
    this.more = txtMore;
    this.nickname = txtNickname;
  }

  @NonNull
  public static ItemListMessageFeedFeatherLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageFeedFeatherLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies layout params for the root. attachToParent false means the caller adds the
    // view afterwards.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedFeatherLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_list_message_feed_feather_like and returns its binding as this
    // type.
    return ViewDataBinding.<ItemListMessageFeedFeatherLikeBinding>inflateInternal(inflater, R.layout.item_list_message_feed_feather_like, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedFeatherLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params until it is added to one.
    return ViewDataBinding.<ItemListMessageFeedFeatherLikeBinding>inflateInternal(inflater, R.layout.item_list_message_feed_feather_like, null, false, component);
  }

  public static ItemListMessageFeedFeatherLikeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding rather than inflating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageFeedFeatherLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this binding type before the cast.
    return (ItemListMessageFeedFeatherLikeBinding)bind(component, view, R.layout.item_list_message_feed_feather_like);
  }
}
