/*
 * Holds typed references to the 24 views of the item_list_comment layout and provides static bind
 * and inflate factories. The views include three ImageView buttons, a TextView reply button, five
 * star images and three EllipsizeTextViews. Each field is public, final and @NonNull, and is
 * assigned once in the constructor. The factories route to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_list_comment, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, then cast the result to this
 * type.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;
import com.welsabex.app.widget.EllipsizeTextView;

public abstract class ItemListCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Unlike the other btn fields this is a TextView, so it takes text rather than an image.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CertifiableAvatarView imgAvatar;

  @NonNull
  public final ImageView imgBorder;

  /**
   * Despite its prefix this is a TextView, so it is filled with text, not an image resource.
   */
  @NonNull
  public final TextView imgIndicator;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final ImageView imgLike;

  /**
   * Five separate star fields with no array over them; code that updates every star must address
   * imgStar1 through imgStar5 one by one.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout llLikeContainer;

  /**
   * A ConstraintLayout, whereas llLikeContainer is a LinearLayout; a subclass's casts must match
   * each type.
   */
  @NonNull
  public final ConstraintLayout llSubcomments;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  /**
   * Typed as BadgeView, so callers get that class's members through this field rather than a
   * TextView's.
   */
  @NonNull
  public final BadgeView txtNickname;

  @NonNull
  public final TextView txtNumLike;

  /**
   * txtSub1, txtSub2 and txtSubAll are the only EllipsizeTextView fields in this binding.
   */
  @NonNull
  public final EllipsizeTextView txtSub1;

  @NonNull
  public final EllipsizeTextView txtSub2;

  @NonNull
  public final EllipsizeTextView txtSubAll;

  /**
   * The 24 views are taken in alphabetical field order, imgMember last. A subclass must cast its slots to these
   * exact types in this order, or construction throws ClassCastException.
   */
  public ItemListCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDel, ImageView btnEdit, ImageView btnMenu, TextView btnReply,
      RoundedImageView image, CertifiableAvatarView imgAvatar, ImageView imgBorder,
      TextView imgIndicator, ImageView imgLike, ImageView imgStar1, ImageView imgStar2,
      ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, LinearLayout llLikeContainer,
      ConstraintLayout llSubcomments, TextView txtContent, TextView txtDate, BadgeView txtNickname,
      TextView txtNumLike, EllipsizeTextView txtSub1, EllipsizeTextView txtSub2,
      EllipsizeTextView txtSubAll, ImageView imgMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.btnMenu = btnMenu;
    this.btnReply = btnReply;
    this.image = image;
    this.imgAvatar = imgAvatar;
    this.imgBorder = imgBorder;
    this.imgIndicator = imgIndicator;
    this.imgLike = imgLike;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.llLikeContainer = llLikeContainer;
    this.llSubcomments = llSubcomments;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtNumLike = txtNumLike;
    this.txtSub1 = txtSub1;
    this.txtSub2 = txtSub2;
    this.txtSubAll = txtSubAll;
    this.imgMember = imgMember;
  }

  /**
   * Attaches a binding to a view already inflated from item_list_comment, using the default
   * component.
   */
  public static ItemListCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListCommentBinding)bind(component, view, R.layout.item_list_comment);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root, if
    // given, only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemListCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_comment, null, false, component);
  }
}
