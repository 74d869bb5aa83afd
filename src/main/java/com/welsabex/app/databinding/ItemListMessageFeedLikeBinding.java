/*
 * Exposes the thirteen child views of the item_list_message_feed_like row as public final fields
 * and offers static factories that inflate or bind that layout. Each factory without a component
 * argument fetches the default component from DataBindingUtil and forwards to a deprecated
 * overload, which calls into ViewDataBinding with the layout id. A concrete subclass supplies the
 * views to the constructor, which is the only place the fields are set.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListMessageFeedLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnReply;
    @NonNull
    public final com.welsabex.app.widget.CertifiableAvatarView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgBorder;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgContent;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgCoverIndicator;
    @NonNull
    public final android.widget.TextView imgIndicator;
    @NonNull
    public final android.widget.ImageView imgRedDot;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier labelBarrier;
    @NonNull
    public final android.widget.TextView txtComment;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final com.welsabex.app.common.BadgeView txtNickname;
    /**
     * Parameters are stored in the order they are declared, and callers must keep that order
     * exactly. Five parameters share the TextView type, so swapping two of them would still
     * compile but would point the fields at the wrong views.
     */
    public ItemListMessageFeedLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnReply, com.welsabex.app.widget.CertifiableAvatarView imgAvatar
        , android.widget.ImageView imgBorder, com.makeramen.roundedimageview.RoundedImageView imgContent
        , com.makeramen.roundedimageview.RoundedImageView imgCover, android.widget.ImageView imgCoverIndicator
        , android.widget.TextView imgIndicator, android.widget.ImageView imgRedDot
        , androidx.constraintlayout.widget.Barrier labelBarrier, android.widget.TextView txtComment
        , android.widget.TextView txtContent, android.widget.TextView txtDate
        , com.welsabex.app.common.BadgeView txtNickname
    ) {
        // _localFieldCount tells the superclass how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReply = btnReply;
        this.imgAvatar = imgAvatar;
        this.imgBorder = imgBorder;
        this.imgContent = imgContent;
        this.imgCover = imgCover;
        this.imgCoverIndicator = imgCoverIndicator;
        this.imgIndicator = imgIndicator;
        this.imgRedDot = imgRedDot;
        this.labelBarrier = labelBarrier;
        this.txtComment = txtComment;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtNickname = txtNickname;
    }

    @NonNull
    public static ItemListMessageFeedLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument overload when the row is placed inside a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMessageFeedLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent's layout params apply to the row, but
        // the row is not added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFeedLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the cast relies on the layout id resolving to a
        // binding of this type.
        return (ItemListMessageFeedLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_feed_like, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFeedLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemListMessageFeedLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_feed_like, null, false, component);
    }
    public static ItemListMessageFeedLikeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListMessageFeedLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_list_message_feed_like, because the superclass
        // bind selects the binding by this layout id.
        return (ItemListMessageFeedLikeBinding)bind(component, view, R.layout.item_list_message_feed_like);
    }
}
