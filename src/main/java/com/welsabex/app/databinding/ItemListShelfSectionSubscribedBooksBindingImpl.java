/*
 * Concrete binding for the subscribed-books section. A static table places each book's eight child
 * views in a contiguous block of slots: book 1 uses 1 to 8, book 2 uses 9 to 16 and book 3 uses 17
 * to 24. mapBindings fills a 25-entry array from the root, and the private constructor picks
 * entries out of those blocks in the superclass's alphabetical argument order. With no variables,
 * the dirty flag only marks and clears one bit.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class ItemListShelfSectionSubscribedBooksBindingImpl extends ItemListShelfSectionSubscribedBooksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Within each block the offsets run container, cover, cached, add, updated, name, progress
        // bar, progress text. A view's slot is therefore 8 times the book number minus 1, plus its
        // offset; for example txt_progress2 is 8 + 8 = 16.
        sViewsWithIds.put(R.id.cl_book1, 1);
        sViewsWithIds.put(R.id.img_cover1, 2);
        sViewsWithIds.put(R.id.img_cached1, 3);
        sViewsWithIds.put(R.id.img_add1, 4);
        sViewsWithIds.put(R.id.txt_updated1, 5);
        sViewsWithIds.put(R.id.txt_name1, 6);
        sViewsWithIds.put(R.id.progress1, 7);
        sViewsWithIds.put(R.id.txt_progress1, 8);
        sViewsWithIds.put(R.id.cl_book2, 9);
        sViewsWithIds.put(R.id.img_cover2, 10);
        sViewsWithIds.put(R.id.img_cached2, 11);
        sViewsWithIds.put(R.id.img_add2, 12);
        sViewsWithIds.put(R.id.txt_updated2, 13);
        sViewsWithIds.put(R.id.txt_name2, 14);
        sViewsWithIds.put(R.id.progress2, 15);
        sViewsWithIds.put(R.id.txt_progress2, 16);
        sViewsWithIds.put(R.id.cl_book3, 17);
        sViewsWithIds.put(R.id.img_cover3, 18);
        sViewsWithIds.put(R.id.img_cached3, 19);
        sViewsWithIds.put(R.id.img_add3, 20);
        sViewsWithIds.put(R.id.txt_updated3, 21);
        sViewsWithIds.put(R.id.txt_name3, 22);
        sViewsWithIds.put(R.id.progress3, 23);
        sViewsWithIds.put(R.id.txt_progress3, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListShelfSectionSubscribedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the twenty-four child ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemListShelfSectionSubscribedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries for the same view kind sit 8 slots apart across the three books; for example the
        // three add icons come from 4, 12 and 20, and the three containers from 1, 9 and 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // The root is read from slot 0 and kept here, because the superclass fields hold only the
        // child views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flag field begins at all ones and the constructor sets bit
            // 0x1.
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
        // No fields are observed (the count passed is 0), so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed from data, so clearing the flags under the lock is all
            // that running the bindings does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
