/*
 * Abstract holder for the twenty views of the layout_read_book_pay_overlay layout, each a public
 * final field that the protected constructor sets once. The static inflate overloads create the
 * view tree from that layout, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Every path ends in ViewDataBinding's inflateInternal or bind with this one layout id, and
 * the result comes back as this type.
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
public abstract class LayoutReadBookPayOverlayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView checkboxAutoUnlock;
    /**
     * clUnlockAll and clUnlockOne are ConstraintLayout containers, so they expose the layout as a
     * group rather than a single label or image.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnlockAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnlockOne;
    @NonNull
    public final android.widget.ImageView imgPackage;
    @NonNull
    public final android.widget.LinearLayout llNext;
    /**
     * placeholder, viewBackground and viewDivider are typed as bare Views, so only View methods
     * such as visibility and background are reachable through them.
     */
    @NonNull
    public final android.view.View placeholder;
    @NonNull
    public final android.widget.TextView txtAllOff;
    @NonNull
    public final android.widget.TextView txtMsg;
    @NonNull
    public final android.widget.TextView txtMyCoins;
    @NonNull
    public final android.widget.TextView txtPackage;
    @NonNull
    public final android.widget.TextView txtRecharge;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUnlockAll;
    @NonNull
    public final android.widget.TextView txtUnlockDiscount;
    @NonNull
    public final android.widget.TextView txtUnlockOne;
    @NonNull
    public final android.view.View viewBackground;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.TextView tvAutoUnlockTip;
    @NonNull
    public final android.widget.TextView tvRules;
    @NonNull
    public final android.widget.TextView tvHelp;

    // variables
    protected LayoutReadBookPayOverlayBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.TextView checkboxAutoUnlock
        , androidx.constraintlayout.widget.ConstraintLayout clUnlockAll
        , androidx.constraintlayout.widget.ConstraintLayout clUnlockOne
        , android.widget.ImageView imgPackage
        , android.widget.LinearLayout llNext
        , android.view.View placeholder
        , android.widget.TextView txtAllOff
        , android.widget.TextView txtMsg
        , android.widget.TextView txtMyCoins
        , android.widget.TextView txtPackage
        , android.widget.TextView txtRecharge
        , android.widget.TextView txtTitle
        , android.widget.TextView txtUnlockAll
        , android.widget.TextView txtUnlockDiscount
        , android.widget.TextView txtUnlockOne
        , android.view.View viewBackground
        , android.view.View viewDivider
        , android.widget.TextView tvAutoUnlockTip
        , android.widget.TextView tvRules
        , android.widget.TextView tvHelp) {
        // _localFieldCount is the number of observable fields the concrete binding watches, and it
        // goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows the parameter list, so a subclass must pass the views in exactly this
        // order. Swapping two TextView arguments still compiles but wires each view to the other's
        // field.
        this.checkboxAutoUnlock = checkboxAutoUnlock;
        this.clUnlockAll = clUnlockAll;
        this.clUnlockOne = clUnlockOne;
        this.imgPackage = imgPackage;
        this.llNext = llNext;
        this.placeholder = placeholder;
        this.txtAllOff = txtAllOff;
        this.txtMsg = txtMsg;
        this.txtMyCoins = txtMyCoins;
        this.txtPackage = txtPackage;
        this.txtRecharge = txtRecharge;
        this.txtTitle = txtTitle;
        this.txtUnlockAll = txtUnlockAll;
        this.txtUnlockDiscount = txtUnlockDiscount;
        this.txtUnlockOne = txtUnlockOne;
        this.viewBackground = viewBackground;
        this.viewDivider = viewDivider;
        this.tvAutoUnlockTip = tvAutoUnlockTip;
        this.tvRules = tvRules;
        this.tvHelp = tvHelp;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static LayoutReadBookPayOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static LayoutReadBookPayOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and the caller adds the view itself. A null root gives the
        // inflated view no parent layout parameters.
        return ViewDataBinding.<LayoutReadBookPayOverlayBinding>inflateInternal(inflater, R.layout.layout_read_book_pay_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReadBookPayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a parent
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReadBookPayOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false here make this the no-parent case of the four-argument
        // overload above.
        return ViewDataBinding.<LayoutReadBookPayOverlayBinding>inflateInternal(inflater, R.layout.layout_read_book_pay_overlay, null, false, component);
    }

    public static LayoutReadBookPayOverlayBinding bind(@NonNull View view) {
        // The view passed must be the root of a view tree inflated from
        // layout_read_book_pay_overlay, because binding is looked up for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReadBookPayOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type, so callers reach the twenty view fields
        // without knowing the concrete binding class.
        return (LayoutReadBookPayOverlayBinding)bind(component, view, R.layout.layout_read_book_pay_overlay);
    }
}
