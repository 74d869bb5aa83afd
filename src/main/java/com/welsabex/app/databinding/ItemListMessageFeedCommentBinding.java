/*
 * Holds typed references to the thirteen views of the item_list_message_feed_comment layout and
 * provides static factories for them. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind with this
 * layout's resource id. DataBindingUtil's default component is used when none is passed. A
 * concrete subclass supplies the located views to the constructor, which keeps each in a final
 * field named more briefly than its layout id.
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

public abstract class ItemListMessageFeedCommentBinding extends ViewDataBinding {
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
   * Although its parameter is named imgIndicator, this field is a TextView, so callers give it
   * text.
   */
  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView redDot;

  /**
   * A ConstraintLayout Barrier is a helper that positions constrained views past the edge of the
   * views it references. It draws nothing.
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
  public final TextView nickname;

  /**
   * There are thirteen view parameters in a fixed order. Several share a type (six TextViews,
   * three ImageViews), so a mis-ordered call would still compile and silently put the wrong view
   * in a field.
   */
  public ItemListMessageFeedCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReply, CertifiableAvatarView imgAvatar,
      ImageView imgBorder, RoundedImageView imgContent, RoundedImageView imgCover,
      ImageView imgCoverIndicator, TextView imgIndicator, ImageView imgRedDot,
      Barrier labelBarrier, TextView txtComment, TextView txtContent, TextView txtDate,
      TextView txtNickname) {
    // _localFieldCount tells the base class how many observable fields to watch.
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
    this.nickname = txtNickname;
  }

  @NonNull
  public static ItemListMessageFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row is inflated with a null parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMessageFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent provides layout params for the root. With attachToParent false, the caller adds the
    // view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_list_message_feed_comment and returns its binding as this
    // type.
    return ViewDataBinding.<ItemListMessageFeedCommentBinding>inflateInternal(inflater, R.layout.item_list_message_feed_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMessageFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container layout params until it is added somewhere.
    return ViewDataBinding.<ItemListMessageFeedCommentBinding>inflateInternal(inflater, R.layout.item_list_message_feed_comment, null, false, component);
  }

  public static ItemListMessageFeedCommentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMessageFeedCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this binding type before the cast.
    return (ItemListMessageFeedCommentBinding)bind(component, view, R.layout.item_list_message_feed_comment);
  }
}
