/*
 * Abstract binding for a layout with a title, a horizontal scroller and twelve book cells, each a
 * ConstraintLayout holding a rounded cover image and a name text view. The constructor only stores
 * the views it is handed into public final fields, so a subclass must find those views first. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.item_list_home_horizontal_books_group and return it typed as this class. The inflate
 * and bind forms without a component argument pass the default binding component to the
 * component-taking forms, which call the base ViewDataBinding helpers.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;

/**
 * Fields and constructor parameters are listed by view name as text, so clBook10 to clBook12 come
 * before clBook2, and callers of the constructor must pass views in this same order.
 */
@SuppressWarnings("unchecked")
public abstract class ItemListHomeHorizontalBooksGroupBinding extends ViewDataBinding {
  /**
   * Each field holds one view that has an id in the layout, and its name follows that id; for
   * example, cl_book1 becomes clBook1. Fields are assigned once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout clBook1;

  @NonNull
  public final ConstraintLayout clBook10;

  @NonNull
  public final ConstraintLayout clBook11;

  @NonNull
  public final ConstraintLayout clBook12;

  @NonNull
  public final ConstraintLayout clBook2;

  @NonNull
  public final ConstraintLayout clBook3;

  @NonNull
  public final ConstraintLayout clBook4;

  @NonNull
  public final ConstraintLayout clBook5;

  @NonNull
  public final ConstraintLayout clBook6;

  @NonNull
  public final ConstraintLayout clBook7;

  @NonNull
  public final ConstraintLayout clBook8;

  @NonNull
  public final ConstraintLayout clBook9;

  @NonNull
  public final ConstraintLayout clBooks;

  @NonNull
  public final RoundedImageView imgCover1;

  @NonNull
  public final RoundedImageView imgCover10;

  @NonNull
  public final RoundedImageView imgCover11;

  @NonNull
  public final RoundedImageView imgCover12;

  @NonNull
  public final RoundedImageView imgCover2;

  @NonNull
  public final RoundedImageView imgCover3;

  @NonNull
  public final RoundedImageView imgCover4;

  @NonNull
  public final RoundedImageView imgCover5;

  @NonNull
  public final RoundedImageView imgCover6;

  @NonNull
  public final RoundedImageView imgCover7;

  @NonNull
  public final RoundedImageView imgCover8;

  @NonNull
  public final RoundedImageView imgCover9;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName10;

  @NonNull
  public final TextView txtName11;

  @NonNull
  public final TextView txtName12;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtName3;

  @NonNull
  public final TextView txtName4;

  @NonNull
  public final TextView txtName5;

  @NonNull
  public final TextView txtName6;

  @NonNull
  public final TextView txtName7;

  @NonNull
  public final TextView txtName8;

  @NonNull
  public final TextView txtName9;

  @NonNull
  public final TextView txtTitle;

  /**
   * The _localFieldCount is the number of observable fields the base class tracks; the subclass
   * shown passes 0. Every view argument is stored unchanged, with no null check.
   */
  public ItemListHomeHorizontalBooksGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBook1, ConstraintLayout clBook10,
      ConstraintLayout clBook11, ConstraintLayout clBook12, ConstraintLayout clBook2,
      ConstraintLayout clBook3, ConstraintLayout clBook4, ConstraintLayout clBook5,
      ConstraintLayout clBook6, ConstraintLayout clBook7, ConstraintLayout clBook8,
      ConstraintLayout clBook9, ConstraintLayout clBooks, RoundedImageView imgCover1,
      RoundedImageView imgCover10, RoundedImageView imgCover11, RoundedImageView imgCover12,
      RoundedImageView imgCover2, RoundedImageView imgCover3, RoundedImageView imgCover4,
      RoundedImageView imgCover5, RoundedImageView imgCover6, RoundedImageView imgCover7,
      RoundedImageView imgCover8, RoundedImageView imgCover9, HorizontalScrollView scrollView,
      TextView txtName1, TextView txtName10, TextView txtName11, TextView txtName12,
      TextView txtName2, TextView txtName3, TextView txtName4, TextView txtName5, TextView txtName6,
      TextView txtName7, TextView txtName8, TextView txtName9, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBook1 = clBook1;
    this.clBook10 = clBook10;
    this.clBook11 = clBook11;
    this.clBook12 = clBook12;
    this.clBook2 = clBook2;
    this.clBook3 = clBook3;
    this.clBook4 = clBook4;
    this.clBook5 = clBook5;
    this.clBook6 = clBook6;
    this.clBook7 = clBook7;
    this.clBook8 = clBook8;
    this.clBook9 = clBook9;
    this.clBooks = clBooks;
    this.imgCover1 = imgCover1;
    this.imgCover10 = imgCover10;
    this.imgCover11 = imgCover11;
    this.imgCover12 = imgCover12;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.imgCover4 = imgCover4;
    this.imgCover5 = imgCover5;
    this.imgCover6 = imgCover6;
    this.imgCover7 = imgCover7;
    this.imgCover8 = imgCover8;
    this.imgCover9 = imgCover9;
    this.scrollView = scrollView;
    this.txtName1 = txtName1;
    this.txtName10 = txtName10;
    this.txtName11 = txtName11;
    this.txtName12 = txtName12;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtName4 = txtName4;
    this.txtName5 = txtName5;
    this.txtName6 = txtName6;
    this.txtName7 = txtName7;
    this.txtName8 = txtName8;
    this.txtName9 = txtName9;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates without a parent, so the layout parameters declared on the root in XML are not
   * applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ItemListHomeHorizontalBooksGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ItemListHomeHorizontalBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal, which inflates the layout resource with the given component and returns
   * the binding created for the inflated root, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeHorizontalBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHomeHorizontalBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_horizontal_books_group, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeHorizontalBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListHomeHorizontalBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_horizontal_books_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemListHomeHorizontalBooksGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id. The view is expected to come from
   * item_list_home_horizontal_books_group, since the cast assumes this binding type.
   */
  @Deprecated
  public static ItemListHomeHorizontalBooksGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListHomeHorizontalBooksGroupBinding)bind(component, view, R.layout.item_list_home_horizontal_books_group);
  }
}
