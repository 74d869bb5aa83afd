/*
 * Abstract binding for the fragment_book_chapters layout. It exposes sixteen public, non-null
 * views, including a RoundedImageView cover, a VerticalSeekBar, a CommonStateLayout and plain View
 * lines, typed so that callers can use those classes' methods without casting. The constructor
 * stores each view once. The static factories either inflate R.layout.fragment_book_chapters
 * through ViewDataBinding.inflateInternal or bind an existing view through bind, then cast the
 * result to this type. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated component-taking forms.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.VerticalSeekBar;

public abstract class FragmentBookChaptersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnOrder;

    @NonNull
    public final TextView btnUnlockAll;

    /**
     * In the concrete binding this field holds the layout's root view, slot 0, rather than a
     * child.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flSeekContainer;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final RoundedImageView imgCover;

    /**
     * Typed as plain View, so only View methods are available. The same applies to lineTop and
     * viewBackground.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VerticalSeekBar seekBar;

    /**
     * Typed as CommonStateLayout, the app's state container, so its own methods can be called
     * directly.
     */
    @NonNull
    public final CommonStateLayout stateLayout;

    @NonNull
    public final TextView txtChapters;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtReturn;

    @NonNull
    public final View viewBackground;

    /**
     * Parameters follow the alphabetical order of the field names. The concrete binding must pass
     * its slots in exactly this order, since consecutive arguments share types and a swap would
     * still compile.
     */
    public FragmentBookChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnOrder, TextView btnUnlockAll, ConstraintLayout clContainer, ConstraintLayout clContent,
            FrameLayout flSeekContainer, ImageView imgArrow, RoundedImageView imgCover, View lineBottom,
            View lineTop, RecyclerView recyclerView, VerticalSeekBar seekBar, CommonStateLayout stateLayout,
            TextView txtChapters, TextView txtName, TextView txtReturn, View viewBackground) {
        // The local field count goes straight to ViewDataBinding. The subclass passes 0 because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrder = btnOrder;
        this.btnUnlockAll = btnUnlockAll;
        this.clContainer = clContainer;
        this.clContent = clContent;
        this.flSeekContainer = flSeekContainer;
        this.imgArrow = imgArrow;
        this.imgCover = imgCover;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.stateLayout = stateLayout;
        this.txtChapters = txtChapters;
        this.txtName = txtName;
        this.txtReturn = txtReturn;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static FragmentBookChaptersBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument form, which inflates without a parent
        // and without attaching.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookChaptersBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookChaptersBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root gives the inflated layout its layout parameters. A typical fragment call
        // passes the container with attachToRoot false, leaving attachment to the fragment system.
        return (FragmentBookChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_chapters, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBookChaptersBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, root-level layout attributes of the inflated view are not applied.
        return (FragmentBookChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_chapters, null, false, component);
    }

    public static FragmentBookChaptersBinding bindView(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookChaptersBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_book_chapters, the layout
        // ID given to bind.
        return (FragmentBookChaptersBinding)bind(component, view, R.layout.fragment_book_chapters);
    }
}
