/*
 * Holds typed, final references to the views of the fragment_read_ending layout, so callers reach
 * them without findViewById lookups. The static inflate overloads build the view tree from
 * R.layout.fragment_read_ending. The bind overloads wrap a tree that is already inflated. Every
 * overload ends in ViewDataBinding's inflateInternal or bind, using the default binding component
 * when none is passed. FragmentReadEndingBindingImpl resolves the views and passes each one to the
 * constructor; because every field is final, the references stay fixed for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.CertifiableAvatarView;
import com.welsabex.app.widget.EllipsizeTextView;

/**
 * Abstract: FragmentReadEndingBindingImpl supplies the view lookup and the dirty-flag handling
 * that ViewDataBinding requires.
 */
public abstract class FragmentReadEndingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CertifiableAvatarView avatarView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView btnCommentDelete;

  @NonNull
  public final ImageView btnCommentEdit;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout clEndingComment;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final ConstraintLayout clMyComment;

  @NonNull
  public final ConstraintLayout clToComment;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * imgCommentStar1 to imgCommentStar5 form one row of five icons and imgStar1 to imgStar5 a
   * second, separate row. The Impl fills them from binding slots 20 to 24 and 9 to 13.
   */
  @NonNull
  public final ImageView imgCommentStar1;

  @NonNull
  public final ImageView imgCommentStar2;

  @NonNull
  public final ImageView imgCommentStar3;

  @NonNull
  public final ImageView imgCommentStar4;

  @NonNull
  public final ImageView imgCommentStar5;

  @NonNull
  public final ImageView imgMyLike;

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
  public final LinearLayout llMyLikeContainer;

  /**
   * A ConstraintLayout, unlike llStars and llMyLikeContainer, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llMySubcomments;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Root view of the layout: the Impl passes bindings[0], the slot that mapBindings keeps for the
   * root.
   */
  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView txtCommentContent;

  @NonNull
  public final TextView txtCommentDate;

  @NonNull
  public final TextView txtCommentName;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtCommentsCount2;

  @NonNull
  public final TextView txtEndingMsg;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMyNumLike;

  @NonNull
  public final TextView txtMyReply;

  @NonNull
  public final EllipsizeTextView txtMySub1;

  @NonNull
  public final EllipsizeTextView txtMySub2;

  @NonNull
  public final EllipsizeTextView txtMySubAll;

  @NonNull
  public final View viewLine;

  /**
   * Views arrive in field-declaration order, and each is stored unchanged. Many parameters share a
   * type (eleven TextView, twelve ImageView), so a swapped argument still compiles but binds the
   * wrong view. _localFieldCount is the number of observable fields the base class tracks; the
   * Impl passes 0.
   */
  public FragmentReadEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CertifiableAvatarView avatarView, TextView btnComment,
      ImageView btnCommentDelete, ImageView btnCommentEdit, TextView btnSubscribe,
      ConstraintLayout clEndingComment, ConstraintLayout clHeader, CoordinatorLayout clLayout,
      ConstraintLayout clMyComment, ConstraintLayout clToComment, FrameLayout flContainer,
      ImageView imgCommentStar1, ImageView imgCommentStar2, ImageView imgCommentStar3,
      ImageView imgCommentStar4, ImageView imgCommentStar5, ImageView imgMyLike,
      ImageView imgStar1, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4,
      ImageView imgStar5, LinearLayout llMyLikeContainer, ConstraintLayout llMySubcomments,
      LinearLayout llStars, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonStateLayout stateLayout, TextView txtCommentContent, TextView txtCommentDate,
      TextView txtCommentName, TextView txtCommentsCount, TextView txtCommentsCount2,
      TextView txtEndingMsg, TextView txtHeader, TextView txtMyNumLike, TextView txtMyReply,
      EllipsizeTextView txtMySub1, EllipsizeTextView txtMySub2, EllipsizeTextView txtMySubAll,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.btnComment = btnComment;
    this.btnCommentDelete = btnCommentDelete;
    this.btnCommentEdit = btnCommentEdit;
    this.btnSubscribe = btnSubscribe;
    this.clEndingComment = clEndingComment;
    this.clHeader = clHeader;
    this.clLayout = clLayout;
    this.clMyComment = clMyComment;
    this.clToComment = clToComment;
    this.flContainer = flContainer;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.imgMyLike = imgMyLike;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.llMyLikeContainer = llMyLikeContainer;
    this.llMySubcomments = llMySubcomments;
    this.llStars = llStars;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.txtCommentContent = txtCommentContent;
    this.txtCommentDate = txtCommentDate;
    this.txtCommentName = txtCommentName;
    this.txtCommentsCount = txtCommentsCount;
    this.txtCommentsCount2 = txtCommentsCount2;
    this.txtEndingMsg = txtEndingMsg;
    this.txtHeader = txtHeader;
    this.txtMyNumLike = txtMyNumLike;
    this.txtMyReply = txtMyReply;
    this.txtMySub1 = txtMySub1;
    this.txtMySub2 = txtMySub2;
    this.txtMySubAll = txtMySubAll;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentReadEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater take layout params from it. attachToRoot true also adds the
   * new tree to that parent.
   */
  @NonNull
  public static FragmentReadEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.fragment_read_ending. A null component is accepted and
   * is handed on to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentReadEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadEndingBinding>inflateInternal(inflater, R.layout.fragment_read_ending, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the root gets no
   * layout params from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentReadEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadEndingBinding>inflateInternal(inflater, R.layout.fragment_read_ending, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of building a new one.
   */
  public static FragmentReadEndingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of fragment_read_ending, because ViewDataBinding.bind
   * chooses the binding class by the layout id passed here.
   */
  @Deprecated
  public static FragmentReadEndingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadEndingBinding)bind(component, view, R.layout.fragment_read_ending);
  }
}
