/*
 * Declares typed view handles for a layout made of a title, a horizontal scroller, a clBooks
 * container and sixteen book slots. Each book slot is a container with a cover image and a name
 * text. It also provides the static entry points that create or attach those handles. Every
 * inflate overload ends in inflateInternal with item_list_home_horizontal_books2_group, and both
 * bind overloads resolve an existing view against that same layout. The overloads without a
 * component argument fill in DataBindingUtil's default component. Because the class is abstract,
 * instances come from a subclass that supplies the views through the constructor, which only
 * stores them.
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

public abstract class ItemListHomeHorizontalBooks2GroupBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters sort by name as strings, so numbers 10 through 16 sit
   * between 1 and 2. Any code that passes views by position must follow this order, not the book
   * number.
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
  public final ConstraintLayout clBook13;

  @NonNull
  public final ConstraintLayout clBook14;

  @NonNull
  public final ConstraintLayout clBook15;

  @NonNull
  public final ConstraintLayout clBook16;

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

  /**
   * A separate container from the sixteen numbered book containers, listed after clBook9 by the
   * same name order.
   */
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
  public final RoundedImageView imgCover13;

  @NonNull
  public final RoundedImageView imgCover14;

  @NonNull
  public final RoundedImageView imgCover15;

  @NonNull
  public final RoundedImageView imgCover16;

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

  /**
   * The only non-numbered view besides clBooks and txtTitle. It sits between the cover images and
   * the names in the parameter list.
   */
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
  public final TextView txtName13;

  @NonNull
  public final TextView txtName14;

  @NonNull
  public final TextView txtName15;

  @NonNull
  public final TextView txtName16;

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

  public ItemListHomeHorizontalBooks2GroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBook1, ConstraintLayout clBook10,
      ConstraintLayout clBook11, ConstraintLayout clBook12, ConstraintLayout clBook13,
      ConstraintLayout clBook14, ConstraintLayout clBook15, ConstraintLayout clBook16,
      ConstraintLayout clBook2, ConstraintLayout clBook3, ConstraintLayout clBook4,
      ConstraintLayout clBook5, ConstraintLayout clBook6, ConstraintLayout clBook7,
      ConstraintLayout clBook8, ConstraintLayout clBook9, ConstraintLayout clBooks,
      RoundedImageView imgCover1, RoundedImageView imgCover10, RoundedImageView imgCover11,
      RoundedImageView imgCover12, RoundedImageView imgCover13, RoundedImageView imgCover14,
      RoundedImageView imgCover15, RoundedImageView imgCover16, RoundedImageView imgCover2,
      RoundedImageView imgCover3, RoundedImageView imgCover4, RoundedImageView imgCover5,
      RoundedImageView imgCover6, RoundedImageView imgCover7, RoundedImageView imgCover8,
      RoundedImageView imgCover9, HorizontalScrollView scrollView, TextView txtName1,
      TextView txtName10, TextView txtName11, TextView txtName12, TextView txtName13,
      TextView txtName14, TextView txtName15, TextView txtName16, TextView txtName2,
      TextView txtName3, TextView txtName4, TextView txtName5, TextView txtName6, TextView txtName7,
      TextView txtName8, TextView txtName9, TextView txtTitle) {
    // Hands the component, root and observable field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBook1 = clBook1;
    this.clBook10 = clBook10;
    this.clBook11 = clBook11;
    this.clBook12 = clBook12;
    this.clBook13 = clBook13;
    this.clBook14 = clBook14;
    this.clBook15 = clBook15;
    this.clBook16 = clBook16;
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
    this.imgCover13 = imgCover13;
    this.imgCover14 = imgCover14;
    this.imgCover15 = imgCover15;
    this.imgCover16 = imgCover16;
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
    this.txtName13 = txtName13;
    this.txtName14 = txtName14;
    this.txtName15 = txtName15;
    this.txtName16 = txtName16;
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
   * Inflates the layout with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemListHomeHorizontalBooks2GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params to the inflated view. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemListHomeHorizontalBooks2GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the data-binding runtime, which inflates the layout and
   * creates the binding for it.
   */
  @NonNull
  @Deprecated
  public static ItemListHomeHorizontalBooks2GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHomeHorizontalBooks2GroupBinding>inflateInternal(inflater, R.layout.item_list_home_horizontal_books2_group, root, attachToRoot, component);
  }

  /**
   * Same as the no-parent form, but with an explicit component; the null parent and false mean
   * nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemListHomeHorizontalBooks2GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListHomeHorizontalBooks2GroupBinding>inflateInternal(inflater, R.layout.item_list_home_horizontal_books2_group, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, with the default component.
   */
  public static ItemListHomeHorizontalBooks2GroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHomeHorizontalBooks2GroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to produce. The cast assumes the view actually
    // came from this layout.
    return (ItemListHomeHorizontalBooks2GroupBinding)bind(component, view, R.layout.item_list_home_horizontal_books2_group);
  }
}
