/*
 * Exposes the four identified views of activity_splash (clAd, imgAd, llSkip, txtSeconds) as final
 * fields. It also creates or attaches the binding through static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_splash, and bind wraps a tree
 * that is already inflated. The concrete subclass fills the fields once, through the protected
 * constructor.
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
public abstract class ActivitySplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAd;
    @NonNull
    public final android.widget.ImageView imgAd;
    @NonNull
    public final android.widget.LinearLayout llSkip;
    @NonNull
    public final android.widget.TextView txtSeconds;

    // variables
    protected ActivitySplashBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAd
        , android.widget.ImageView imgAd
        , android.widget.LinearLayout llSkip
        , android.widget.TextView txtSeconds) {
        // Must come before the field assignments. The local field count sent here is 0 from the
        // concrete subclass, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAd = clAd;
        this.imgAd = imgAd;
        this.llSkip = llSkip;
        this.txtSeconds = txtSeconds;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component argument to DataBindingUtil's registered default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared inflation path. root supplies layout parameters, and it also becomes the parent
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller is responsible for attaching the returned root,
        // for example as an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, giving a detached tree.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Wraps an existing activity_splash tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type inside ViewDataBinding.bind. The cast narrows its
        // ViewDataBinding result.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
