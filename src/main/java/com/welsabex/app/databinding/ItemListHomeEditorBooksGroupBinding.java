/*
 * Holds direct references to the views of the layout item_list_home_editor_books_group, so callers
 * fill a row without repeated view lookups. The layout has a title, a horizontal scroll view and
 * twelve numbered book slots. Each slot has a container, a cover image, a name, a FlexboxLayoutEx
 * of five tag texts and a LinearLayout grouping an image with a text. Instances come from the
 * static inflate or bind methods, which pass the layout resource id to ViewDataBinding. The
 * constructor receives every view already resolved and stores it in a final field, so the fields
 * are fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.FlexboxLayoutEx;

/**
 * Kept abstract, so instances come only from the static factories below, which hand back the
 * concrete binding that ViewDataBinding creates for this layout id. Every field is public, final
 * and marked NonNull, and is assigned exactly once in the constructor.
 */
public abstract class ItemListHomeEditorBooksGroupBinding extends ViewDataBinding {

  /**
   * The twelve slots share one numbering across field groups: clBook1, imgCover1, txtName1,
   * flexTags1, llHonerTag1, imgHonerTag1 and txtHonerTag1 all belong to slot 1. Fields are listed
   * in string order, so slot 10 comes right after slot 1.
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

  /**
   * Each FlexboxLayoutEx here belongs to the slot with the same number and, by its name, holds
   * that slot's tag texts declared further down.
   */
  @NonNull
  public final FlexboxLayoutEx flexTags1;

  @NonNull
  public final FlexboxLayoutEx flexTags10;

  @NonNull
  public final FlexboxLayoutEx flexTags11;

  @NonNull
  public final FlexboxLayoutEx flexTags12;

  @NonNull
  public final FlexboxLayoutEx flexTags2;

  @NonNull
  public final FlexboxLayoutEx flexTags3;

  @NonNull
  public final FlexboxLayoutEx flexTags4;

  @NonNull
  public final FlexboxLayoutEx flexTags5;

  @NonNull
  public final FlexboxLayoutEx flexTags6;

  @NonNull
  public final FlexboxLayoutEx flexTags7;

  @NonNull
  public final FlexboxLayoutEx flexTags8;

  @NonNull
  public final FlexboxLayoutEx flexTags9;

  /**
   * Cover images use RoundedImageView rather than a plain ImageView, so corner rounding is set on
   * the view itself and not on the image loaded into it.
   */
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

  /**
   * Each ImageView pairs with the TextView of the same number among the txtHonerTag fields; both
   * share the llHonerTag LinearLayout of their slot.
   */
  @NonNull
  public final ImageView imgHonerTag1;

  @NonNull
  public final ImageView imgHonerTag10;

  @NonNull
  public final ImageView imgHonerTag11;

  @NonNull
  public final ImageView imgHonerTag12;

  @NonNull
  public final ImageView imgHonerTag2;

  @NonNull
  public final ImageView imgHonerTag3;

  @NonNull
  public final ImageView imgHonerTag4;

  @NonNull
  public final ImageView imgHonerTag5;

  @NonNull
  public final ImageView imgHonerTag6;

  @NonNull
  public final ImageView imgHonerTag7;

  @NonNull
  public final ImageView imgHonerTag8;

  @NonNull
  public final ImageView imgHonerTag9;

  /**
   * Hiding one of these LinearLayouts removes both its image and its text from the slot at once,
   * rather than toggling each view separately.
   */
  @NonNull
  public final LinearLayout llHonerTag1;

  @NonNull
  public final LinearLayout llHonerTag10;

  @NonNull
  public final LinearLayout llHonerTag11;

  @NonNull
  public final LinearLayout llHonerTag12;

  @NonNull
  public final LinearLayout llHonerTag2;

  @NonNull
  public final LinearLayout llHonerTag3;

  @NonNull
  public final LinearLayout llHonerTag4;

  @NonNull
  public final LinearLayout llHonerTag5;

  @NonNull
  public final LinearLayout llHonerTag6;

  @NonNull
  public final LinearLayout llHonerTag7;

  @NonNull
  public final LinearLayout llHonerTag8;

  @NonNull
  public final LinearLayout llHonerTag9;

  /**
   * The only HorizontalScrollView; the twelve slots scroll sideways inside it instead of wrapping
   * onto new lines.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Text counterpart of the imgHonerTag image with the same number, drawn inside the same
   * llHonerTag container.
   */
  @NonNull
  public final TextView txtHonerTag1;

  @NonNull
  public final TextView txtHonerTag10;

  @NonNull
  public final TextView txtHonerTag11;

  @NonNull
  public final TextView txtHonerTag12;

  @NonNull
  public final TextView txtHonerTag2;

  @NonNull
  public final TextView txtHonerTag3;

  @NonNull
  public final TextView txtHonerTag4;

  @NonNull
  public final TextView txtHonerTag5;

  @NonNull
  public final TextView txtHonerTag6;

  @NonNull
  public final TextView txtHonerTag7;

  @NonNull
  public final TextView txtHonerTag8;

  @NonNull
  public final TextView txtHonerTag9;

  /**
   * One name label per slot, numbered like the other slot views.
   */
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

  /**
   * Tag texts are named by slot number followed by a position from 1 to 5. For example, txtTag101
   * is slot 10 position 1, txtTag115 is slot 11 position 5, and txtTag11 to txtTag15 belong to
   * slot 1. The string ordering places all of slot 10, then 11, ahead of slot 1's later positions,
   * giving sixty tag fields in total.
   */
  @NonNull
  public final TextView txtTag101;

  @NonNull
  public final TextView txtTag102;

  @NonNull
  public final TextView txtTag103;

  @NonNull
  public final TextView txtTag104;

  @NonNull
  public final TextView txtTag105;

  @NonNull
  public final TextView txtTag11;

  @NonNull
  public final TextView txtTag111;

  @NonNull
  public final TextView txtTag112;

  @NonNull
  public final TextView txtTag113;

  @NonNull
  public final TextView txtTag114;

  @NonNull
  public final TextView txtTag115;

  @NonNull
  public final TextView txtTag12;

  @NonNull
  public final TextView txtTag121;

  @NonNull
  public final TextView txtTag122;

  @NonNull
  public final TextView txtTag123;

  @NonNull
  public final TextView txtTag124;

  @NonNull
  public final TextView txtTag125;

  @NonNull
  public final TextView txtTag13;

  @NonNull
  public final TextView txtTag14;

  @NonNull
  public final TextView txtTag15;

  @NonNull
  public final TextView txtTag21;

  @NonNull
  public final TextView txtTag22;

  @NonNull
  public final TextView txtTag23;

  @NonNull
  public final TextView txtTag24;

  @NonNull
  public final TextView txtTag25;

  @NonNull
  public final TextView txtTag31;

  @NonNull
  public final TextView txtTag32;

  @NonNull
  public final TextView txtTag33;

  @NonNull
  public final TextView txtTag34;

  @NonNull
  public final TextView txtTag35;

  @NonNull
  public final TextView txtTag41;

  @NonNull
  public final TextView txtTag42;

  @NonNull
  public final TextView txtTag43;

  @NonNull
  public final TextView txtTag44;

  @NonNull
  public final TextView txtTag45;

  @NonNull
  public final TextView txtTag51;

  @NonNull
  public final TextView txtTag52;

  @NonNull
  public final TextView txtTag53;

  @NonNull
  public final TextView txtTag54;

  @NonNull
  public final TextView txtTag55;

  @NonNull
  public final TextView txtTag61;

  @NonNull
  public final TextView txtTag62;

  @NonNull
  public final TextView txtTag63;

  @NonNull
  public final TextView txtTag64;

  @NonNull
  public final TextView txtTag65;

  @NonNull
  public final TextView txtTag71;

  @NonNull
  public final TextView txtTag72;

  @NonNull
  public final TextView txtTag73;

  @NonNull
  public final TextView txtTag74;

  @NonNull
  public final TextView txtTag75;

  @NonNull
  public final TextView txtTag81;

  @NonNull
  public final TextView txtTag82;

  @NonNull
  public final TextView txtTag83;

  @NonNull
  public final TextView txtTag84;

  @NonNull
  public final TextView txtTag85;

  @NonNull
  public final TextView txtTag91;

  @NonNull
  public final TextView txtTag92;

  @NonNull
  public final TextView txtTag93;

  @NonNull
  public final TextView txtTag94;

  @NonNull
  public final TextView txtTag95;

  /**
   * Single heading text for the whole group, outside the numbered slots.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are positional and follow the field order exactly, including the string ordering
   * where 10, 11 and 12 come before 2. Many neighbouring parameters share one type, so swapping
   * two of them still compiles but wires a view to the wrong field.
   */
  public ItemListHomeEditorBooksGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBook1, ConstraintLayout clBook10,
      ConstraintLayout clBook11, ConstraintLayout clBook12, ConstraintLayout clBook2,
      ConstraintLayout clBook3, ConstraintLayout clBook4, ConstraintLayout clBook5,
      ConstraintLayout clBook6, ConstraintLayout clBook7, ConstraintLayout clBook8,
      ConstraintLayout clBook9, FlexboxLayoutEx flexTags1, FlexboxLayoutEx flexTags10,
      FlexboxLayoutEx flexTags11, FlexboxLayoutEx flexTags12, FlexboxLayoutEx flexTags2,
      FlexboxLayoutEx flexTags3, FlexboxLayoutEx flexTags4, FlexboxLayoutEx flexTags5,
      FlexboxLayoutEx flexTags6, FlexboxLayoutEx flexTags7, FlexboxLayoutEx flexTags8,
      FlexboxLayoutEx flexTags9, RoundedImageView imgCover1, RoundedImageView imgCover10,
      RoundedImageView imgCover11, RoundedImageView imgCover12, RoundedImageView imgCover2,
      RoundedImageView imgCover3, RoundedImageView imgCover4, RoundedImageView imgCover5,
      RoundedImageView imgCover6, RoundedImageView imgCover7, RoundedImageView imgCover8,
      RoundedImageView imgCover9, ImageView imgHonerTag1, ImageView imgHonerTag10,
      ImageView imgHonerTag11, ImageView imgHonerTag12, ImageView imgHonerTag2,
      ImageView imgHonerTag3, ImageView imgHonerTag4, ImageView imgHonerTag5,
      ImageView imgHonerTag6, ImageView imgHonerTag7, ImageView imgHonerTag8,
      ImageView imgHonerTag9, LinearLayout llHonerTag1, LinearLayout llHonerTag10,
      LinearLayout llHonerTag11, LinearLayout llHonerTag12, LinearLayout llHonerTag2,
      LinearLayout llHonerTag3, LinearLayout llHonerTag4, LinearLayout llHonerTag5,
      LinearLayout llHonerTag6, LinearLayout llHonerTag7, LinearLayout llHonerTag8,
      LinearLayout llHonerTag9, HorizontalScrollView scrollView, TextView txtHonerTag1,
      TextView txtHonerTag10, TextView txtHonerTag11, TextView txtHonerTag12, TextView txtHonerTag2,
      TextView txtHonerTag3, TextView txtHonerTag4, TextView txtHonerTag5, TextView txtHonerTag6,
      TextView txtHonerTag7, TextView txtHonerTag8, TextView txtHonerTag9, TextView txtName1,
      TextView txtName10, TextView txtName11, TextView txtName12, TextView txtName2,
      TextView txtName3, TextView txtName4, TextView txtName5, TextView txtName6, TextView txtName7,
      TextView txtName8, TextView txtName9, TextView txtTag101, TextView txtTag102,
      TextView txtTag103, TextView txtTag104, TextView txtTag105, TextView txtTag11,
      TextView txtTag111, TextView txtTag112, TextView txtTag113, TextView txtTag114,
      TextView txtTag115, TextView txtTag12, TextView txtTag121, TextView txtTag122,
      TextView txtTag123, TextView txtTag124, TextView txtTag125, TextView txtTag13,
      TextView txtTag14, TextView txtTag15, TextView txtTag21, TextView txtTag22, TextView txtTag23,
      TextView txtTag24, TextView txtTag25, TextView txtTag31, TextView txtTag32, TextView txtTag33,
      TextView txtTag34, TextView txtTag35, TextView txtTag41, TextView txtTag42, TextView txtTag43,
      TextView txtTag44, TextView txtTag45, TextView txtTag51, TextView txtTag52, TextView txtTag53,
      TextView txtTag54, TextView txtTag55, TextView txtTag61, TextView txtTag62, TextView txtTag63,
      TextView txtTag64, TextView txtTag65, TextView txtTag71, TextView txtTag72, TextView txtTag73,
      TextView txtTag74, TextView txtTag75, TextView txtTag81, TextView txtTag82, TextView txtTag83,
      TextView txtTag84, TextView txtTag85, TextView txtTag91, TextView txtTag92, TextView txtTag93,
      TextView txtTag94, TextView txtTag95, TextView txtTitle) {
    // Root view, binding component and local field count go to ViewDataBinding unchanged; the
    // superclass must be set up before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name; no argument is checked
    // here, so a null view arrives unchanged despite the NonNull marking on the field.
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
    this.flexTags1 = flexTags1;
    this.flexTags10 = flexTags10;
    this.flexTags11 = flexTags11;
    this.flexTags12 = flexTags12;
    this.flexTags2 = flexTags2;
    this.flexTags3 = flexTags3;
    this.flexTags4 = flexTags4;
    this.flexTags5 = flexTags5;
    this.flexTags6 = flexTags6;
    this.flexTags7 = flexTags7;
    this.flexTags8 = flexTags8;
    this.flexTags9 = flexTags9;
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
    this.imgHonerTag1 = imgHonerTag1;
    this.imgHonerTag10 = imgHonerTag10;
    this.imgHonerTag11 = imgHonerTag11;
    this.imgHonerTag12 = imgHonerTag12;
    this.imgHonerTag2 = imgHonerTag2;
    this.imgHonerTag3 = imgHonerTag3;
    this.imgHonerTag4 = imgHonerTag4;
    this.imgHonerTag5 = imgHonerTag5;
    this.imgHonerTag6 = imgHonerTag6;
    this.imgHonerTag7 = imgHonerTag7;
    this.imgHonerTag8 = imgHonerTag8;
    this.imgHonerTag9 = imgHonerTag9;
    this.llHonerTag1 = llHonerTag1;
    this.llHonerTag10 = llHonerTag10;
    this.llHonerTag11 = llHonerTag11;
    this.llHonerTag12 = llHonerTag12;
    this.llHonerTag2 = llHonerTag2;
    this.llHonerTag3 = llHonerTag3;
    this.llHonerTag4 = llHonerTag4;
    this.llHonerTag5 = llHonerTag5;
    this.llHonerTag6 = llHonerTag6;
    this.llHonerTag7 = llHonerTag7;
    this.llHonerTag8 = llHonerTag8;
    this.llHonerTag9 = llHonerTag9;
    // The scroll view sits between the llHonerTag and txtHonerTag groups only because of
    // alphabetical order, not because of its place in the layout.
    this.scrollView = scrollView;
    this.txtHonerTag1 = txtHonerTag1;
    this.txtHonerTag10 = txtHonerTag10;
    this.txtHonerTag11 = txtHonerTag11;
    this.txtHonerTag12 = txtHonerTag12;
    this.txtHonerTag2 = txtHonerTag2;
    this.txtHonerTag3 = txtHonerTag3;
    this.txtHonerTag4 = txtHonerTag4;
    this.txtHonerTag5 = txtHonerTag5;
    this.txtHonerTag6 = txtHonerTag6;
    this.txtHonerTag7 = txtHonerTag7;
    this.txtHonerTag8 = txtHonerTag8;
    this.txtHonerTag9 = txtHonerTag9;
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
    // Slot 10's five tags are stored ahead of slot 1's, matching the parameter order rather than
    // slot order.
    this.txtTag101 = txtTag101;
    this.txtTag102 = txtTag102;
    this.txtTag103 = txtTag103;
    this.txtTag104 = txtTag104;
    this.txtTag105 = txtTag105;
    this.txtTag11 = txtTag11;
    this.txtTag111 = txtTag111;
    this.txtTag112 = txtTag112;
    this.txtTag113 = txtTag113;
    this.txtTag114 = txtTag114;
    this.txtTag115 = txtTag115;
    this.txtTag12 = txtTag12;
    this.txtTag121 = txtTag121;
    this.txtTag122 = txtTag122;
    this.txtTag123 = txtTag123;
    this.txtTag124 = txtTag124;
    this.txtTag125 = txtTag125;
    this.txtTag13 = txtTag13;
    this.txtTag14 = txtTag14;
    this.txtTag15 = txtTag15;
    this.txtTag21 = txtTag21;
    this.txtTag22 = txtTag22;
    this.txtTag23 = txtTag23;
    this.txtTag24 = txtTag24;
    this.txtTag25 = txtTag25;
    this.txtTag31 = txtTag31;
    this.txtTag32 = txtTag32;
    this.txtTag33 = txtTag33;
    this.txtTag34 = txtTag34;
    this.txtTag35 = txtTag35;
    this.txtTag41 = txtTag41;
    this.txtTag42 = txtTag42;
    this.txtTag43 = txtTag43;
    this.txtTag44 = txtTag44;
    this.txtTag45 = txtTag45;
    this.txtTag51 = txtTag51;
    this.txtTag52 = txtTag52;
    this.txtTag53 = txtTag53;
    this.txtTag54 = txtTag54;
    this.txtTag55 = txtTag55;
    this.txtTag61 = txtTag61;
    this.txtTag62 = txtTag62;
    this.txtTag63 = txtTag63;
    this.txtTag64 = txtTag64;
    this.txtTag65 = txtTag65;
    this.txtTag71 = txtTag71;
    this.txtTag72 = txtTag72;
    this.txtTag73 = txtTag73;
    this.txtTag74 = txtTag74;
    this.txtTag75 = txtTag75;
    this.txtTag81 = txtTag81;
    this.txtTag82 = txtTag82;
    this.txtTag83 = txtTag83;
    this.txtTag84 = txtTag84;
    this.txtTag85 = txtTag85;
    this.txtTag91 = txtTag91;
    this.txtTag92 = txtTag92;
    this.txtTag93 = txtTag93;
    this.txtTag94 = txtTag94;
    this.txtTag95 = txtTag95;
    // The title is the last parameter and the last field stored, closing the constructor.
    this.txtTitle = txtTitle;
  }

  /**
   * Shortest path to a new binding: the default component is added and the work passes to the
   * two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static ItemListHomeEditorBooksGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null root there means the new view is not attached and gets no layout parameters
    // from any parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload inside adapters and containers: root supplies layout parameters for the
   * inflated view, and attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static ItemListHomeEditorBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot on unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below; only these two name the layout resource
   * id.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeEditorBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, parent, attach flag and component all go to inflateInternal, which returns
    // the binding already typed by the generic argument, so no cast is needed.
    return ViewDataBinding.<ItemListHomeEditorBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_editor_books_group, root, attachToRoot, component);
  }

  /**
   * Same as the shortest overload but with a caller-chosen component; marked deprecated, so call
   * sites get a compiler warning.
   */
  @Deprecated
  @NonNull
  public static ItemListHomeEditorBooksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the result matches calling the
    // three-argument form with no parent.
    return ViewDataBinding.<ItemListHomeEditorBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_editor_books_group, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component, instead of inflating a new one.
   */
  public static ItemListHomeEditorBooksGroupBinding bind(@NonNull View view) {
    // Only the component is added here; resolving the views is left to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with a caller-chosen component; deprecated like the other
   * component-taking overloads.
   */
  @Deprecated
  public static ItemListHomeEditorBooksGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast relies on the layout id matching
    // this class; a view from another layout is not checked before the cast.
    return (ItemListHomeEditorBooksGroupBinding)bind(component, view, R.layout.item_list_home_editor_books_group);
  }
}
