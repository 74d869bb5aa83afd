/*
 * Gives typed access to the avatar, name text and remove text of a shield list row, either by
 * inflating that row's layout or by wrapping a view already inflated from it. Each inflate
 * overload ends in inflateInternal with the shield-list layout id. Each bind overload ends in the
 * base class bind. Overloads without a component pass DataBindingUtil's default component. The
 * avatar is typed as the app's CertifiableAvatarView, so the view at that id must be one. The
 * protected constructor only stores the views; callers go through these factories.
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
public abstract class ItemShieldListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.welsabex.app.widget.CertifiableAvatarView avatarView;
    /**
     * Fields follow sorted name order (avatarView, txtName, txtRemove), and the constructor
     * parameters use the same order.
     */
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtRemove;

    // variables
    protected ItemShieldListBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.welsabex.app.widget.CertifiableAvatarView avatarView
        , android.widget.TextView txtName
        , android.widget.TextView txtRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field and keeps that reference for the binding's
        // life.
        this.avatarView = avatarView;
        this.txtName = txtName;
        this.txtRemove = txtRemove;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the row is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShieldListBinding>inflateInternal(inflater, R.layout.item_shield_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row comes back detached and without layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShieldListBinding>inflateInternal(inflater, R.layout.item_shield_list, null, false, component);
    }

    public static ItemShieldListBinding bind(@NonNull View view) {
        // The view has to be the root of the shield-list layout; a binding already attached to it
        // is returned rather than a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShieldListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this binding type, which is why the cast holds.
        return (ItemShieldListBinding)bind(component, view, R.layout.item_shield_list);
    }
}
