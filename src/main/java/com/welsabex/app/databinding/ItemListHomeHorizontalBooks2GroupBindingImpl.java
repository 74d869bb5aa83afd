/*
 * Concrete binding for a layout holding a title, a horizontal scroller and sixteen book cells,
 * each with a cover image and a name, and no variables or expressions. The public constructor has
 * mapBindings walk the inflated view tree and place each tagged view into a 52-slot array: slot 0
 * holds the root and the other slots follow the numbers in sViewsWithIds. The private constructor
 * casts those slots and passes them to the superclass constructor. A dirty-flag field, guarded by
 * locking on the binding, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings; because nothing is bound, a rebind only clears it.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ItemListHomeHorizontalBooks2GroupBindingImpl extends ItemListHomeHorizontalBooks2GroupBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 51 and slot 0 is
     * kept for the root, so the array built by mapBindings needs 52 entries. Adding a view means
     * giving it a new unique slot here, raising the count in the public constructor and adding a
     * matching cast in the super call.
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
        sViewsWithIds.put(R.id.cl_book13, 40);
        sViewsWithIds.put(R.id.img_cover13, 41);
        sViewsWithIds.put(R.id.txt_name13, 42);
        sViewsWithIds.put(R.id.cl_book14, 43);
        sViewsWithIds.put(R.id.img_cover14, 44);
        sViewsWithIds.put(R.id.txt_name14, 45);
        sViewsWithIds.put(R.id.cl_book15, 46);
        sViewsWithIds.put(R.id.img_cover15, 47);
        sViewsWithIds.put(R.id.txt_name15, 48);
        sViewsWithIds.put(R.id.cl_book16, 49);
        sViewsWithIds.put(R.id.img_cover16, 50);
        sViewsWithIds.put(R.id.txt_name16, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListHomeHorizontalBooks2GroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 52 is one more than the highest slot used (51, for txt_name16), because
        // slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ItemListHomeHorizontalBooks2GroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts run in view-name order as text,
        // so slot 31 (cl_book10) sits between slot 4 (cl_book1) and slot 7 (cl_book2). Each cast
        // must line up with the matching superclass constructor parameter; otherwise a
        // ClassCastException is thrown or two cells are swapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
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
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[47]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[50]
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
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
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
        // Slot 0 is the layout's root view, and it is kept in this class rather than passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root so that mapBindings could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. This overwrites the all-ones
        // starting value of mDirtyFlags, which field initialization set just before this
        // constructor body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding, as hasPendingBindings and executeBindings do, so reads and writes
        // of the flag field cannot interleave across threads. Only bit 0x1 is used, since there
        // are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, and it
            // stays pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id, unknown ones included, is reported as
        // accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind pass only clears the flags, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
