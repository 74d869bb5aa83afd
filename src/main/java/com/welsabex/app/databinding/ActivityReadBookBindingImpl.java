/*
 * Concrete binding for activity_read_book. It maps the inflated tree into a 43-slot array, casts
 * each slot to the field type the parent constructor expects, and registers itself on the root.
 * The layout has no variables or observed fields, so the rebind cycle only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Each access to the flag is synchronized on the
 * binding.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityReadBookBindingImpl extends ActivityReadBookBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 42 are used and slot 0 is
     * the root. For example, R.id.read_view maps to 1, so mapBindings stores that view in
     * bindings[1], and the constructor casts it to ReadView for readView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_view, 1);
        sViewsWithIds.put(R.id.text_menu_position, 2);
        sViewsWithIds.put(R.id.cursor_left, 3);
        sViewsWithIds.put(R.id.cursor_right, 4);
        sViewsWithIds.put(R.id.cl_error, 5);
        sViewsWithIds.put(R.id.ll_error, 6);
        sViewsWithIds.put(R.id.img_error, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.btn_refresh, 9);
        sViewsWithIds.put(R.id.cl_add_shelf, 10);
        sViewsWithIds.put(R.id.btn_add_shelf, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.btn_add_shelf_close, 13);
        sViewsWithIds.put(R.id.cl_reading_task, 14);
        sViewsWithIds.put(R.id.background_reading_task, 15);
        sViewsWithIds.put(R.id.progress_reading_task, 16);
        sViewsWithIds.put(R.id.txt_reading_task, 17);
        sViewsWithIds.put(R.id.cl_reading_coins, 18);
        sViewsWithIds.put(R.id.btn_reading_coins, 19);
        sViewsWithIds.put(R.id.txt_reading_coins, 20);
        sViewsWithIds.put(R.id.fl_overlay_container, 21);
        sViewsWithIds.put(R.id.fl_ending_container, 22);
        sViewsWithIds.put(R.id.cl_top, 23);
        sViewsWithIds.put(R.id.btn_back, 24);
        sViewsWithIds.put(R.id.btn_menu, 25);
        sViewsWithIds.put(R.id.btn_shelf, 26);
        sViewsWithIds.put(R.id.btn_download, 27);
        sViewsWithIds.put(R.id.txt_download_off, 28);
        sViewsWithIds.put(R.id.anim_download, 29);
        sViewsWithIds.put(R.id.txt_name, 30);
        sViewsWithIds.put(R.id.cl_bottom, 31);
        sViewsWithIds.put(R.id.btn_chapters, 32);
        sViewsWithIds.put(R.id.btn_night, 33);
        sViewsWithIds.put(R.id.btn_comments, 34);
        sViewsWithIds.put(R.id.txt_comments, 35);
        sViewsWithIds.put(R.id.btn_settings, 36);
        sViewsWithIds.put(R.id.bottom_line, 37);
        sViewsWithIds.put(R.id.fl_panel_container, 38);
        sViewsWithIds.put(R.id.fl_chapters_container, 39);
        sViewsWithIds.put(R.id.txt_download_status, 40);
        sViewsWithIds.put(R.id.btn_report, 41);
        sViewsWithIds.put(R.id.fl_share_container, 42);
    }

    /**
     * 43 is the array size: slot 0 for the root plus 42 id slots. Adding a view id needs a new
     * index, a larger count and a matching cast below.
     */
    public ActivityReadBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] must match both the id registered at slot i and the type and position of
     * the parent parameter. bindings[0] becomes clContainer, the root, which has no entry in the
     * id table.
     */
    private ActivityReadBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[16]
            , (com.welsabex.app.read.page.ReadView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            );
        // Clears the root's view tag once mapBindings has walked the tree.
        this.clContainer.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it. That call
     * leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor's
     * invalidateAll leaves the flag at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the field count is 0), so a field change never triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flag is the whole bind, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
