/*
 * Exposes fourteen final view references from the delete-account layout. Three are LinearLayouts,
 * layoutNotice, layoutConfirm and layoutResult. The other eleven are text and image views whose
 * names share the notice, confirm and result prefixes. Static inflate and bind methods reach
 * ViewDataBinding with R.layout.activity_delete_account, optionally using the default
 * DataBindingComponent. ActivityDeleteAccountBindingImpl finds the views by ID and passes them to
 * the protected constructor in alphabetical field order.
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
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView confirmAgree;
    @NonNull
    public final android.widget.TextView confirmAgreeText;
    @NonNull
    public final android.widget.TextView confirmCancel;
    @NonNull
    public final android.widget.TextView confirmRelease;
    @NonNull
    public final android.widget.TextView confirmRule;
    /**
     * The three LinearLayouts are the only container views exposed; the rest are TextViews and two
     * ImageViews.
     */
    @NonNull
    public final android.widget.LinearLayout layoutConfirm;
    @NonNull
    public final android.widget.LinearLayout layoutNotice;
    @NonNull
    public final android.widget.LinearLayout layoutResult;
    @NonNull
    public final android.widget.ImageView noticeAgree;
    @NonNull
    public final android.widget.TextView noticeAgreeText;
    @NonNull
    public final android.widget.TextView noticeCancel;
    @NonNull
    public final android.widget.TextView noticeNext;
    @NonNull
    public final android.widget.TextView noticeRule;
    @NonNull
    public final android.widget.TextView resultClose;

    // variables
    protected ActivityDeleteAccountBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView confirmAgree
        , android.widget.TextView confirmAgreeText
        , android.widget.TextView confirmCancel
        , android.widget.TextView confirmRelease
        , android.widget.TextView confirmRule
        , android.widget.LinearLayout layoutConfirm
        , android.widget.LinearLayout layoutNotice
        , android.widget.LinearLayout layoutResult
        , android.widget.ImageView noticeAgree
        , android.widget.TextView noticeAgreeText
        , android.widget.TextView noticeCancel
        , android.widget.TextView noticeNext
        , android.widget.TextView noticeRule
        , android.widget.TextView resultClose) {
        // Superclass setup comes first, then each argument lands in the field of the same name.
        // Several parameters of the same type sit next to each other, so swapping two arguments
        // still compiles but stores the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmAgree = confirmAgree;
        this.confirmAgreeText = confirmAgreeText;
        this.confirmCancel = confirmCancel;
        this.confirmRelease = confirmRelease;
        this.confirmRule = confirmRule;
        this.layoutConfirm = layoutConfirm;
        this.layoutNotice = layoutNotice;
        this.layoutResult = layoutResult;
        this.noticeAgree = noticeAgree;
        this.noticeAgreeText = noticeAgreeText;
        this.noticeCancel = noticeCancel;
        this.noticeNext = noticeNext;
        this.noticeRule = noticeRule;
        this.resultClose = resultClose;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_delete_account with root as parent and adds it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }

    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        // Attaches to a view tree that was already inflated from activity_delete_account.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout ID, and the result is cast to this
        // type.
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}
