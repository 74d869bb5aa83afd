/*
 * Holds typed, final references to the views of the activity_read_book layout. Reading-screen code
 * uses them to reach the page view, the top and bottom bars, the error, add-to-shelf, reading-task
 * and coin panels, and the overlay containers without looking views up by id. The static factories
 * either inflate that layout or bind a view that is already inflated. Every path goes through
 * ViewDataBinding, with the default binding component unless the caller passes one. A subclass
 * finds the views in the inflated tree and hands them to the constructor, which only stores them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welsabex.app.R;
import com.welsabex.app.read.page.ReadView;

public abstract class ActivityReadBookBinding extends ViewDataBinding {
  /**
   * Declared first among the fields but received as the second-to-last constructor argument, so
   * only the parameter list decides which argument fills which field.
   */
  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final LottieAnimationView animDownload;

  @NonNull
  public final View backgroundReadingTask;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnAddShelf;

  @NonNull
  public final ImageView btnAddShelfClose;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChapters;

  @NonNull
  public final FrameLayout btnComments;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnNight;

  @NonNull
  public final TextView btnReadingCoins;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnShelf;

  @NonNull
  public final ConstraintLayout clAddShelf;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clReadingCoins;

  @NonNull
  public final ConstraintLayout clReadingTask;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final FrameLayout flChaptersContainer;

  @NonNull
  public final FrameLayout flEndingContainer;

  @NonNull
  public final FrameLayout flOverlayContainer;

  @NonNull
  public final FrameLayout flPanelContainer;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final CircularProgressBar progressReadingTask;

  /**
   * The page view's type comes from the app's read.page package, while the other fields are
   * platform or library widgets.
   */
  @NonNull
  public final ReadView readView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View textMenuPosition;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDownloadOff;

  @NonNull
  public final TextView txtDownloadStatus;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReadingCoins;

  @NonNull
  public final TextView txtReadingTask;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are positional, and there are more than ten ImageView and ten TextView parameters.
   * A caller that swaps two of the same type still compiles and binds the wrong view to a field.
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  public ActivityReadBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDownload, View backgroundReadingTask, View bottomLine,
      TextView btnAddShelf, ImageView btnAddShelfClose, ImageView btnBack, ImageView btnChapters,
      FrameLayout btnComments, ImageView btnDownload, ImageView btnMenu, ImageView btnNight,
      TextView btnReadingCoins, TextView btnRefresh, ImageView btnSettings, ImageView btnShelf,
      ConstraintLayout clAddShelf, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ConstraintLayout clError, ConstraintLayout clReadingCoins, ConstraintLayout clReadingTask,
      ConstraintLayout clTop, ImageView cursorLeft, ImageView cursorRight,
      FrameLayout flChaptersContainer, FrameLayout flEndingContainer, FrameLayout flOverlayContainer,
      FrameLayout flPanelContainer, ImageView imgError, LinearLayout llError,
      CircularProgressBar progressReadingTask, ReadView readView, View textMenuPosition,
      TextView txtComments, TextView txtDownloadOff, TextView txtDownloadStatus, TextView txtError,
      TextView txtName, TextView txtReadingCoins, TextView txtReadingTask, TextView txtTitle,
      ImageView btnReport, FrameLayout flShareContainer) {
    // The base constructor must run first. It records the component, root and field count, and
    // only then are the view fields assigned one by one as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.animDownload = animDownload;
    this.backgroundReadingTask = backgroundReadingTask;
    this.bottomLine = bottomLine;
    this.btnAddShelf = btnAddShelf;
    this.btnAddShelfClose = btnAddShelfClose;
    this.btnBack = btnBack;
    this.btnChapters = btnChapters;
    this.btnComments = btnComments;
    this.btnDownload = btnDownload;
    this.btnMenu = btnMenu;
    this.btnNight = btnNight;
    this.btnReadingCoins = btnReadingCoins;
    this.btnRefresh = btnRefresh;
    this.btnSettings = btnSettings;
    this.btnShelf = btnShelf;
    this.clAddShelf = clAddShelf;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clError = clError;
    this.clReadingCoins = clReadingCoins;
    this.clReadingTask = clReadingTask;
    this.clTop = clTop;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flChaptersContainer = flChaptersContainer;
    this.flEndingContainer = flEndingContainer;
    this.flOverlayContainer = flOverlayContainer;
    this.flPanelContainer = flPanelContainer;
    this.imgError = imgError;
    this.llError = llError;
    this.progressReadingTask = progressReadingTask;
    this.readView = readView;
    this.textMenuPosition = textMenuPosition;
    this.txtComments = txtComments;
    this.txtDownloadOff = txtDownloadOff;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtError = txtError;
    this.txtName = txtName;
    this.txtReadingCoins = txtReadingCoins;
    this.txtReadingTask = txtReadingTask;
    this.txtTitle = txtTitle;
    this.btnReport = btnReport;
    this.flShareContainer = flShareContainer;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a window or
   * container itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityReadBookBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, which is the usual LayoutInflater rule.
   */
  @NonNull
  public static ActivityReadBookBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflation path: every inflate factory ends here or in inflateDetached, and each passes
   * R.layout.activity_read_book. The cast assumes that layout yields this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityReadBookBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityReadBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book, root, attachToRoot, component);
  }

  /**
   * Behaves like inflateLayoutWithComponent with root null and attachToRoot false; inflateLayout
   * calls it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityReadBookBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReadBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_read_book instead of inflating a new tree, using
   * the default component.
   */
  public static ActivityReadBookBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and R.layout.activity_read_book to ViewDataBinding.bind and casts the result to
   * this type; bindView routes here.
   */
  @Deprecated
  public static ActivityReadBookBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReadBookBinding)ViewDataBinding.bind(component, view, R.layout.activity_read_book);
  }
}
