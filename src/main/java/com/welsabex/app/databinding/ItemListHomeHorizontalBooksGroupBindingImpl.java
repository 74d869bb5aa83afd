/*
 * Concrete binding for a layout with a title, a horizontal scroller and twelve book cells, each
 * holding a cover image and a name, and no variables or expressions. The public constructor has
 * mapBindings fill a 40-slot array from the inflated tree, with slot 0 for the root and slots 1 to
 * 39 as numbered in sViewsWithIds. The private constructor casts those slots into the superclass
 * constructor's view parameters. A dirty-flag field, guarded by locking on the binding, is set by
 * invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ItemListHomeHorizontalBooksGroupBindingImpl extends ItemListHomeHorizontalBooksGroupBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, in groups of three per cell (container, cover, name) starting
     * at slot 4 for cl_book1. Each slot must be unique and below the array size given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.cl_books, 3);
        sViewsWithIds.put(R.id.cl_book1, 4);
        sViewsWithIds.put(R.id.img_cover1, 5);
        sViewsWithIds.put(R.id.txt_name1, 6);
        sViewsWithIds.put(R.id.cl_book2, 7);
        sViewsWithIds.put(R.id.img_cover2, 8);
        sViewsWithIds.put(R.id.txt_name2, 9);
        sViewsWithIds.put(R.id.cl_book3, 10);
        sViewsWithIds.put(R.id.img_cover3, 11);
        sViewsWithIds.put(R.id.txt_name3, 12);
        sViewsWithIds.put(R.id.cl_book4, 13);
        sViewsWithIds.put(R.id.img_cover4, 14);
        sViewsWithIds.put(R.id.txt_name4, 15);
        sViewsWithIds.put(R.id.cl_book5, 16);
        sViewsWithIds.put(R.id.img_cover5, 17);
        sViewsWithIds.put(R.id.txt_name5, 18);
        sViewsWithIds.put(R.id.cl_book6, 19);
        sViewsWithIds.put(R.id.img_cover6, 20);
        sViewsWithIds.put(R.id.txt_name6, 21);
        sViewsWithIds.put(R.id.cl_book7, 22);
        sViewsWithIds.put(R.id.img_cover7, 23);
        sViewsWithIds.put(R.id.txt_name7, 24);
        sViewsWithIds.put(R.id.cl_book8, 25);
        sViewsWithIds.put(R.id.img_cover8, 26);
        sViewsWithIds.put(R.id.txt_name8, 27);
        sViewsWithIds.put(R.id.cl_book9, 28);
        sViewsWithIds.put(R.id.img_cover9, 29);
        sViewsWithIds.put(R.id.txt_name9, 30);
        sViewsWithIds.put(R.id.cl_book10, 31);
        sViewsWithIds.put(R.id.img_cover10, 32);
        sViewsWithIds.put(R.id.txt_name10, 33);
        sViewsWithIds.put(R.id.cl_book11, 34);
        sViewsWithIds.put(R.id.img_cover11, 35);
        sViewsWithIds.put(R.id.txt_name11, 36);
        sViewsWithIds.put(R.id.cl_book12, 37);
        sViewsWithIds.put(R.id.img_cover12, 38);
        sViewsWithIds.put(R.id.txt_name12, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListHomeHorizontalBooksGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 40 is the highest slot (39, for txt_name12) plus one for the root in slot
        // 0; adding a cell means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemListHomeHorizontalBooksGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow view-name order as text,
        // so cl_book10 (slot 31) comes right after cl_book1 (slot 4) and before cl_book2 (slot 7).
        // A cast paired with the wrong parameter throws a ClassCastException or swaps two cells.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout's root, kept in this class and not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root so that mapBindings could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, set by field initialization just
        // before this body, with 0x1, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so the flag update cannot interleave with hasPendingBindings or
        // executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so any id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so there is no
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flags, and hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
