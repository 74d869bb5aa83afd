/*
 * Concrete binding for a layout whose views carry 44 ids. The static table gives each id a slot
 * from 1 to 44, and mapBindings fills a 45-slot array from the inflated tree with the root
 * container in slot 0. The private constructor then casts each slot into the typed fields of
 * ActivityBookCommentsBinding. executeBindings updates no views, so the only runtime state is one
 * dirty flag: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it, each inside synchronized(this).
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

/**
 * Declares no variables or fields of its own apart from the dirty flag; every view reference lives
 * in the superclass fields that the constructor fills.
 */
public class ActivityBookCommentsBindingImpl extends ActivityBookCommentsBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are created for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot in the bindings array. Values run 1 to 44 without gaps and
     * slot 0 is left for the root, which is why mapBindings is asked for 45 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id cl_navi found during the tree walk is stored at bindings[1],
        // which the constructor later casts to ConstraintLayout and hands to the base constructor.
        sViewsWithIds.put(R.id.cl_navi, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.cl_comment, 8);
        sViewsWithIds.put(R.id.ll_stars, 9);
        // The five star images take consecutive slots 10 to 14, and the img_my_star set below uses
        // 21 to 25.
        sViewsWithIds.put(R.id.img_star1, 10);
        sViewsWithIds.put(R.id.img_star2, 11);
        sViewsWithIds.put(R.id.img_star3, 12);
        sViewsWithIds.put(R.id.img_star4, 13);
        sViewsWithIds.put(R.id.img_star5, 14);
        sViewsWithIds.put(R.id.btn_comment, 15);
        sViewsWithIds.put(R.id.cl_my_comment, 16);
        sViewsWithIds.put(R.id.img_my_avatar, 17);
        sViewsWithIds.put(R.id.img_my_border, 18);
        sViewsWithIds.put(R.id.txt_my_date, 19);
        sViewsWithIds.put(R.id.txt_my_nickname, 20);
        sViewsWithIds.put(R.id.img_my_star1, 21);
        sViewsWithIds.put(R.id.img_my_star2, 22);
        sViewsWithIds.put(R.id.img_my_star3, 23);
        sViewsWithIds.put(R.id.img_my_star4, 24);
        sViewsWithIds.put(R.id.img_my_star5, 25);
        sViewsWithIds.put(R.id.txt_my_content, 26);
        sViewsWithIds.put(R.id.my_image, 27);
        sViewsWithIds.put(R.id.img_my_indicator, 28);
        sViewsWithIds.put(R.id.btn_my_menu, 29);
        sViewsWithIds.put(R.id.btn_my_del, 30);
        sViewsWithIds.put(R.id.btn_my_edit, 31);
        sViewsWithIds.put(R.id.txt_my_reply, 32);
        sViewsWithIds.put(R.id.ll_my_like_container, 33);
        sViewsWithIds.put(R.id.img_my_like, 34);
        sViewsWithIds.put(R.id.txt_my_num_like, 35);
        sViewsWithIds.put(R.id.llMySubcomments, 36);
        sViewsWithIds.put(R.id.txt_my_sub1, 37);
        sViewsWithIds.put(R.id.txt_my_sub2, 38);
        sViewsWithIds.put(R.id.txt_my_sub_all, 39);
        sViewsWithIds.put(R.id.line_bottom, 40);
        sViewsWithIds.put(R.id.cl_sort, 41);
        sViewsWithIds.put(R.id.txt_new, 42);
        sViewsWithIds.put(R.id.txt_hot, 43);
        sViewsWithIds.put(R.id.fl_container, 44);
    }

    public ActivityBookCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an Object array of length
        // 45. A slot whose id is not found stays null, and the casts pass that null through
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor's parameter list, not the slot numbers:
     * bindings[6] comes first and bindings[0], the root container, eighth. Reordering one side
     * without the other throws ClassCastException when types differ, or silently attaches views to
     * the wrong fields when they match.
     */
    private ActivityBookCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[44]
            , (com.welsabex.app.widget.CertifiableAvatarView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.welsabex.app.common.CommonStateLayout) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (com.welsabex.app.common.BadgeView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[37]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[38]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the marker tag that mapBindings read from the root container once it has been
        // placed in slot 0.
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding lookup returns
        // this instance rather than building a new one.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to whichever thread later runs executeBindings or
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the superclass decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Returns true from construction until the next
        // executeBindings, then false until invalidateAll is called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is no observable to report, so no change here
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag and updates no view, so each scheduled pass ends with
        // hasPendingBindings returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
