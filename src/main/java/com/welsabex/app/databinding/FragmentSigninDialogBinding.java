/*
 * Exposes every view of the fragment_signin_dialog layout as a public final field, so callers
 * reach views without looking them up by id. The static inflate methods inflate
 * R.layout.fragment_signin_dialog through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated through ViewDataBinding's static bind. Both return this abstract type;
 * a subclass such as FragmentSigninDialogBindingImpl passes the views to the constructor. The
 * views are a root and content container, a title and close image, seven per-day blocks
 * (container, day text, two goods images with texts, done image), plus getText and toastText.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class FragmentSigninDialogBinding extends ViewDataBinding {
  /**
   * Outer ConstraintLayout; the subclass passes the root view itself here rather than a view found
   * by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * One container per day, day1 through day7; each day's done image, goods images, goods texts and
   * day text are separate fields below with the same day number.
   */
  @NonNull
  public final ConstraintLayout day1Container;

  @NonNull
  public final ConstraintLayout day2Container;

  @NonNull
  public final ConstraintLayout day3Container;

  @NonNull
  public final ConstraintLayout day4Container;

  @NonNull
  public final ConstraintLayout day5Container;

  @NonNull
  public final ConstraintLayout day6Container;

  @NonNull
  public final ConstraintLayout day7Container;

  @NonNull
  public final ImageView closeImage;

  /**
   * Done image for day 1; the same DoneImage, Goods1Image, Goods2Image triple repeats in this
   * order for days 2 to 7.
   */
  @NonNull
  public final ImageView day1DoneImage;

  @NonNull
  public final ImageView day1Goods1Image;

  @NonNull
  public final ImageView day1Goods2Image;

  @NonNull
  public final ImageView day2DoneImage;

  @NonNull
  public final ImageView day2Goods1Image;

  @NonNull
  public final ImageView day2Goods2Image;

  @NonNull
  public final ImageView day3DoneImage;

  @NonNull
  public final ImageView day3Goods1Image;

  @NonNull
  public final ImageView day3Goods2Image;

  @NonNull
  public final ImageView day4DoneImage;

  @NonNull
  public final ImageView day4Goods1Image;

  @NonNull
  public final ImageView day4Goods2Image;

  @NonNull
  public final ImageView day5DoneImage;

  @NonNull
  public final ImageView day5Goods1Image;

  @NonNull
  public final ImageView day5Goods2Image;

  @NonNull
  public final ImageView day6DoneImage;

  @NonNull
  public final ImageView day6Goods1Image;

  @NonNull
  public final ImageView day6Goods2Image;

  @NonNull
  public final ImageView day7DoneImage;

  @NonNull
  public final ImageView day7Goods1Image;

  @NonNull
  public final ImageView day7Goods2Image;

  @NonNull
  public final ImageView titleImage;

  /**
   * Day text followed by its two goods texts, repeated for each of the seven days.
   */
  @NonNull
  public final TextView day1Text;

  @NonNull
  public final TextView day1Goods1Text;

  @NonNull
  public final TextView day1Goods2Text;

  @NonNull
  public final TextView day2Text;

  @NonNull
  public final TextView day2Goods1Text;

  @NonNull
  public final TextView day2Goods2Text;

  @NonNull
  public final TextView day3Text;

  @NonNull
  public final TextView day3Goods1Text;

  @NonNull
  public final TextView day3Goods2Text;

  @NonNull
  public final TextView day4Text;

  @NonNull
  public final TextView day4Goods1Text;

  @NonNull
  public final TextView day4Goods2Text;

  @NonNull
  public final TextView day5Text;

  @NonNull
  public final TextView day5Goods1Text;

  @NonNull
  public final TextView day5Goods2Text;

  @NonNull
  public final TextView day6Text;

  @NonNull
  public final TextView day6Goods1Text;

  @NonNull
  public final TextView day6Goods2Text;

  @NonNull
  public final TextView day7Text;

  @NonNull
  public final TextView day7Goods1Text;

  @NonNull
  public final TextView day7Goods2Text;

  /**
   * These two text views sit outside the per-day blocks and come from the txt_get and txt_toast
   * ids in the subclass's id table.
   */
  @NonNull
  public final TextView getText;

  @NonNull
  public final TextView toastText;

  /**
   * Stores each view in the field at the same position. Arguments are positional, so the subclass
   * must pass them in exactly this parameter order, or views land in the wrong fields.
   */
  public FragmentSigninDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContentContainer,
      ConstraintLayout clDay1, ConstraintLayout clDay2, ConstraintLayout clDay3,
      ConstraintLayout clDay4, ConstraintLayout clDay5, ConstraintLayout clDay6,
      ConstraintLayout clDay7, ImageView imgClose, ImageView imgDay1Done, ImageView imgDay1Goods1,
      ImageView imgDay1Goods2, ImageView imgDay2Done, ImageView imgDay2Goods1,
      ImageView imgDay2Goods2, ImageView imgDay3Done, ImageView imgDay3Goods1,
      ImageView imgDay3Goods2, ImageView imgDay4Done, ImageView imgDay4Goods1,
      ImageView imgDay4Goods2, ImageView imgDay5Done, ImageView imgDay5Goods1,
      ImageView imgDay5Goods2, ImageView imgDay6Done, ImageView imgDay6Goods1,
      ImageView imgDay6Goods2, ImageView imgDay7Done, ImageView imgDay7Goods1,
      ImageView imgDay7Goods2, ImageView imgTitle, TextView txtDay1, TextView txtDay1Goods1,
      TextView txtDay1Goods2, TextView txtDay2, TextView txtDay2Goods1, TextView txtDay2Goods2,
      TextView txtDay3, TextView txtDay3Goods1, TextView txtDay3Goods2, TextView txtDay4,
      TextView txtDay4Goods1, TextView txtDay4Goods2, TextView txtDay5, TextView txtDay5Goods1,
      TextView txtDay5Goods2, TextView txtDay6, TextView txtDay6Goods1, TextView txtDay6Goods2,
      TextView txtDay7, TextView txtDay7Goods1, TextView txtDay7Goods2, TextView txtGet,
      TextView txtToast) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clContainer;
    this.contentContainer = clContentContainer;
    this.day1Container = clDay1;
    this.day2Container = clDay2;
    this.day3Container = clDay3;
    this.day4Container = clDay4;
    this.day5Container = clDay5;
    this.day6Container = clDay6;
    this.day7Container = clDay7;
    this.closeImage = imgClose;
    this.day1DoneImage = imgDay1Done;
    this.day1Goods1Image = imgDay1Goods1;
    this.day1Goods2Image = imgDay1Goods2;
    this.day2DoneImage = imgDay2Done;
    this.day2Goods1Image = imgDay2Goods1;
    this.day2Goods2Image = imgDay2Goods2;
    this.day3DoneImage = imgDay3Done;
    this.day3Goods1Image = imgDay3Goods1;
    this.day3Goods2Image = imgDay3Goods2;
    this.day4DoneImage = imgDay4Done;
    this.day4Goods1Image = imgDay4Goods1;
    this.day4Goods2Image = imgDay4Goods2;
    this.day5DoneImage = imgDay5Done;
    this.day5Goods1Image = imgDay5Goods1;
    this.day5Goods2Image = imgDay5Goods2;
    this.day6DoneImage = imgDay6Done;
    this.day6Goods1Image = imgDay6Goods1;
    this.day6Goods2Image = imgDay6Goods2;
    this.day7DoneImage = imgDay7Done;
    this.day7Goods1Image = imgDay7Goods1;
    this.day7Goods2Image = imgDay7Goods2;
    this.titleImage = imgTitle;
    this.day1Text = txtDay1;
    this.day1Goods1Text = txtDay1Goods1;
    this.day1Goods2Text = txtDay1Goods2;
    this.day2Text = txtDay2;
    this.day2Goods1Text = txtDay2Goods1;
    this.day2Goods2Text = txtDay2Goods2;
    this.day3Text = txtDay3;
    this.day3Goods1Text = txtDay3Goods1;
    this.day3Goods2Text = txtDay3Goods2;
    this.day4Text = txtDay4;
    this.day4Goods1Text = txtDay4Goods1;
    this.day4Goods2Text = txtDay4Goods2;
    this.day5Text = txtDay5;
    this.day5Goods1Text = txtDay5Goods1;
    this.day5Goods2Text = txtDay5Goods2;
    this.day6Text = txtDay6;
    this.day6Goods1Text = txtDay6Goods1;
    this.day6Goods2Text = txtDay6Goods2;
    this.day7Text = txtDay7;
    this.day7Goods1Text = txtDay7Goods1;
    this.day7Goods2Text = txtDay7Goods2;
    this.getText = txtGet;
    this.toastText = txtToast;
  }

  /**
   * Shortest form: inflates with no parent view and the default DataBindingComponent by way of the
   * two-argument overload, so the result is attached to no view group.
   */
  @NonNull
  public static FragmentSigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the inflated hierarchy is added to it only when
   * attachToRoot is true; the default component is filled in.
   */
  @NonNull
  public static FragmentSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; inflateInternal inflates the fixed
   * layout resource and returns its binding typed through the type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninDialogBinding>inflateInternal(inflater, R.layout.fragment_signin_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninDialogBinding>inflateInternal(inflater, R.layout.fragment_signin_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_signin_dialog instead of inflating a new one,
   * using the default component.
   */
  public static FragmentSigninDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the fixed layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentSigninDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigninDialogBinding)bind(component, view, R.layout.fragment_signin_dialog);
  }
}
