/*
 * Presents the push settings screen's five SwitchButtons, the five FrameLayout rows and a
 * CommonStateLayout as typed, final fields. Instances come from inflate, which builds
 * R.layout.activity_push_settings, or from bind, which wraps a root that already exists. Overloads
 * without a component pass the default component to the deprecated forms, which call the inherited
 * inflateInternal or bind. Because the constructor takes eleven views in a fixed order, any change
 * to the field set must be matched in the implementation's argument list.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public abstract class ActivityPushSettingsBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton comicForkPushSwitch;

    @NonNull
    public final SwitchButton commentPushSwitch;

    @NonNull
    public final SwitchButton fillBlankPushSwitch;

    @NonNull
    public final SwitchButton pushSwitch;

    @NonNull
    public final SwitchButton subscribePushSwitch;

    @NonNull
    public final FrameLayout commentPushSwitcher;

    @NonNull
    public final FrameLayout fillBlankPushSwitcher;

    @NonNull
    public final FrameLayout forkComicPushSwitcher;

    @NonNull
    public final FrameLayout pushSwitcher;

    @NonNull
    public final FrameLayout subscribePushSwitcher;

    @NonNull
    public final CommonStateLayout stateLayout;

    /**
     * The five switches come first, then the five rows, then stateLayout. The implementation casts
     * each mapped view into exactly this order.
     */
    public ActivityPushSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchButton cbComicForkPush, SwitchButton cbCommentPush,
            SwitchButton cbFillBlankPush, SwitchButton cbPush, SwitchButton cbSubscribePush,
            FrameLayout flCommentPushSwitcher, FrameLayout flFillBlankPushSwitcher,
            FrameLayout flForkComicPushSwitcher, FrameLayout flPushSwitcher,
            FrameLayout flSubscribePushSwitcher, CommonStateLayout stateLayout) {
        // super stores the root and the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.comicForkPushSwitch = cbComicForkPush;
        this.commentPushSwitch = cbCommentPush;
        this.fillBlankPushSwitch = cbFillBlankPush;
        this.pushSwitch = cbPush;
        this.subscribePushSwitch = cbSubscribePush;
        this.commentPushSwitcher = flCommentPushSwitcher;
        this.fillBlankPushSwitcher = flFillBlankPushSwitcher;
        this.forkComicPushSwitcher = flForkComicPushSwitcher;
        this.pushSwitcher = flPushSwitcher;
        this.subscribePushSwitcher = flSubscribePushSwitcher;
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field.
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: with a null parent, the root has no parent layout params until it is
        // added somewhere.
        return (ActivityPushSettingsBinding)inflateInternal(inflater, R.layout.activity_push_settings, null, false, component);
    }

    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The parent may supply layout params for the new root, and attachToParent decides whether
        // the root is also added to it.
        return (ActivityPushSettingsBinding)inflateInternal(inflater, R.layout.activity_push_settings, parent, attachToParent, component);
    }

    public static ActivityPushSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind is typed to the base class, hence the cast. view should be the root
        // of this layout.
        return (ActivityPushSettingsBinding)bind(component, view, R.layout.activity_push_settings);
    }
}
