/*
 * Abstract binding for layout activity_book_detail2 that exposes each id'd view as a public final
 * field and offers static factories to inflate that layout or bind an existing view. The
 * constructor only copies the references handed in by a concrete subclass such as
 * ActivityBookDetail2BindingImpl, which extracts them from its mapped bindings array. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.activity_book_detail2 and
 * cast the result to this type.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

/**
 * This class holds all of the {@link View}s that are represented by IDs found
 * in the layout file.
 */
public abstract class ActivityBookDetail2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animDownload;
    /**
     * AppBarLayout from the material library; ActivityBookDetail2BindingImpl fills it from slot
     * 11.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnDownload;
    @NonNull
    public final android.widget.ImageView btnMenu;
    @NonNull
    public final android.widget.ImageView btnShare;
    @NonNull
    public final android.widget.TextView btnShelf;
    @NonNull
    public final android.widget.TextView btnStart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCovers;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNavi;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStart;
    @NonNull
    public final android.widget.FrameLayout flChaptersContainer;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView imgBackground;
    /**
     * Declared as BannerViewPager rather than View, so callers can use that widget's own API
     * without a cast.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager pagerCovers;
    /**
     * Held under the project type CommonStateLayout rather than a plain View.
     */
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;
    @NonNull
    public final android.widget.TextView txtDownloadOff;
    @NonNull
    public final android.widget.TextView txtDownloadStatus;
    /**
     * androidx ViewPager2, declared separately from the banner pager above.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observable listeners;
     * ActivityBookDetail2BindingImpl passes 0. The view parameters follow the field order, and a
     * subclass must supply them in exactly that order.
     */
    public ActivityBookDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animDownload
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnDownload
        , android.widget.ImageView btnMenu
        , android.widget.ImageView btnShare
        , android.widget.TextView btnShelf
        , android.widget.TextView btnStart
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , androidx.constraintlayout.widget.ConstraintLayout clCovers
        , androidx.coordinatorlayout.widget.CoordinatorLayout clLayout
        , androidx.constraintlayout.widget.ConstraintLayout clNavi
        , androidx.constraintlayout.widget.ConstraintLayout clStart
        , android.widget.FrameLayout flChaptersContainer
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView imgBackground
        , com.zhpan.bannerview.BannerViewPager pagerCovers
        , com.welsabex.app.common.CommonStateLayout stateLayout
        , android.widget.TextView txtDownloadOff
        , android.widget.TextView txtDownloadStatus
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // Has to come first, as Java requires; it records the component and root before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as passed, and the fields are final, so these references stay fixed
        // for the life of the binding.
        this.animDownload = animDownload;
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnMenu = btnMenu;
        this.btnShare = btnShare;
        this.btnShelf = btnShelf;
        this.btnStart = btnStart;
        this.clContainer = clContainer;
        this.clCovers = clCovers;
        this.clLayout = clLayout;
        this.clNavi = clNavi;
        this.clStart = clStart;
        this.flChaptersContainer = flChaptersContainer;
        this.flContainer = flContainer;
        this.imgBackground = imgBackground;
        this.pagerCovers = pagerCovers;
        this.stateLayout = stateLayout;
        this.txtDownloadOff = txtDownloadOff;
        this.txtDownloadStatus = txtDownloadStatus;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with DataBindingUtil's default component. attachToRoot keeps its LayoutInflater
     * meaning: when true, the new view is added to root.
     */
    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_book_detail2 through DataBindingUtil and
        // returns its binding; the cast holds because that layout maps to this type.
        return (ActivityBookDetail2Binding)inflateInternal(inflater, R.layout.activity_book_detail2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent that forwards the default component to the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose parent layout params
        // are not applied; the caller must attach getRoot() itself.
        return (ActivityBookDetail2Binding)inflateInternal(inflater, R.layout.activity_book_detail2, null, false, bindingComponent);
    }
    /**
     * Expects a root view already inflated from activity_book_detail2 and returns the binding for
     * it.
     */
    public static ActivityBookDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookDetail2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets DataBindingUtil check the view's tag and pick the matching concrete
        // class.
        return (ActivityBookDetail2Binding)bind(bindingComponent, view, R.layout.activity_book_detail2);
    }
}
