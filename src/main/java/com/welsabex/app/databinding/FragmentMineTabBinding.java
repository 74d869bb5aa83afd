/*
 * Holds typed, final references to the 37 views of the fragment_mine_tab layout. These include
 * thirteen ConstraintLayout rows, two CertifiableAvatarView instances, two CheckBox controls, a
 * Barrier and a number of TextView fields. Static inflateView overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bindView wraps a view already inflated from it, through
 * ViewDataBinding.bind. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is instantiated only through a
 * subclass, which passes each view to the constructor once.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class FragmentMineTabBinding extends ViewDataBinding {
    /**
     * avatarBackground, lineLogin and lineUser are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View avatarBackground;

    /**
     * avatarView and avatarViewLogin share the CertifiableAvatarView type but are separate views
     * with separate ids.
     */
    @NonNull
    public final CertifiableAvatarView avatarView;

    @NonNull
    public final CertifiableAvatarView avatarViewLogin;

    @NonNull
    public final TextView btnBind;

    @NonNull
    public final TextView btnMonthlyCardExpire;

    /**
     * cbBlockCn and cbTestEnv are CheckBox fields, so their checked state can be read and changed
     * directly through these references.
     */
    @NonNull
    public final CheckBox cbBlockCn;

    @NonNull
    public final CheckBox cbTestEnv;

    /**
     * The thirteen ConstraintLayout fields, from clAbout to clWallet, are declared in alphabetical
     * order. The constructor takes them in that same order, which differs from their slot order in
     * the subclass.
     */
    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clCache;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clFeedback;

    @NonNull
    public final ConstraintLayout clInbox;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final ConstraintLayout clMonthlyCard;

    @NonNull
    public final ConstraintLayout clPrivacy;

    @NonNull
    public final ConstraintLayout clTerms;

    @NonNull
    public final ConstraintLayout clUgc;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final ConstraintLayout clWallet;

    @NonNull
    public final LinearLayout flBlockCn;

    @NonNull
    public final LinearLayout flEnv;

    @NonNull
    public final ImageView imgTop;

    /**
     * labelBarrier is a ConstraintLayout Barrier. It is a helper that positions itself against
     * other views and draws nothing itself.
     */
    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final View lineLogin;

    @NonNull
    public final View lineUser;

    @NonNull
    public final TextView txtBonus;

    @NonNull
    public final TextView txtCache;

    @NonNull
    public final TextView txtCoins;

    @NonNull
    public final TextView txtGems;

    @NonNull
    public final TextView txtInboxDot;

    @NonNull
    public final TextView txtLanguage;

    @NonNull
    public final TextView txtLogin;

    @NonNull
    public final TextView txtMonthlyCardExtra;

    @NonNull
    public final TextView txtMonthlyCardTitle;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtUid;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The 37
     * views are stored exactly as passed, so a subclass must pass them in this exact parameter
     * order. Mixing up two arguments of the same type, such as two TextView rows, would compile
     * but point fields at the wrong views.
     */
    public FragmentMineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View avatarBackground, CertifiableAvatarView avatarView,
            CertifiableAvatarView avatarViewLogin, TextView btnBind, TextView btnMonthlyCardExpire,
            CheckBox cbBlockCn, CheckBox cbTestEnv, ConstraintLayout clAbout, ConstraintLayout clCache,
            ConstraintLayout clContainer, ConstraintLayout clFeedback, ConstraintLayout clInbox,
            ConstraintLayout clLanguage, ConstraintLayout clLogin, ConstraintLayout clMonthlyCard,
            ConstraintLayout clPrivacy, ConstraintLayout clTerms, ConstraintLayout clUgc,
            ConstraintLayout clUser, ConstraintLayout clWallet, LinearLayout flBlockCn,
            LinearLayout flEnv, ImageView imgTop, Barrier labelBarrier, View lineLogin, View lineUser,
            TextView txtBonus, TextView txtCache, TextView txtCoins, TextView txtGems,
            TextView txtInboxDot, TextView txtLanguage, TextView txtLogin, TextView txtMonthlyCardExtra,
            TextView txtMonthlyCardTitle, TextView txtName, TextView txtUid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBackground = avatarBackground;
        this.avatarView = avatarView;
        this.avatarViewLogin = avatarViewLogin;
        this.btnBind = btnBind;
        this.btnMonthlyCardExpire = btnMonthlyCardExpire;
        this.cbBlockCn = cbBlockCn;
        this.cbTestEnv = cbTestEnv;
        this.clAbout = clAbout;
        this.clCache = clCache;
        this.clContainer = clContainer;
        this.clFeedback = clFeedback;
        this.clInbox = clInbox;
        this.clLanguage = clLanguage;
        this.clLogin = clLogin;
        this.clMonthlyCard = clMonthlyCard;
        this.clPrivacy = clPrivacy;
        this.clTerms = clTerms;
        this.clUgc = clUgc;
        this.clUser = clUser;
        this.clWallet = clWallet;
        this.flBlockCn = flBlockCn;
        this.flEnv = flEnv;
        this.imgTop = imgTop;
        this.labelBarrier = labelBarrier;
        this.lineLogin = lineLogin;
        this.lineUser = lineUser;
        this.txtBonus = txtBonus;
        this.txtCache = txtCache;
        this.txtCoins = txtCoins;
        this.txtGems = txtGems;
        this.txtInboxDot = txtInboxDot;
        this.txtLanguage = txtLanguage;
        this.txtLogin = txtLogin;
        this.txtMonthlyCardExtra = txtMonthlyCardExtra;
        this.txtMonthlyCardTitle = txtMonthlyCardTitle;
        this.txtName = txtName;
        this.txtUid = txtUid;
    }

    @NonNull
    public static FragmentMineTabBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated view, and when attachToRoot is true
        // the view is also added to root.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding library returning an instance of this class for the
        // fixed R.layout.fragment_mine_tab id.
        return (FragmentMineTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineTabBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentMineTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_tab, null, false, component);
    }

    public static FragmentMineTabBinding bindView(@NonNull View view) {
        // Delegates with the default component, so the result matches calling the two-argument
        // overload with DataBindingUtil.getDefaultComponent().
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineTabBinding bindView(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_mine_tab layout, because the layout id
        // passed here tells the library which binding to build around it.
        return (FragmentMineTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_tab);
    }
}
