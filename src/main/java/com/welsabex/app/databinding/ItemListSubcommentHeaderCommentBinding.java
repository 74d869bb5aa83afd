/*
 * Collects typed references to the twenty id-bearing views of the
 * item_list_subcomment_header_comment layout: ImageViews, TextViews, a LinearLayout, a
 * RoundedImageView, a CertifiableAvatarView and a BadgeView. It offers static factories to inflate
 * that layout or to bind a view already built from it. The parameterless-component overloads fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass R.layout.item_list_subcomment_header_comment to the data binding machinery. A subclass
 * constructs the instance and supplies all twenty views in constructor order, and the final fields
 * never change after that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListSubcommentHeaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CertifiableAvatarView imgAvatar;

  @NonNull
  public final ImageView imgBorder;

  /**
   * Declared as a TextView even though its name follows the image fields, so it carries text.
   */
  @NonNull
  public final TextView imgIndicator;

  @NonNull
  public final ImageView imgLike;

  /**
   * imgStar1 through imgStar5 are five separate fields rather than an array, so code acting on all
   * five must name each one.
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

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  /**
   * Uses the app's BadgeView type, so it is not interchangeable with the plain TextView fields
   * around it.
   */
  @NonNull
  public final BadgeView txtNickname;

  @NonNull
  public final TextView txtNumLike;

  /**
   * Twenty views follow the three base arguments, in the same order as the fields are declared.
   * Many share a type, for instance the five star ImageViews and btnDel, btnEdit and btnMenu. A
   * mix-up in argument order would compile and silently assign the wrong view.
   */
  public ItemListSubcommentHeaderCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDel, ImageView btnEdit, ImageView btnMenu,
      TextView btnReply, RoundedImageView image, CertifiableAvatarView imgAvatar,
      ImageView imgBorder, TextView imgIndicator, ImageView imgLike, ImageView imgStar1,
      ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5,
      LinearLayout llLikeContainer, TextView txtContent, TextView txtDate, TextView txtDetail,
      BadgeView txtNickname, TextView txtNumLike) {
    // The local field count is forwarded to ViewDataBinding, which sizes its table of
    // observed-field listeners from it before the views are stored.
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
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtNickname = txtNickname;
    this.txtNumLike = txtNumLike;
  }

  @NonNull
  public static ItemListSubcommentHeaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload with the default component, which gives a
    // parentless, unattached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListSubcommentHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout_* attributes have no
    // container to resolve against, and the view is returned detached.
    return ViewDataBinding.<ItemListSubcommentHeaderCommentBinding>inflateInternal(inflater, R.layout.item_list_subcomment_header_comment, null, false, component);
  }

  @NonNull
  public static ItemListSubcommentHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListSubcommentHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view receives layout parameters from it. When
    // attachToRoot is true it is also added to root, and the binding still refers to the inflated
    // views.
    return ViewDataBinding.<ItemListSubcommentHeaderCommentBinding>inflateInternal(inflater, R.layout.item_list_subcomment_header_comment, root, attachToRoot, component);
  }

  public static ItemListSubcommentHeaderCommentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListSubcommentHeaderCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view. The result returns as
    // a ViewDataBinding and is cast to this type.
    return (ItemListSubcommentHeaderCommentBinding)bind(component, view, R.layout.item_list_subcomment_header_comment);
  }
}
