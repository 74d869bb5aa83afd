/*
 * Declares the typed view holder that inflates and binds fragment_main_teen_mode. It exposes a top
 * bar, title text, a banner image, a list inside a refresh layout, a state layout, a tips frame, a
 * disable text button and three tab containers (home, chat and mine). Static factories either
 * attach to an existing view or inflate the layout. Each factory goes through the library's bind
 * or inflateInternal with the default component and casts the result to this type, and the
 * concrete subclass supplies every view once through the constructor.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class FragmentMainWelvoMexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView imgBannerBackground;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgMime;

  @NonNull
  public final FrameLayout llNonAgedModeTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStateLayout stateLayout;

  @NonNull
  public final ConstraintLayout tabChat;

  /**
   * Only the chat and mine tabs have icon fields; the home tab is reachable only through its
   * container.
   */
  @NonNull
  public final ConstraintLayout tabHome;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow alphabetical field order. The subclass must pass views in exactly this
   * order, because the three tab containers share a type and a swap would still compile.
   */
  public FragmentMainWelvoMexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDisable, ConstraintLayout clMain, ConstraintLayout clTopBar,
      ImageView imgBannerBackground, ImageView imgChat, ImageView imgMime,
      FrameLayout llNonAgedModeTips, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonStateLayout stateLayout, ConstraintLayout tabChat, ConstraintLayout tabHome,
      ConstraintLayout tabMine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisable = btnDisable;
    this.clMain = clMain;
    this.clTopBar = clTopBar;
    this.imgBannerBackground = imgBannerBackground;
    this.imgChat = imgChat;
    this.imgMime = imgMime;
    this.llNonAgedModeTips = llNonAgedModeTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tabChat = tabChat;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.txtTitle = txtTitle;
  }

  /**
   * Use this for a view already inflated from fragment_main_teen_mode. The binding is requested by
   * that layout id, not by this class name.
   */
  public static FragmentMainWelvoMexBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWelvoMexBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainWelvoMexBinding)bind(component, view, R.layout.fragment_main_teen_mode);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no container layout params.
   * inflateAttached passes both through.
   */
  @NonNull
  public static FragmentMainWelvoMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWelvoMexBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponents(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainWelvoMexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainWelvoMexBinding)inflateInternal(inflater, R.layout.fragment_main_teen_mode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainWelvoMexBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainWelvoMexBinding)inflateInternal(inflater, R.layout.fragment_main_teen_mode, root, attachToRoot, component);
  }
}
