/*
 * Declares the typed view holder for fragment_main: a content container, a fragment host frame and
 * a tab bar with four tabs (shelf, home, gift and mine). Each tab has an icon, a red-dot image and
 * an indicator view, and some tabs also have label or count text. Static factories inflate the
 * layout or attach to an existing view through the library's bind or inflateInternal and cast the
 * result to this type. The concrete subclass supplies every view through the constructor, and
 * after that the fields are fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the gift tab's only text view. Unlike shelf and home, the gift tab has no label or
   * count text field.
   */
  @NonNull
  public final TextView giftBadgeView;

  @NonNull
  public final View giftIndicator;

  @NonNull
  public final View homeIndicator;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGiftRedDot;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgHomeRedDot;

  @NonNull
  public final ImageView imgMime;

  @NonNull
  public final ImageView imgMimeRedDot;

  @NonNull
  public final ImageView imgShelf;

  @NonNull
  public final ImageView imgShelfRedDot;

  @NonNull
  public final LinearLayout llTabBar;

  /**
   * There is one indicator view per tab. The four are separate fields rather than a list, so
   * switching the highlighted tab means addressing each one by name.
   */
  @NonNull
  public final View mineIndicator;

  @NonNull
  public final View shelfIndicator;

  @NonNull
  public final ConstraintLayout tabGift;

  @NonNull
  public final ConstraintLayout tabHome;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final ConstraintLayout tabShelf;

  @NonNull
  public final TextView txtHome;

  /**
   * Count texts exist only for the shelf and home tabs, alongside their red-dot images.
   */
  @NonNull
  public final TextView txtHomeRedDotNum;

  @NonNull
  public final TextView txtShelf;

  @NonNull
  public final TextView txtShelfRedDotNum;

  /**
   * Parameters are in alphabetical field order. The subclass must pass views in exactly this
   * order, because several parameters share a type and a swap would still compile.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FrameLayout fragmentContainer, TextView giftBadgeView,
      View giftIndicator, View homeIndicator, ImageView imgGift, ImageView imgGiftRedDot,
      ImageView imgHome, ImageView imgHomeRedDot, ImageView imgMime, ImageView imgMimeRedDot,
      ImageView imgShelf, ImageView imgShelfRedDot, LinearLayout llTabBar, View mineIndicator,
      View shelfIndicator, ConstraintLayout tabGift, ConstraintLayout tabHome,
      ConstraintLayout tabMine, ConstraintLayout tabShelf, TextView txtHome,
      TextView txtHomeRedDotNum, TextView txtShelf, TextView txtShelfRedDotNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.giftBadgeView = giftBadgeView;
    this.giftIndicator = giftIndicator;
    this.homeIndicator = homeIndicator;
    this.imgGift = imgGift;
    this.imgGiftRedDot = imgGiftRedDot;
    this.imgHome = imgHome;
    this.imgHomeRedDot = imgHomeRedDot;
    this.imgMime = imgMime;
    this.imgMimeRedDot = imgMimeRedDot;
    this.imgShelf = imgShelf;
    this.imgShelfRedDot = imgShelfRedDot;
    this.llTabBar = llTabBar;
    this.mineIndicator = mineIndicator;
    this.shelfIndicator = shelfIndicator;
    this.tabGift = tabGift;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabShelf = tabShelf;
    this.txtHome = txtHome;
    this.txtHomeRedDotNum = txtHomeRedDotNum;
    this.txtShelf = txtShelf;
    this.txtShelfRedDotNum = txtShelfRedDotNum;
  }

  /**
   * Attaches to a view already inflated from fragment_main, using the default component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params. inflateAttached takes
   * the parent and the attach flag instead.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponents(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }
}
