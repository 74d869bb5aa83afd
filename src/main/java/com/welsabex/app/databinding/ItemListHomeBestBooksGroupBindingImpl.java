/*
 * Builds the best-books group binding from an inflated view tree. A static table gives each of the
 * 26 view ids its own slot, 1 to 26, and slot 0 is kept for the root LinearLayout. The constructor
 * reads the views from the filled array and passes them to the superclass in its parameter order,
 * which differs from the slot order. It then marks the root and asks for a rebind. Apart from the
 * lock-guarded dirty-flag word that invalidateAll, hasPendingBindings and executeBindings share,
 * there is no state and nothing is written to the views.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListHomeBestBooksGroupBindingImpl extends ItemListHomeBestBooksGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order. For book k, the layout sits at 3k-1, the cover at 3k
        // and the name at 3k+1, so book 2 takes slots 5, 6 and 7.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.book1_layout, 2);
        sViewsWithIds.put(R.id.cover1, 3);
        sViewsWithIds.put(R.id.name1, 4);
        sViewsWithIds.put(R.id.book2_layout, 5);
        sViewsWithIds.put(R.id.cover2, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.book3_layout, 8);
        sViewsWithIds.put(R.id.cover3, 9);
        sViewsWithIds.put(R.id.name3, 10);
        sViewsWithIds.put(R.id.book4_layout, 11);
        sViewsWithIds.put(R.id.cover4, 12);
        sViewsWithIds.put(R.id.name4, 13);
        sViewsWithIds.put(R.id.book5_layout, 14);
        sViewsWithIds.put(R.id.cover5, 15);
        sViewsWithIds.put(R.id.name5, 16);
        sViewsWithIds.put(R.id.book6_layout, 17);
        sViewsWithIds.put(R.id.cover6, 18);
        sViewsWithIds.put(R.id.name6, 19);
        sViewsWithIds.put(R.id.book7_layout, 20);
        sViewsWithIds.put(R.id.cover7, 21);
        sViewsWithIds.put(R.id.name7, 22);
        sViewsWithIds.put(R.id.book8_layout, 23);
        sViewsWithIds.put(R.id.cover8, 24);
        sViewsWithIds.put(R.id.name8, 25);
        // switch_text takes the highest slot, 26, which sets the array size used below.
        sViewsWithIds.put(R.id.switch_text, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemListHomeBestBooksGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slots 0 to 26. A smaller size would leave no room for the higher
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemListHomeBestBooksGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order regroups the slots. The layouts come first from slots 2, 5, …, 23,
        // then covers from 3, 6, …, 24, names from 4, 7, …, 25, then switchText from 26 and
        // titleText from 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once the root has been read from the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit 0x1 and then schedules a rebind, which runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is not stored, yet the call still reports it as
        // set for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is no case to handle, and returning false means no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock is the whole of a rebind here, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
