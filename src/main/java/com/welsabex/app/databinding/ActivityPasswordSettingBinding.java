/*
 * Exposes four views of the activity_password_setting layout as typed fields: a back ImageView,
 * next and title TextViews, and a VerificationCodeInput. The static inflate and bind overloads
 * either add DataBindingUtil.getDefaultComponent() and delegate, or pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are filled once by a
 * concrete subclass through the protected constructor and are read-only afterwards.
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
public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final com.dalimao.corelibrary.VerificationCodeInput verificationCodeInput;

    // variables
    protected ActivityPasswordSettingBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnNext
        , android.widget.TextView txtTitle
        , com.dalimao.corelibrary.VerificationCodeInput verificationCodeInput) {
        // The base class receives the root and the number of observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored in a final field, so later code reads these references without
        // re-querying the tree.
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.txtTitle = txtTitle;
        this.verificationCodeInput = verificationCodeInput;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree, and
        // the caller adds getRoot() to a parent itself.
        return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false yields a detached tree whose root the caller must
        // attach.
        return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
    }

    public static ActivityPasswordSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout id; the cast narrows the base result to this
        // binding type.
        return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
    }
}
