/*
 * Holds typed, final references to the views of the activity_read_report layout. These cover a
 * header container with back and send controls, and a state layout around a scroll area with book
 * text, a type list and an edit field. They also cover three screenshot slots, each made of a
 * frame, an image, a remove icon and an add icon. The static factories inflate that layout or bind
 * an existing view through ViewDataBinding. A subclass finds the views and passes them to the
 * constructor, which stores them.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class ActivityReadReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final EditText editContent;

  /**
   * The flScreenshot, imgScreenshot, imgRemove and imgAdd fields form three parallel slots, and
   * the digit ties a frame to its image and icons. Code that handles the slots by index must pick
   * all four from the same digit.
   */
  @NonNull
  public final FrameLayout flScreenshot1;

  @NonNull
  public final FrameLayout flScreenshot2;

  @NonNull
  public final FrameLayout flScreenshot3;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageView imgAdd2;

  @NonNull
  public final ImageView imgAdd3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRemove1;

  @NonNull
  public final ImageView imgRemove2;

  @NonNull
  public final ImageView imgRemove3;

  @NonNull
  public final RoundedImageView imgScreenshot1;

  @NonNull
  public final RoundedImageView imgScreenshot2;

  @NonNull
  public final RoundedImageView imgScreenshot3;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final TextView txtBookContent;

  @NonNull
  public final TextView txtScreenshots;

  @NonNull
  public final TextView txtScreenshotsCount;

  @NonNull
  public final TextView txtType;

  /**
   * Arguments are positional, and the numbered slot views share types. Passing imgRemove2 where
   * imgRemove1 is expected compiles, but it wires the first slot's remove field to the second
   * icon.
   */
  public ActivityReadReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, ConstraintLayout clNavi, EditText editContent, FrameLayout flScreenshot1,
      FrameLayout flScreenshot2, FrameLayout flScreenshot3, ImageView imgAdd1, ImageView imgAdd2,
      ImageView imgAdd3, ImageView imgBack, ImageView imgRemove1, ImageView imgRemove2,
      ImageView imgRemove3, RoundedImageView imgScreenshot1, RoundedImageView imgScreenshot2,
      RoundedImageView imgScreenshot3, LinearLayout llTypes, ScrollView scrollView,
      CommonStateLayout stateLayout, TextView txtBookContent, TextView txtScreenshots,
      TextView txtScreenshotsCount, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clNavi = clNavi;
    this.editContent = editContent;
    this.flScreenshot1 = flScreenshot1;
    this.flScreenshot2 = flScreenshot2;
    this.flScreenshot3 = flScreenshot3;
    this.imgAdd1 = imgAdd1;
    this.imgAdd2 = imgAdd2;
    this.imgAdd3 = imgAdd3;
    this.imgBack = imgBack;
    this.imgRemove1 = imgRemove1;
    this.imgRemove2 = imgRemove2;
    this.imgRemove3 = imgRemove3;
    this.imgScreenshot1 = imgScreenshot1;
    this.imgScreenshot2 = imgScreenshot2;
    this.imgScreenshot3 = imgScreenshot3;
    this.llTypes = llTypes;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.txtBookContent = txtBookContent;
    this.txtScreenshots = txtScreenshots;
    this.txtScreenshotsCount = txtScreenshotsCount;
    this.txtType = txtType;
  }

  /**
   * Inflates detached with the default component, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityReadReportBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, attachToRoot has nothing to attach to and the tree comes back detached.
   */
  @NonNull
  public static ActivityReadReportBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation for this layout ends here or in inflateDetached, each passing
   * R.layout.activity_read_report and casting the result.
   */
  @Deprecated
  @NonNull
  public static ActivityReadReportBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityReadReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReadReportBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReadReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_report, null, false, component);
  }

  /**
   * Binds an already inflated activity_read_report view through bindViewWithComponent with the
   * default component.
   */
  public static ActivityReadReportBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadReportBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReadReportBinding)ViewDataBinding.bind(component, view, R.layout.activity_read_report);
  }
}
