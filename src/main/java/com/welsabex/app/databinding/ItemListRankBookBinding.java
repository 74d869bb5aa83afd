/*
 * Holds typed references to the views of the rank-list book row layout: a cover image, rank, name,
 * read count and score labels, a tag container and four tag labels, all as final fields. The
 * static inflate overloads build a row from R.layout.item_list_rank_book, and the bind overloads
 * attach the holder to a row that already exists. The short overloads fill in DataBindingUtil's
 * default component, so every call ends in a component-taking method that hands off to the data
 * binding runtime, which picks the concrete subclass.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.FlexboxLayoutEx;

public abstract class ItemListRankBookBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayoutEx flexTags;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtReadCount;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtTag4;

  /**
   * Each field is set once, from views the subclass has already found. Several parameters share
   * the TextView type, so passing them in another order would silently swap widgets such as
   * txtRank and txtName.
   */
  public ItemListRankBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayoutEx flexTags, RoundedImageView imgCover, TextView txtName, TextView txtRank,
      TextView txtReadCount, TextView txtScore, TextView txtTag1, TextView txtTag2,
      TextView txtTag3, TextView txtTag4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTags = flexTags;
    this.imgCover = imgCover;
    this.txtName = txtName;
    this.txtRank = txtRank;
    this.txtReadCount = txtReadCount;
    this.txtScore = txtScore;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
    this.txtTag3 = txtTag3;
    this.txtTag4 = txtTag4;
  }

  /**
   * With no parent, the row's root layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemListRankBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemListRankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for this layout; both deprecated forms pass
   * R.layout.item_list_rank_book to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemListRankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListRankBookBinding>inflateInternal(inflater, R.layout.item_list_rank_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListRankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListRankBookBinding>inflateInternal(inflater, R.layout.item_list_rank_book, null, false, component);
  }

  /**
   * Looks the binding up by this layout's id, so the view passed in should be the root of an
   * item_list_rank_book row.
   */
  public static ItemListRankBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRankBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListRankBookBinding)bind(component, view, R.layout.item_list_rank_book);
  }
}
