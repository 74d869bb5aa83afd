/*
 * Holds typed references to the views of the fragment_book_detail2 layout and offers static
 * factories that either inflate that layout or bind a view tree that already exists. Every inflate
 * and bind overload passes R.layout.fragment_book_detail2 to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * used. FragmentBookDetail2BindingImpl finds each view in an index array, casts it and hands it to
 * the constructor here. The constructor stores each one in a final field, so callers reach the
 * views without findViewById lookups.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.EllipsizeTextView;

/**
 * Abstract, so instances come only from the static factories, which return a binding created by
 * the data binding runtime for this layout.
 */
public abstract class FragmentBookDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final View chaptersDivider;

  @NonNull
  public final View divider1;

  /**
   * Guideline views are invisible anchors inside a ConstraintLayout, so holding them lets code
   * move the anchors at run time.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final HorizontalScrollView hsvTags;

  @NonNull
  public final ImageView imgHonorTag;

  @NonNull
  public final View lineBrief;

  @NonNull
  public final LinearLayout llHonorTag;

  /**
   * Typed as AppCompatRatingBar, so RatingBar methods such as setRating can be called directly.
   */
  @NonNull
  public final AppCompatRatingBar llStars;

  @NonNull
  public final View previewDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final View summaryBackground;

  @NonNull
  public final View summaryDivider;

  @NonNull
  public final TextView txtAuthor;

  /**
   * Declared as EllipsizeTextView rather than TextView, so that widget's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final EllipsizeTextView txtBrief;

  @NonNull
  public final TextView txtChapters;

  @NonNull
  public final TextView txtCommentValue;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHonorTag;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPraiseValue;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtPreviewTitle;

  @NonNull
  public final TextView txtReaderTitle;

  @NonNull
  public final TextView txtReaderValue;

  @NonNull
  public final TextView txtRecommend;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtTag4;

  @NonNull
  public final TextView txtTag5;

  @NonNull
  public final TextView txtTag6;

  @NonNull
  public final TextView txtWordsTitle;

  @NonNull
  public final TextView txtWordsValue;

  /**
   * Receives every view already found and cast by the subclass, which passes 0 for
   * _localFieldCount. Several parameters share the type TextView or View. Swapping two of them at
   * the call site would still compile but would wire the wrong view to a field, so the argument
   * order must match this list exactly.
   */
  public FragmentBookDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpand, TextView btnSubscribe, View chaptersDivider, View divider1,
      Guideline guide1, Guideline guide2, HorizontalScrollView hsvTags, ImageView imgHonorTag,
      View lineBrief, LinearLayout llHonorTag, AppCompatRatingBar llStars, View previewDivider,
      RecyclerView recyclerView, NestedScrollView scrollView, CommonStateLayout stateLayout,
      View summaryBackground, View summaryDivider, TextView txtAuthor, EllipsizeTextView txtBrief,
      TextView txtChapters, TextView txtCommentValue, TextView txtContent, TextView txtHonorTag,
      TextView txtMore, TextView txtName, TextView txtPraiseValue, TextView txtPreview,
      TextView txtPreviewTitle, TextView txtReaderTitle, TextView txtReaderValue,
      TextView txtRecommend, TextView txtStatus, TextView txtTag1, TextView txtTag2,
      TextView txtTag3, TextView txtTag4, TextView txtTag5, TextView txtTag6, TextView txtWordsTitle,
      TextView txtWordsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.btnSubscribe = btnSubscribe;
    this.chaptersDivider = chaptersDivider;
    this.divider1 = divider1;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.hsvTags = hsvTags;
    this.imgHonorTag = imgHonorTag;
    this.lineBrief = lineBrief;
    this.llHonorTag = llHonorTag;
    this.llStars = llStars;
    this.previewDivider = previewDivider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.summaryBackground = summaryBackground;
    this.summaryDivider = summaryDivider;
    this.txtAuthor = txtAuthor;
    this.txtBrief = txtBrief;
    this.txtChapters = txtChapters;
    this.txtCommentValue = txtCommentValue;
    this.txtContent = txtContent;
    this.txtHonorTag = txtHonorTag;
    this.txtMore = txtMore;
    this.txtName = txtName;
    this.txtPraiseValue = txtPraiseValue;
    this.txtPreview = txtPreview;
    this.txtPreviewTitle = txtPreviewTitle;
    this.txtReaderTitle = txtReaderTitle;
    this.txtReaderValue = txtReaderValue;
    this.txtRecommend = txtRecommend;
    this.txtStatus = txtStatus;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
    this.txtTag3 = txtTag3;
    this.txtTag4 = txtTag4;
    this.txtTag5 = txtTag5;
    this.txtTag6 = txtTag6;
    this.txtWordsTitle = txtWordsTitle;
    this.txtWordsValue = txtWordsValue;
  }

  /**
   * Inflates with no parent and attachToRoot false by going through the two-argument overload. The
   * root element's layout parameters are then not resolved against any container.
   */
  @NonNull
  public static FragmentBookDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With true the hierarchy is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBookDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation. The component, typed as Object, goes unchanged to
   * inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentBookDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetail2Binding>inflateInternal(inflater, R.layout.fragment_book_detail2, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentBookDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetail2Binding>inflateInternal(inflater, R.layout.fragment_book_detail2, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from fragment_book_detail2 elsewhere, using the default
   * component.
   */
  public static FragmentBookDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, and that is what makes the downcast to
    // FragmentBookDetail2Binding hold.
    return (FragmentBookDetail2Binding)bind(component, view, R.layout.fragment_book_detail2);
  }
}
