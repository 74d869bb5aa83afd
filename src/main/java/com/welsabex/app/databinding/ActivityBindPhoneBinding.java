/*
 * Exposes the five id-tagged views of the activity_bind_phone layout and offers two ways to get an
 * instance: inflate a new view tree from that layout, or bind a tree that was already inflated
 * from it. Each overload without a component passes the default binding component to the
 * deprecated overload that takes one. That overload does the work through ViewDataBinding's
 * inflateInternal or bind with this layout id. The concrete subclass supplies the view references
 * to the constructor.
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
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout codeContainer;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.EditText mobileEdit;
    @NonNull
    public final android.widget.TextView sendSmsButton;

    // variables
    protected ActivityBindPhoneBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.LinearLayout codeContainer
        , android.widget.TextView codeText
        , android.widget.LinearLayout containerLayout
        , android.widget.EditText mobileEdit
        , android.widget.TextView sendSmsButton) {
        // The base class must be built before the final fields below can be assigned. Each of
        // those fields then keeps the same view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeContainer = codeContainer;
        this.codeText = codeText;
        this.containerLayout = containerLayout;
        this.mobileEdit = mobileEdit;
        this.sendSmsButton = sendSmsButton;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // the layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the one-parent-less variant below, so
        // activity_bind_phone is the only layout this class can inflate.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, this behaves like the three-argument overload called with null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attaching give a tree with no parent, so the caller must attach
        // binding.getRoot() itself, for example with setContentView.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // Unlike inflate, this creates no views. It wraps an existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_bind_phone for the returned
        // binding to match its views.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
