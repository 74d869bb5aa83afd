/*
 * Gives typed access to the views of the activity_book_comments layout and creates bindings for
 * it. Its inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. Each one ends in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout's id. The fields are the layout's containers, buttons and texts, plus a group whose
 * names start with my that mirrors several of them, such as its own stars, like count, reply text
 * and three sub text lines. The constructor takes forty-five views by position and assigns each to
 * a final field, renaming most of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.CertifiableAvatarView;
import com.welsabex.app.widget.EllipsizeTextView;

public abstract class ActivityBookCommentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final ImageView myDeleteButton;

  @NonNull
  public final ImageView myEditButton;

  @NonNull
  public final ImageView myMenuButton;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Fed from clLayout, unlike its neighbours, which come from cl-prefixed ConstraintLayout
   * parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout myCommentLayout;

  @NonNull
  public final ConstraintLayout naviLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final CertifiableAvatarView myAvatar;

  @NonNull
  public final ImageView myBorder;

  /**
   * Declared as a TextView even though its constructor parameter is imgMyIndicator, so callers
   * must use text APIs on it.
   */
  @NonNull
  public final TextView myIndicator;

  @NonNull
  public final ImageView myLikeImage;

  /**
   * myStar1 to myStar5 form a set separate from star1 to star5, so updating one set leaves the
   * other unchanged.
   */
  @NonNull
  public final ImageView myStar1;

  @NonNull
  public final ImageView myStar2;

  @NonNull
  public final ImageView myStar3;

  @NonNull
  public final ImageView myStar4;

  @NonNull
  public final ImageView myStar5;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * A plain View rather than a subclass, fed from lineBottom.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout myLikeContainer;

  /**
   * A ConstraintLayout fed from llMySubcomments, whereas myLikeContainer and starsLayout are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout mySubcomments;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final RoundedImageView myImage;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView myContentText;

  @NonNull
  public final TextView myDateText;

  @NonNull
  public final BadgeView myNicknameText;

  @NonNull
  public final TextView myNumLikeText;

  @NonNull
  public final TextView myReplyText;

  @NonNull
  public final EllipsizeTextView mySub1Text;

  @NonNull
  public final EllipsizeTextView mySub2Text;

  @NonNull
  public final EllipsizeTextView mySubAllText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView titleText;

  /**
   * Forty-five views are assigned in parameter order. Many share a type, such as the ten star
   * ImageViews and most of the texts, so reordering the arguments compiles yet stores views in the
   * wrong fields. Only appBar, myImage and stateLayout keep their parameter names.
   */
  public ActivityBookCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnBack, TextView btnComment, ImageView btnMyDel,
      ImageView btnMyEdit, ImageView btnMyMenu, ConstraintLayout clComment,
      ConstraintLayout clContainer, ConstraintLayout clHeader, CoordinatorLayout clLayout,
      ConstraintLayout clMyComment, ConstraintLayout clNavi, ConstraintLayout clSort,
      FrameLayout flContainer, CertifiableAvatarView imgMyAvatar, ImageView imgMyBorder,
      TextView imgMyIndicator, ImageView imgMyLike, ImageView imgMyStar1, ImageView imgMyStar2,
      ImageView imgMyStar3, ImageView imgMyStar4, ImageView imgMyStar5, ImageView imgStar1,
      ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5,
      View lineBottom, LinearLayout llMyLikeContainer, ConstraintLayout llMySubcomments,
      LinearLayout llStars, RoundedImageView myImage, CommonStateLayout stateLayout,
      TextView txtHot, TextView txtMyContent, TextView txtMyDate, BadgeView txtMyNickname,
      TextView txtMyNumLike, TextView txtMyReply, EllipsizeTextView txtMySub1,
      EllipsizeTextView txtMySub2, EllipsizeTextView txtMySubAll, TextView txtNew,
      TextView txtTitle) {
    // The superclass receives the component, root and local field count before any field is set.
    // The fields are final, so this constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = btnBack;
    this.commentButton = btnComment;
    this.myDeleteButton = btnMyDel;
    this.myEditButton = btnMyEdit;
    this.myMenuButton = btnMyMenu;
    this.commentLayout = clComment;
    this.containerLayout = clContainer;
    this.headerLayout = clHeader;
    this.coordinatorLayout = clLayout;
    this.myCommentLayout = clMyComment;
    this.naviLayout = clNavi;
    this.sortLayout = clSort;
    this.containerFrame = flContainer;
    this.myAvatar = imgMyAvatar;
    this.myBorder = imgMyBorder;
    this.myIndicator = imgMyIndicator;
    this.myLikeImage = imgMyLike;
    this.myStar1 = imgMyStar1;
    this.myStar2 = imgMyStar2;
    this.myStar3 = imgMyStar3;
    this.myStar4 = imgMyStar4;
    this.myStar5 = imgMyStar5;
    this.star1 = imgStar1;
    this.star2 = imgStar2;
    this.star3 = imgStar3;
    this.star4 = imgStar4;
    this.star5 = imgStar5;
    this.bottomLine = lineBottom;
    this.myLikeContainer = llMyLikeContainer;
    this.mySubcomments = llMySubcomments;
    this.starsLayout = llStars;
    this.myImage = myImage;
    this.stateLayout = stateLayout;
    this.hotText = txtHot;
    this.myContentText = txtMyContent;
    this.myDateText = txtMyDate;
    this.myNicknameText = txtMyNickname;
    this.myNumLikeText = txtMyNumLike;
    this.myReplyText = txtMyReply;
    this.mySub1Text = txtMySub1;
    this.mySub2Text = txtMySub2;
    this.mySubAllText = txtMySubAll;
    this.newText = txtNew;
    this.titleText = txtTitle;
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and keeps the caller's choice of parent and attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The type argument fixes the return type to this binding,
    // with no cast needed.
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, null, false, component);
  }

  public static ActivityBookCommentsBinding bind(@NonNull View view) {
    // Uses the default component; the cast happens in the two-argument form below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose tree was inflated from activity_book_comments.
    return (ActivityBookCommentsBinding)bind(component, view, R.layout.activity_book_comments);
  }
}
