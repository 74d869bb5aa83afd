/*
 * Abstract binding for the activity_web layout, holding eight public, non-null view references
 * that are assigned once in the constructor. Static factories either inflate the layout or bind a
 * view that is already inflated. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_web and cast the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final LinearLayout flError;

    @NonNull
    public final LinearLayout flLoading;

    @NonNull
    public final FrameLayout flMask;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final WebView webView;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRefresh,
            LinearLayout flError, LinearLayout flLoading, FrameLayout flMask, ImageView img, TextView textView,
            TextView txtMsg, WebView webView) {
        // _localFieldCount goes to ViewDataBinding unchanged. The concrete binding in this
        // document passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.flError = flError;
        this.flLoading = flLoading;
        this.flMask = flMask;
        this.img = img;
        this.textView = textView;
        this.txtMsg = txtMsg;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflateView(@NonNull LayoutInflater inflater) {
        // Goes through inflateViewWithComponent, which inflates with a null parent and
        // attachToRoot false, so the returned root carries no layout params from any container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on, with only the default component added.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated root its layout parameters even when attachToRoot is
        // false. When attachToRoot is true, the layout is also added to root.
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bindView(@NonNull View view) {
        // Used when the view tree already exists, for example after setContentView. Nothing is
        // inflated here.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_web, whose layout ID is passed for
        // the lookup.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
