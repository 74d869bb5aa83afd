/*
 * Holds typed, final references to the views of the fragment_message_tab layout and provides
 * static factories that return a binding for that layout. The inflateView overloads inflate the
 * layout through ViewDataBinding.inflateInternal. The bindView overloads wrap a view that is
 * already inflated, through ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so any instance is a subclass that
 * hands every view to the constructor here once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class FragmentMessageTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView dotAt;

    @NonNull
    public final TextView dotInteract;

    @NonNull
    public final TextView dotLike;

    @NonNull
    public final TextView dotOfficial;

    @NonNull
    public final ImageView imgAt;

    @NonNull
    public final ImageView imgInteract;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView imgOfficial;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonStateLayout stateLayout;

    @NonNull
    public final ConstraintLayout tabBar;

    @NonNull
    public final TextView txtAt;

    @NonNull
    public final TextView txtInteract;

    @NonNull
    public final TextView txtLike;

    @NonNull
    public final TextView txtOfficial;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
     * views are stored exactly as passed, so a subclass must supply them in this parameter order.
     */
    public FragmentMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dotAt, TextView dotInteract, TextView dotLike, TextView dotOfficial,
            ImageView imgAt, ImageView imgInteract, ImageView imgLike, ImageView imgOfficial,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonStateLayout stateLayout,
            ConstraintLayout tabBar, TextView txtAt, TextView txtInteract, TextView txtLike,
            TextView txtOfficial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotAt = dotAt;
        this.dotInteract = dotInteract;
        this.dotLike = dotLike;
        this.dotOfficial = dotOfficial;
        this.imgAt = imgAt;
        this.imgInteract = imgInteract;
        this.imgLike = imgLike;
        this.imgOfficial = imgOfficial;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.tabBar = tabBar;
        this.txtAt = txtAt;
        this.txtInteract = txtInteract;
        this.txtLike = txtLike;
        this.txtOfficial = txtOfficial;
    }

    @NonNull
    public static FragmentMessageTabBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated view, and when attachToRoot is true
        // the view is also added to root.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding library returning an instance of this class for the
        // fixed R.layout.fragment_message_tab id.
        return (FragmentMessageTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentMessageTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_tab, null, false, component);
    }

    public static FragmentMessageTabBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageTabBinding bindView(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_message_tab layout, because the layout id
        // passed here tells the library which binding to build around it.
        return (FragmentMessageTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_tab);
    }
}
