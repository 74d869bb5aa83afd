/*
 * Resolves the eleven child views of an inflated category-book item by id into the
 * ItemListCategoryBookBinding fields, and keeps the root ConstraintLayout in slot 0 for itself.
 * The static SparseIntArray assigns slots 1 to 11, and the private constructor reorders those
 * slots to match the superclass's alphabetical parameter list. mDirtyFlags, read and written under
 * synchronized(this), tracks whether the scheduled executeBindings has run; since nothing is
 * bound, that pass only clears the flag.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ItemListCategoryBookBindingImpl extends ItemListCategoryBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.flex_tags, 3);
        sViewsWithIds.put(R.id.txt_tag1, 4);
        sViewsWithIds.put(R.id.txt_tag2, 5);
        sViewsWithIds.put(R.id.txt_tag3, 6);
        sViewsWithIds.put(R.id.txt_tag4, 7);
        sViewsWithIds.put(R.id.txt_brief, 8);
        sViewsWithIds.put(R.id.ll_honer_tag, 9);
        sViewsWithIds.put(R.id.img_honer_tag, 10);
        sViewsWithIds.put(R.id.txt_honer_tag, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListCategoryBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: eleven id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemListCategoryBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.flex_tags was given slot 3 above, so bindings[3] feeds flexTags, the first
        // view parameter. img_cover's slot 1 comes next, then img_honer_tag's slot 10. Changing a
        // number in the id table without updating these indices would hand a field the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so a change
     * report never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
