/*
 * Holds the views of a comment list item, plus the root LinearLayout. There are twenty-four views
 * found by ID, among them five star images, three EllipsizeTextView texts and custom avatar and
 * badge views. mapBindings walks the root once and fills a 25-slot array using the ID table, and
 * the constructor casts each slot to its declared type and hands it to the parent. A long
 * dirty-flag word under the instance lock tracks pending rebinds. Since nothing is bound from
 * data, executeBindings only resets it.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListCommentBindingImpl extends ItemListCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to a fixed slot, with slot 0 kept for the root. These slot numbers must
        // agree with the bindings indexes read in the private constructor, or views land in the
        // wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_del, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_reply, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.img_border, 7);
        sViewsWithIds.put(R.id.img_indicator, 8);
        sViewsWithIds.put(R.id.img_like, 9);
        sViewsWithIds.put(R.id.img_star1, 10);
        sViewsWithIds.put(R.id.img_star2, 11);
        sViewsWithIds.put(R.id.img_star3, 12);
        sViewsWithIds.put(R.id.img_star4, 13);
        sViewsWithIds.put(R.id.img_star5, 14);
        sViewsWithIds.put(R.id.ll_like_container, 15);
        sViewsWithIds.put(R.id.ll_subcomments, 16);
        sViewsWithIds.put(R.id.txt_content, 17);
        sViewsWithIds.put(R.id.txt_date, 18);
        sViewsWithIds.put(R.id.txt_nickname, 19);
        sViewsWithIds.put(R.id.txt_num_like, 20);
        sViewsWithIds.put(R.id.txt_sub1, 21);
        sViewsWithIds.put(R.id.txt_sub2, 22);
        sViewsWithIds.put(R.id.txt_sub_all, 23);
        // img_member takes the last slot, 24, which is why the array size passed below is 25.
        sViewsWithIds.put(R.id.img_member, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemListCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 ID slots plus root slot 0 gives the 25 passed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemListCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 6 (img_avatar) must
        // really be a CertifiableAvatarView and slot 19 (txt_nickname) a BadgeView, otherwise the
        // cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.welsabex.app.widget.CertifiableAvatarView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.welsabex.app.common.BadgeView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[21]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[22]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit leads, through requestRebind, to one pass of
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the field starts as all ones, until the first
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and returns true without storing anything, since there are no
        // variables for this layout to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so an invalidateAll racing this
            // call leaves its flag for the next pass rather than losing it.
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
