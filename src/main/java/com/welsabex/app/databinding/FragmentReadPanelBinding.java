/*
 * Holds typed, final references to the views of the fragment_read_panel layout. They include an
 * AppCompatSeekBar, a RecyclerView, an icon and indicator for each of three spacing options, and a
 * label and indicator for each of three page effects. The static inflate overloads build the tree
 * from R.layout.fragment_read_panel, and the bind overloads wrap one already inflated. Each uses
 * the default component unless one is supplied. The constructor takes every view and stores it
 * unchanged.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app.R;

public abstract class FragmentReadPanelBinding extends ViewDataBinding {
  /**
   * Separate from clContent below; both are ConstraintLayouts, so the constructor's order alone
   * tells them apart.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgFontArrow;

  @NonNull
  public final ImageView imgFontDec;

  @NonNull
  public final ImageView imgFontInc;

  @NonNull
  public final ImageView imgLightDark;

  @NonNull
  public final ImageView imgLightWhite;

  /**
   * Each spacing option has an icon here and a matching indicator further down, giving three
   * Small, Normal and Large image/indicator pairs.
   */
  @NonNull
  public final ImageView imgSpacingLarge;

  @NonNull
  public final ImageView imgSpacingNormal;

  @NonNull
  public final ImageView imgSpacingSmall;

  /**
   * The three page-effect indicators pair by suffix with txtPageEffectFlip, txtPageEffectScroll
   * and txtPageEffectSlide below.
   */
  @NonNull
  public final View indicatorPageEffectFlip;

  @NonNull
  public final View indicatorPageEffectScroll;

  @NonNull
  public final View indicatorPageEffectSlide;

  @NonNull
  public final View indicatorSpacingLarge;

  @NonNull
  public final View indicatorSpacingNormal;

  @NonNull
  public final View indicatorSpacingSmall;

  /**
   * AppCompatSeekBar extends SeekBar, so the usual SeekBar progress and listener methods apply.
   */
  @NonNull
  public final AppCompatSeekBar progressLight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtFontSize;

  @NonNull
  public final TextView txtPageEffectFlip;

  @NonNull
  public final TextView txtPageEffectScroll;

  @NonNull
  public final TextView txtPageEffectSlide;

  /**
   * This and the three Background views are typed as plain View, so callers get only the View API
   * on them.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewPageEffectBackground;

  @NonNull
  public final View viewProgressBackground;

  @NonNull
  public final View viewSpacingBackground;

  /**
   * Parameter order must match field order. Eleven parameters are View and eight are ImageView, so
   * a swapped argument compiles but binds the wrong view. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  public FragmentReadPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContent, ImageView imgFontArrow,
      ImageView imgFontDec, ImageView imgFontInc, ImageView imgLightDark, ImageView imgLightWhite,
      ImageView imgSpacingLarge, ImageView imgSpacingNormal, ImageView imgSpacingSmall,
      View indicatorPageEffectFlip, View indicatorPageEffectScroll, View indicatorPageEffectSlide,
      View indicatorSpacingLarge, View indicatorSpacingNormal, View indicatorSpacingSmall,
      AppCompatSeekBar progressLight, RecyclerView recyclerView, TextView txtFont,
      TextView txtFontSize, TextView txtPageEffectFlip, TextView txtPageEffectScroll,
      TextView txtPageEffectSlide, View viewBackground, View viewPageEffectBackground,
      View viewProgressBackground, View viewSpacingBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.imgFontArrow = imgFontArrow;
    this.imgFontDec = imgFontDec;
    this.imgFontInc = imgFontInc;
    this.imgLightDark = imgLightDark;
    this.imgLightWhite = imgLightWhite;
    this.imgSpacingLarge = imgSpacingLarge;
    this.imgSpacingNormal = imgSpacingNormal;
    this.imgSpacingSmall = imgSpacingSmall;
    this.indicatorPageEffectFlip = indicatorPageEffectFlip;
    this.indicatorPageEffectScroll = indicatorPageEffectScroll;
    this.indicatorPageEffectSlide = indicatorPageEffectSlide;
    this.indicatorSpacingLarge = indicatorSpacingLarge;
    this.indicatorSpacingNormal = indicatorSpacingNormal;
    this.indicatorSpacingSmall = indicatorSpacingSmall;
    this.progressLight = progressLight;
    this.recyclerView = recyclerView;
    this.txtFont = txtFont;
    this.txtFontSize = txtFontSize;
    this.txtPageEffectFlip = txtPageEffectFlip;
    this.txtPageEffectScroll = txtPageEffectScroll;
    this.txtPageEffectSlide = txtPageEffectSlide;
    this.viewBackground = viewBackground;
    this.viewPageEffectBackground = viewPageEffectBackground;
    this.viewProgressBackground = viewProgressBackground;
    this.viewSpacingBackground = viewSpacingBackground;
  }

  @NonNull
  public static FragmentReadPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater take layout params from it. attachToRoot true also adds the
   * tree to it.
   */
  @NonNull
  public static FragmentReadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.fragment_read_panel. A null component is accepted and
   * handed on.
   */
  @Deprecated
  @NonNull
  public static FragmentReadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadPanelBinding>inflateInternal(inflater, R.layout.fragment_read_panel, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root view gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentReadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadPanelBinding>inflateInternal(inflater, R.layout.fragment_read_panel, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one, using the default component.
   */
  public static FragmentReadPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_read_panel, because ViewDataBinding.bind selects the binding
   * by the layout id passed here before the cast.
   */
  @Deprecated
  public static FragmentReadPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadPanelBinding)bind(component, view, R.layout.fragment_read_panel);
  }
}
