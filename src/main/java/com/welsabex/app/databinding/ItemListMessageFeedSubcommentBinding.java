/*
 * Holds the twelve child views of the item_list_message_feed_subcomment row as public final fields
 * and offers static factories that inflate or bind that layout. The non-deprecated factories add
 * DataBindingUtil's default component and delegate to the deprecated ones, which reach
 * ViewDataBinding with this layout id. Views arrive only through the constructor, which a concrete
 * subclass calls once with views it has already located.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListMessageFeedSubcommentBinding extends ViewDataBinding {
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
    public final android.widget.TextView txtNickname;
    /**
     * The order here fixes which view lands in which field. Six parameters are TextViews, so
     * passing them in a different order would compile and silently bind the wrong views,
     * txtNickname included.
     */
    public ItemListMessageFeedSubcommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnReply, com.welsabex.app.widget.CertifiableAvatarView imgAvatar
        , android.widget.ImageView imgBorder, com.makeramen.roundedimageview.RoundedImageView imgContent
        , com.makeramen.roundedimageview.RoundedImageView imgCover, android.widget.TextView imgIndicator
        , android.widget.ImageView imgRedDot, androidx.constraintlayout.widget.Barrier labelBarrier
        , android.widget.TextView txtComment, android.widget.TextView txtContent
        , android.widget.TextView txtDate, android.widget.TextView txtNickname
    ) {
        // The local field count is the number of observable fields the superclass tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReply = btnReply;
        this.imgAvatar = imgAvatar;
        this.imgBorder = imgBorder;
        this.imgContent = imgContent;
        this.imgCover = imgCover;
        this.imgIndicator = imgIndicator;
        this.imgRedDot = imgRedDot;
        this.labelBarrier = labelBarrier;
        this.txtComment = txtComment;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtNickname = txtNickname;
    }

    @NonNull
    public static ItemListMessageFeedSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMessageFeedSubcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying a parent with attachToRoot false gives the row that parent's layout params
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFeedSubcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path funnels into inflateInternal with this layout id, and the cast
        // depends on that id producing a binding of this type.
        return (ItemListMessageFeedSubcommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_feed_subcomment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMessageFeedSubcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (ItemListMessageFeedSubcommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_message_feed_subcomment, null, false, component);
    }
    public static ItemListMessageFeedSubcommentBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListMessageFeedSubcommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_list_message_feed_subcomment, because the superclass bind
        // chooses the binding by this layout id before the cast.
        return (ItemListMessageFeedSubcommentBinding)bind(component, view, R.layout.item_list_message_feed_subcomment);
    }
}
