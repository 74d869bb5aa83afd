/*
 * Holds the views of the email-code layout: a back button, a next button, a container, an EditText
 * for the code and six text views, one per code position. The static inflate overloads inflate
 * activity_email_code, and bind wraps a view already inflated from it. Calls without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * overloads, which reach inflateInternal or the base bind. The fields are final and set once by
 * the protected constructor from the subclass's mapped views.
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
public abstract class ActivityEmailCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnNext;
    /**
     * The container is exposed as a ConstraintLayout, so code that uses it can change its
     * constraints directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * editCode is a separate field from the six text views; these fields give no link between the
     * typed text and the six displays.
     */
    @NonNull
    public final android.widget.EditText editCode;
    @NonNull
    public final android.widget.TextView txtCode1;
    @NonNull
    public final android.widget.TextView txtCode2;
    @NonNull
    public final android.widget.TextView txtCode3;
    @NonNull
    public final android.widget.TextView txtCode4;
    @NonNull
    public final android.widget.TextView txtCode5;
    /**
     * The six text views are numbered 1 to 6, and code that fills them by position must keep that
     * order.
     */
    @NonNull
    public final android.widget.TextView txtCode6;

    // variables
    protected ActivityEmailCodeBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView btnNext
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , android.widget.EditText editCode
        , android.widget.TextView txtCode1
        , android.widget.TextView txtCode2
        , android.widget.TextView txtCode3
        , android.widget.TextView txtCode4
        , android.widget.TextView txtCode5
        , android.widget.TextView txtCode6) {
        // Passes only the count of observable fields; the view references are stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.clContainer = clContainer;
        this.editCode = editCode;
        this.txtCode1 = txtCode1;
        this.txtCode2 = txtCode2;
        this.txtCode3 = txtCode3;
        this.txtCode4 = txtCode4;
        this.txtCode5 = txtCode5;
        this.txtCode6 = txtCode6;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ActivityEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains to the deprecated four-argument form, so a change to how inflation works needs to
        // be made only there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ActivityEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_email_code into root and returns the binding created
        // for that tree.
        return ViewDataBinding.<ActivityEmailCodeBinding>inflateInternal(inflater, R.layout.activity_email_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ActivityEmailCodeBinding>inflateInternal(inflater, R.layout.activity_email_code, null, false, component);
    }

    public static ActivityEmailCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is tied to the activity_email_code layout id.
        return (ActivityEmailCodeBinding)bind(component, view, R.layout.activity_email_code);
    }
}
