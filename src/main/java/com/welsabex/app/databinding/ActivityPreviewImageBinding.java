/*
 * Gives typed access to the back ImageView, the confirm TextView and the ViewPager of the
 * image-preview layout. Instances come from the static inflate factories, which build a new tree
 * from R.layout.activity_preview_image, or from bind, which wraps a tree already inflated. The
 * overloads without a component fill in the default one, so each path ends in the inherited
 * inflateInternal or bind.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welsabex.app.R;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ViewPager imagePager;

    /**
     * super must run before the final view fields are set. The three views are then stored
     * unchanged, in the order the implementation passes them.
     */
    public ActivityPreviewImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, TextView tvConfirm, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.confirmText = tvConfirm;
        this.imagePager = viewPager;
    }

    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout params, so the
        // caller is responsible for placing it.
        return (ActivityPreviewImageBinding)inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
    }

    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The parent can supply layout params for the new root even when attachToParent is false.
        // When it is true, the root is also added to the parent.
        return (ActivityPreviewImageBinding)inflateInternal(inflater, R.layout.activity_preview_image, parent, attachToParent, component);
    }

    public static ActivityPreviewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the inherited result to this type. view should be the root of this
        // layout.
        return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
    }
}
