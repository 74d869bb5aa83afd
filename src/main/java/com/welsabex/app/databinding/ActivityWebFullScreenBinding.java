/*
 * Abstract binding for the activity_web_full_screen layout, exposing nine public, non-null views
 * set once by the constructor. Compared with ActivityWebBinding it adds btnBackup. Its static
 * factories either inflate R.layout.activity_web_full_screen through
 * ViewDataBinding.inflateInternal or bind an existing view through bind. In both cases the result
 * is cast to this type. Overloads that omit the component substitute
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the two deprecated
 * component-taking methods.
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

public abstract class ActivityWebFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBackup;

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

    public ActivityWebFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBackup, TextView btnRefresh, LinearLayout flError, LinearLayout flLoading,
            FrameLayout flMask, ImageView img, TextView textView, TextView txtMsg, WebView webView) {
        // The local field count is forwarded unchanged. The subclass shown passes 0, since the
        // layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackup = btnBackup;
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
    public static ActivityWebFullScreenBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // resolved against any container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebFullScreenBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the two-argument component form, but with the caller's parent and attach
        // choice.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebFullScreenBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated root. The view is added to
        // root only when attachToRoot is true.
        return (ActivityWebFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_full_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebFullScreenBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false are fixed here. Callers needing a parent use
        // inflateViewWithRootAndComponent.
        return (ActivityWebFullScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_full_screen, null, false, component);
    }

    public static ActivityWebFullScreenBinding bindView(@NonNull View view) {
        // For a view tree that was inflated elsewhere, such as by setContentView.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebFullScreenBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_web_full_screen, the layout
        // ID passed to bind.
        return (ActivityWebFullScreenBinding)bind(component, view, R.layout.activity_web_full_screen);
    }
}
