/*
 * Holds typed references to the two RelativeLayout rows and four TextViews of the photos-range
 * settings layout, so screens can use them without looking views up by id. Callers get an instance
 * from one of the static factories. inflate builds a new view tree from
 * R.layout.activity_photos_range_settings, and bind wraps a tree that already exists. The
 * overloads without a component pass the default binding component to their deprecated
 * counterparts. Every path therefore ends in the inherited inflateInternal or static bind, which
 * return the concrete implementation for this layout.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ActivityPhotosRangeSettingsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout noneContainer;

    @NonNull
    public final RelativeLayout onlyFriendContainer;

    @NonNull
    public final TextView friendText;

    @NonNull
    public final TextView photosRangeText;

    @NonNull
    public final TextView refuseText;

    @NonNull
    public final TextView refuseRangeText;

    /**
     * super runs first so the base binding holds the root and the local field count before any
     * view field is set. The six final fields are then assigned once, exactly as passed. The
     * implementation decides which mapped view goes to which parameter.
     */
    public ActivityPhotosRangeSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlNoneContainer, RelativeLayout rlOnlyFriendContainer,
            TextView tvFriend, TextView tvPhotosRange, TextView tvRefuse, TextView tvRefuseRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noneContainer = rlNoneContainer;
        this.onlyFriendContainer = rlOnlyFriendContainer;
        this.friendText = tvFriend;
        this.photosRangeText = tvPhotosRange;
        this.refuseText = tvRefuse;
        this.refuseRangeText = tvRefuseRange;
    }

    @NonNull
    public static ActivityPhotosRangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotosRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached and has no
        // parent layout params. The caller must add it somewhere, for example through
        // setContentView.
        return (ActivityPhotosRangeSettingsBinding)inflateInternal(inflater, R.layout.activity_photos_range_settings, null, false, component);
    }

    @NonNull
    public static ActivityPhotosRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhotosRangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The parent can supply layout params for the new root. attachToParent decides whether the
        // root is also added to that parent.
        return (ActivityPhotosRangeSettingsBinding)inflateInternal(inflater, R.layout.activity_photos_range_settings, parent, attachToParent, component);
    }

    public static ActivityPhotosRangeSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotosRangeSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view is expected to be the root of this layout. The inherited bind returns the binding
        // for it, and the cast narrows the result to this type.
        return (ActivityPhotosRangeSettingsBinding)bind(component, view, R.layout.activity_photos_range_settings);
    }
}
