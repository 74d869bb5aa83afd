/*
 * Holds the views of the edit-profile layout: an avatar view, back, clear, edit, save and logout
 * buttons, a name field and a top background view. The static inflate overloads inflate
 * activity_edit_profile, with or without a parent, while bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed forms, which call inflateInternal or the base bind. A subclass supplies
 * the actual view instances through the protected constructor.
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
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.welsabex.app.widget.CertifiableAvatarView avatarView;
    /**
     * The avatar field is the app's own CertifiableAvatarView, so the layout must declare that
     * class at the avatarView id.
     */
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnClear;
    @NonNull
    public final android.widget.TextView btnEdit;
    @NonNull
    public final android.widget.TextView btnLogout;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.EditText editName;
    /**
     * Typed as a plain View because only its View behaviour is exposed; the implementation casts
     * the mapped slot to View.
     */
    @NonNull
    public final android.view.View topBackground;

    // variables
    protected ActivityEditProfileBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , com.welsabex.app.widget.CertifiableAvatarView avatarView
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnClear
        , android.widget.TextView btnEdit
        , android.widget.TextView btnLogout
        , android.widget.TextView btnSave
        , android.widget.EditText editName
        , android.view.View topBackground) {
        // The constructor only stores the references it is given; it does not check the views, so
        // a subclass must pass them in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnEdit = btnEdit;
        this.btnLogout = btnLogout;
        this.btnSave = btnSave;
        this.editName = editName;
        this.topBackground = topBackground;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters registered on it apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to place the root view, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_edit_profile, since this
        // method passes that layout id.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
