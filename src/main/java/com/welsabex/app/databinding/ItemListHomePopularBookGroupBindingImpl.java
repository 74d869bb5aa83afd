/*
 * Concrete binding for the popular-book group row. The public constructor walks the inflated tree
 * once through mapBindings into a twelve-slot array: the root ConstraintLayout goes in slot 0 and
 * the eleven ids of sViewsWithIds fill slots 1 to 11. It then casts each slot to its view type for
 * the parent constructor. No variables or observable fields exist, so the dirty flag only records
 * a pending rebind that executeBindings clears without writing any view.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListHomePopularBookGroupBindingImpl extends ItemListHomePopularBookGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this listing; the parent receives them in its own parameter order.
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

    public ItemListHomePopularBookGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped ids, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemListHomePopularBookGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the third argument, imgHonerTag, reads slot 10, which sViewsWithIds assigns
        // to R.id.img_honer_tag.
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
