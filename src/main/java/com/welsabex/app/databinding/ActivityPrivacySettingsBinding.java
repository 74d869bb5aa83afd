/*
 * Exposes the three FrameLayout rows and the photos-range TextView of the privacy settings layout
 * as typed fields. Screens obtain the binding through inflate, which builds
 * R.layout.activity_privacy_settings anew, or through bind, which wraps an existing root.
 * Overloads lacking a component supply the default component and forward to the deprecated forms.
 * The fields are final and filled once in the constructor, so they always refer to views of the
 * tree that was inflated or bound.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout allowPhotosRangeLayout;

    @NonNull
    public final FrameLayout blackListLayout;

    @NonNull
    public final FrameLayout shieldListLayout;

    @NonNull
    public final TextView photosRangeText;

    /**
     * The implementation must pass the views in this parameter order. Each one lands in the field
     * of matching meaning, for example flBlackListManagement goes into blackListLayout.
     */
    public ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flAllowPhotosRange, FrameLayout flBlackListManagement,
            FrameLayout flShieldListManagement, TextView tvPhotosRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowPhotosRangeLayout = flAllowPhotosRange;
        this.blackListLayout = flBlackListManagement;
        this.shieldListLayout = flShieldListManagement;
        this.photosRangeText = tvPhotosRange;
    }

    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller receives a free-standing root that it must
        // add to a window or container.
        return (ActivityPrivacySettingsBinding)inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
    }

    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // This builds the same layout, but the parent may supply layout params and, when
        // attachToParent is true, receives the root.
        return (ActivityPrivacySettingsBinding)inflateInternal(inflater, R.layout.activity_privacy_settings, parent, attachToParent, component);
    }

    public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the inherited bind result to this type. view is expected to be the root of this
        // layout.
        return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
    }
}
