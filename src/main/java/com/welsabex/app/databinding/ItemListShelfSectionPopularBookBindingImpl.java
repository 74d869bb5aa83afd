/*
 * Concrete binding for the popular-book item. A static table gives each of the eleven child view
 * ids a slot from 1 to 11, and mapBindings fills a 12-entry array from the inflated root. The
 * private constructor casts each entry and passes it in the superclass's argument order. With no
 * variables declared, the dirty-flag cycle only sets and clears a single bit.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ItemListShelfSectionPopularBookBindingImpl extends ItemListShelfSectionPopularBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the superclass argument order: flexTags is passed first but
        // sits at slot 3, and txtName is passed seventh but sits at slot 2.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListShelfSectionPopularBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemListShelfSectionPopularBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched.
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
        // Clears the inflation tag on the root so that setRootTag's binding reference is what
        // remains attached.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flag field is initialised to all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, since this binding has no variable fields to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change notification can lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values depend on data, so running the bindings amounts to clearing the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
