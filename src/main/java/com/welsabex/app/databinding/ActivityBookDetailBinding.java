/*
 * Abstract binding for layout activity_book_detail that keeps a public final reference to each of
 * its id'd views and supplies static inflate and bind factories. A concrete subclass builds the
 * instance by passing the component, the root, an observable local field count and the views, in
 * this constructor's parameter order; the constructor stores each view in the matching field. The
 * inflate overloads that take no component, and the one-argument bind, fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those run inflateInternal or bind
 * with R.layout.activity_book_detail and cast the result to this type.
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
public abstract class ActivityBookDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View baseline;
    /**
     * Like every field here, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnDownload;
    @NonNull
    public final android.widget.ImageView btnExpand;
    @NonNull
    public final android.widget.ImageView btnMenu;
    @NonNull
    public final android.widget.ImageView btnShare;
    @NonNull
    public final android.widget.TextView btnShelf;
    @NonNull
    public final android.widget.TextView btnStart;
    @NonNull
    public final android.widget.ImageView btnSubscribe;
    /**
     * Typed as plain View, like baseline and the other dividers, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final android.view.View chaptersDivider;
    /**
     * Typed as ConstraintLayout; if the view's type in the layout changes, the subclass cast into
     * this field must change with it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNavi;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSummary;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.FrameLayout flChaptersContainer;
    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself; guide2
     * is the same.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide2;
    /**
     * HorizontalScrollView, which accepts only one direct child.
     */
    @NonNull
    public final android.widget.HorizontalScrollView hsvTags;
    @NonNull
    public final android.widget.ImageView imgBackground;
    /**
     * Kept under the concrete RoundedImageView type so its own setters are reachable without a
     * cast.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    @NonNull
    public final android.view.View lineBrief;
    @NonNull
    public final android.view.View previewDivider;
    /**
     * A RecyclerView displays nothing until a caller sets a LayoutManager and an adapter on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * ScrollView, which like hsvTags accepts only one direct child.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Held under the project type CommonStateLayout rather than plain View.
     */
    @NonNull
    public final com.welsabex.app.common.CommonStateLayout stateLayout;
    @NonNull
    public final android.view.View summaryBackground;
    @NonNull
    public final android.view.View summaryDivider;
    @NonNull
    public final android.widget.TextView txtAuthor;
    /**
     * The only text field here declared with the project type EllipsizeTextView rather than
     * TextView.
     */
    @NonNull
    public final com.welsabex.app.widget.EllipsizeTextView txtBrief;
    @NonNull
    public final android.widget.TextView txtChapters;
    @NonNull
    public final android.widget.TextView txtCommentTitle;
    @NonNull
    public final android.widget.TextView txtCommentValue;
    @NonNull
    public final android.widget.TextView txtMore;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtPraiseTitle;
    @NonNull
    public final android.widget.TextView txtPraiseValue;
    @NonNull
    public final android.widget.TextView txtPreview;
    @NonNull
    public final android.widget.TextView txtPreviewTitle;
    @NonNull
    public final android.widget.TextView txtReaderTitle;
    @NonNull
    public final android.widget.TextView txtReaderValue;
    @NonNull
    public final android.widget.TextView txtRecommend;
    /**
     * First of six separately declared tag TextViews, txtTag1 to txtTag6, each its own field
     * rather than an array.
     */
    @NonNull
    public final android.widget.TextView txtTag1;
    @NonNull
    public final android.widget.TextView txtTag2;
    @NonNull
    public final android.widget.TextView txtTag3;
    @NonNull
    public final android.widget.TextView txtTag4;
    @NonNull
    public final android.widget.TextView txtTag5;
    @NonNull
    public final android.widget.TextView txtTag6;

    /**
     * The forty-nine view parameters appear in alphabetical order of field name, and a subclass
     * must pass them in exactly this order. Many share a type, so swapping two TextViews would
     * still compile but would bind the wrong views.
     */
    public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View baseline
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnDownload
        , android.widget.ImageView btnExpand
        , android.widget.ImageView btnMenu
        , android.widget.ImageView btnShare
        , android.widget.TextView btnShelf
        , android.widget.TextView btnStart
        , android.widget.ImageView btnSubscribe
        , android.view.View chaptersDivider
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , androidx.constraintlayout.widget.ConstraintLayout clNavi
        , androidx.constraintlayout.widget.ConstraintLayout clStart
        , androidx.constraintlayout.widget.ConstraintLayout clSummary
        , android.view.View divider1
        , android.view.View divider2
        , android.widget.FrameLayout flChaptersContainer
        , androidx.constraintlayout.widget.Guideline guide1
        , androidx.constraintlayout.widget.Guideline guide2
        , android.widget.HorizontalScrollView hsvTags
        , android.widget.ImageView imgBackground
        , com.makeramen.roundedimageview.RoundedImageView imgCover
        , android.view.View lineBrief
        , android.view.View previewDivider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ScrollView scrollView
        , com.welsabex.app.common.CommonStateLayout stateLayout
        , android.view.View summaryBackground
        , android.view.View summaryDivider
        , android.widget.TextView txtAuthor
        , com.welsabex.app.widget.EllipsizeTextView txtBrief
        , android.widget.TextView txtChapters
        , android.widget.TextView txtCommentTitle
        , android.widget.TextView txtCommentValue
        , android.widget.TextView txtMore
        , android.widget.TextView txtName
        , android.widget.TextView txtPraiseTitle
        , android.widget.TextView txtPraiseValue
        , android.widget.TextView txtPreview
        , android.widget.TextView txtPreviewTitle
        , android.widget.TextView txtReaderTitle
        , android.widget.TextView txtReaderValue
        , android.widget.TextView txtRecommend
        , android.widget.TextView txtTag1
        , android.widget.TextView txtTag2
        , android.widget.TextView txtTag3
        , android.widget.TextView txtTag4
        , android.widget.TextView txtTag5
        , android.widget.TextView txtTag6
    ) {
        // Records the component and root and sizes observable tracking from _localFieldCount
        // before any field is set; Java requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as passed; because the fields are final, these references cannot
        // change for the life of the binding.
        this.baseline = baseline;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnExpand = btnExpand;
        this.btnMenu = btnMenu;
        this.btnShare = btnShare;
        this.btnShelf = btnShelf;
        this.btnStart = btnStart;
        this.btnSubscribe = btnSubscribe;
        this.chaptersDivider = chaptersDivider;
        this.clContainer = clContainer;
        this.clNavi = clNavi;
        this.clStart = clStart;
        this.clSummary = clSummary;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.flChaptersContainer = flChaptersContainer;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.hsvTags = hsvTags;
        this.imgBackground = imgBackground;
        this.imgCover = imgCover;
        this.lineBrief = lineBrief;
        this.previewDivider = previewDivider;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.stateLayout = stateLayout;
        this.summaryBackground = summaryBackground;
        this.summaryDivider = summaryDivider;
        this.txtAuthor = txtAuthor;
        this.txtBrief = txtBrief;
        this.txtChapters = txtChapters;
        this.txtCommentTitle = txtCommentTitle;
        this.txtCommentValue = txtCommentValue;
        this.txtMore = txtMore;
        this.txtName = txtName;
        this.txtPraiseTitle = txtPraiseTitle;
        this.txtPraiseValue = txtPraiseValue;
        this.txtPreview = txtPreview;
        this.txtPreviewTitle = txtPreviewTitle;
        this.txtReaderTitle = txtReaderTitle;
        this.txtReaderValue = txtReaderValue;
        this.txtRecommend = txtRecommend;
        this.txtTag1 = txtTag1;
        this.txtTag2 = txtTag2;
        this.txtTag3 = txtTag3;
        this.txtTag4 = txtTag4;
        this.txtTag5 = txtTag5;
        this.txtTag6 = txtTag6;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless setDefaultComponent was
     * called.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_book_detail through DataBindingUtil and
        // returns its binding; the cast relies on that layout mapping to this class.
        return (ActivityBookDetailBinding)inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent that forwards the default component to the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add getRoot() to a hierarchy, for example through setContentView.
        return (ActivityBookDetailBinding)inflateInternal(inflater, R.layout.activity_book_detail, null, false, bindingComponent);
    }
    public static ActivityBookDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_book_detail; returns the binding associated
        // with that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so DataBindingUtil can match the view's tag to the layout and
        // create the right concrete class.
        return (ActivityBookDetailBinding)bind(bindingComponent, view, R.layout.activity_book_detail);
    }
}
