/*
 * Concrete binding for fragment_read_ending. A static table gives each view id a slot, and the
 * constructor has mapBindings walk the inflated tree once into a 42-slot array. The private
 * constructor then hands those slots, cast to their view types, to the parent constructor. The
 * layout declares no variables or observed fields, so binding state is one dirty flag.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentReadEndingBindingImpl extends FragmentReadEndingBinding {

    /**
     * Null: mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is left for the
     * root, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 41 plus root slot 0 give the 42 slots requested in the public constructor.
        // A new id here needs a new index and a larger count.
        sViewsWithIds.put(R.id.cl_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.cl_ending_comment, 3);
        sViewsWithIds.put(R.id.txt_ending_msg, 4);
        sViewsWithIds.put(R.id.btn_subscribe, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.cl_to_comment, 7);
        sViewsWithIds.put(R.id.ll_stars, 8);
        sViewsWithIds.put(R.id.img_star1, 9);
        sViewsWithIds.put(R.id.img_star2, 10);
        sViewsWithIds.put(R.id.img_star3, 11);
        sViewsWithIds.put(R.id.img_star4, 12);
        sViewsWithIds.put(R.id.img_star5, 13);
        sViewsWithIds.put(R.id.btn_comment, 14);
        sViewsWithIds.put(R.id.txt_comments_count, 15);
        sViewsWithIds.put(R.id.cl_my_comment, 16);
        sViewsWithIds.put(R.id.avatar_view, 17);
        sViewsWithIds.put(R.id.txt_comment_date, 18);
        sViewsWithIds.put(R.id.txt_comment_name, 19);
        sViewsWithIds.put(R.id.img_comment_star1, 20);
        sViewsWithIds.put(R.id.img_comment_star2, 21);
        sViewsWithIds.put(R.id.img_comment_star3, 22);
        sViewsWithIds.put(R.id.img_comment_star4, 23);
        sViewsWithIds.put(R.id.img_comment_star5, 24);
        sViewsWithIds.put(R.id.txt_comment_content, 25);
        sViewsWithIds.put(R.id.btn_comment_delete, 26);
        sViewsWithIds.put(R.id.btn_comment_edit, 27);
        sViewsWithIds.put(R.id.txt_my_reply, 28);
        sViewsWithIds.put(R.id.ll_my_like_container, 29);
        sViewsWithIds.put(R.id.img_my_like, 30);
        sViewsWithIds.put(R.id.txt_my_num_like, 31);
        sViewsWithIds.put(R.id.llMySubcomments, 32);
        sViewsWithIds.put(R.id.txt_my_sub1, 33);
        sViewsWithIds.put(R.id.txt_my_sub2, 34);
        sViewsWithIds.put(R.id.txt_my_sub_all, 35);
        sViewsWithIds.put(R.id.txt_comments_count2, 36);
        sViewsWithIds.put(R.id.cl_header, 37);
        sViewsWithIds.put(R.id.txt_header, 38);
        sViewsWithIds.put(R.id.fl_container, 39);
        sViewsWithIds.put(R.id.refresh_layout, 40);
        sViewsWithIds.put(R.id.recycler_view, 41);
    }

    /**
     * mapBindings runs inside the call to the private constructor, before its super call, so the
     * views are resolved once and handed over as one array.
     */
    public FragmentReadEndingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and becomes stateLayout. Every other cast must match the type of the view
     * carrying that id, or construction throws ClassCastException.
     */
    private FragmentReadEndingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.welsabex.app.widget.CertifiableAvatarView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (com.welsabex.app.common.CommonStateLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[33]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[34]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[35]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that inflation left on the root view. setRootTag then records this
        // binding on root so it can be found again from the view.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit. This narrows the flags to bit 0x1 and queues
        // the first rebind.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under the instance lock, then asks the base class to schedule
     * executeBindings. Repeated calls just set the same bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers hold. It returns true from construction
     * until the first executeBindings clears them.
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
     * No variables are held, so the value is dropped for any id and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered (local field count 0), so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole pass, because no expression writes into the views.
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
