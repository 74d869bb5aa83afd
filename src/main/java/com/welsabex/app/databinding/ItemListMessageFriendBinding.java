/*
 * Exposes the four views of the item_list_message_friend row as public final fields, with the root
 * layout exposed as clLayout. It also provides static factories that inflate or bind that layout.
 * Overloads without a component take DataBindingUtil's default one and delegate to deprecated
 * overloads that call ViewDataBinding with the layout id.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListMessageFriendBinding extends ViewDataBinding {
    @NonNull
    public final com.welsabex.app.widget.CertifiableAvatarView avatarView;
    /**
     * In the concrete subclass this is the root view itself (slot 0), not a child of it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLayout;
    @NonNull
    public final android.widget.TextView txtArrow;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Views are stored in declaration order; txtArrow and txtTitle are both TextViews, so swapping
     * them would compile but bind the wrong views.
     */
    public ItemListMessageFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welsabex.app.widget.CertifiableAvatarView avatarView, androidx.constraintlayout.widget.ConstraintLayout clLayout
        , android.widget.TextView txtArrow, android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.clLayout = clLayout;
        this.txtArrow = txtArrow;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemListMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListMessageFriendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_friend, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no container layout params.
        return (ItemListMessageFriendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_friend, null, false, component);
    }
    public static ItemListMessageFriendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListMessageFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_list_message_friend, because the
        // superclass bind picks the binding by that layout id.
        return (ItemListMessageFriendBinding)bind(component, view, R.layout.item_list_message_friend);
    }
}
