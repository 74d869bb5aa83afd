/*
 * Gives typed access to the views of the activity_feedback layout: a toolbar with its title and
 * back image, a type selector with its label and current value, content and contact inputs with
 * labels, an image row and a submit control. The views sit inside a CommonStateLayout. Each of the
 * fourteen fields is final and set once by the constructor. Unlike the login screens, the root
 * view has no field here; it is reached through the binding's root. Callers get an instance by
 * inflating the layout or by binding to an inflated view. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.common.CommonStateLayout;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final FrameLayout flFeedbackType;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final LinearLayout llImages;

  /**
   * Custom state container from the app's common package; only its type is relied on here.
   */
  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final FrameLayout toolbarCommon;

  @NonNull
  public final TextView txtFeedbackType;

  @NonNull
  public final TextView txtLabelContact;

  @NonNull
  public final TextView txtLabelContent;

  @NonNull
  public final TextView txtLabelImages;

  @NonNull
  public final TextView txtLabelType;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The subclass must pass all fourteen views in this alphabetical field order. Many share a type,
   * such as the six TextViews and the two EditTexts, so a swap compiles but wires the wrong view.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedback, EditText editContact, EditText editContent, FrameLayout flFeedbackType,
      ImageView imgToolbarBack, LinearLayout llImages, CommonStateLayout stateLayout,
      FrameLayout toolbarCommon, TextView txtFeedbackType, TextView txtLabelContact,
      TextView txtLabelContent, TextView txtLabelImages, TextView txtLabelType,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.editContact = editContact;
    this.editContent = editContent;
    this.flFeedbackType = flFeedbackType;
    this.imgToolbarBack = imgToolbarBack;
    this.llImages = llImages;
    this.stateLayout = stateLayout;
    this.toolbarCommon = toolbarCommon;
    this.txtFeedbackType = txtFeedbackType;
    this.txtLabelContact = txtLabelContact;
    this.txtLabelContent = txtLabelContent;
    this.txtLabelImages = txtLabelImages;
    this.txtLabelType = txtLabelType;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching it to root only when attachToRoot is true. A null root
    // leaves the inflated root without parent layout parameters. Returns the binding
    // ViewDataBinding creates for the tree.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The caller adds the returned root to a
    // container later.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.welsabex.app.R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already holding this layout, through ViewDataBinding's static
    // bind and this layout's resource id.
    return (ActivityFeedbackBinding)bind(component, view, com.welsabex.app.R.layout.activity_feedback);
  }
}
