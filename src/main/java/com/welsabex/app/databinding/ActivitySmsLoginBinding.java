/*
 * Holds direct references to the eleven identified views of the activity_sms_login layout and
 * offers static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_sms_login; they differ only in parent
 * view, attach flag and binding component. The bind overloads wrap a view tree that is already
 * inflated instead of creating one. A concrete subclass supplies the views through the protected
 * constructor, and after that the public final fields never change.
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
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.TextView btnResendSms;
    @NonNull
    public final android.widget.EditText editSms;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgTip;
    @NonNull
    public final android.widget.TextView txt2;
    @NonNull
    public final android.widget.TextView txtCode1;
    @NonNull
    public final android.widget.TextView txtCode2;
    @NonNull
    public final android.widget.TextView txtCode3;
    @NonNull
    public final android.widget.TextView txtCode4;
    /**
     * Like every view field here, this is assigned exactly once in the constructor and is
     * annotated non-null, so it is usable as soon as a binding exists.
     */
    @NonNull
    public final android.widget.TextView txtSmsError;

    // variables
    protected ActivitySmsLoginBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , android.widget.TextView btnResendSms
        , android.widget.EditText editSms
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgTip
        , android.widget.TextView txt2
        , android.widget.TextView txtCode1
        , android.widget.TextView txtCode2
        , android.widget.TextView txtCode3
        , android.widget.TextView txtCode4
        , android.widget.TextView txtSmsError) {
        // Java requires the superclass constructor to run first. _localFieldCount tells
        // ViewDataBinding how many observable fields to track, and the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnResendSms = btnResendSms;
        this.editSms = editSms;
        this.imgBack = imgBack;
        this.imgTip = imgTip;
        this.txt2 = txt2;
        this.txtCode1 = txtCode1;
        this.txtCode2 = txtCode2;
        this.txtCode3 = txtCode3;
        this.txtCode4 = txtCode4;
        this.txtSmsError = txtSmsError;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default DataBindingComponent from DataBindingUtil. It is null
        // unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_sms_login against root. With attachToRoot true the new tree
        // is added to root; otherwise root only supplies layout parameters, and a null root
        // supplies none.
        return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form delegates with the default component. The returned tree therefore has
        // no parent and no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument form, fixed to a null root and no attachment.
        return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, component);
    }

    public static ActivitySmsLoginBinding bind(@NonNull View view) {
        // For a tree already inflated from activity_sms_login, for example through setContentView;
        // it reuses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's static bind so the binding for this layout is
        // chosen. The cast narrows the general ViewDataBinding result to this type.
        return (ActivitySmsLoginBinding)bind(component, view, R.layout.activity_sms_login);
    }
}
