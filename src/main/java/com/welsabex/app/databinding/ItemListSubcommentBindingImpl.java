/*
 * Concrete binding for item_list_subcomment that maps the layout's ten id-bearing views and its
 * ConstraintLayout root into an 11-slot array, then passes them to the parent constructor in field
 * order. After mapping, it clears the root's tag, registers itself on the root, and invalidates to
 * request a first rebind. Its binding state is one long dirty word guarded by this object's lock.
 * No variable or observable field feeds any view, so executing bindings only resets that word.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public class ItemListSubcommentBindingImpl extends ItemListSubcommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every id gets a distinct slot from 1 to 10, and slot 0 stays reserved for the root. That
        // is why mapBindings below is asked for 11 entries.
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.txt_nickname, 3);
        sViewsWithIds.put(R.id.txt_content, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.imgIndicator, 6);
        sViewsWithIds.put(R.id.btnMenu, 7);
        sViewsWithIds.put(R.id.ll_like_container, 8);
        sViewsWithIds.put(R.id.img_like, 9);
        sViewsWithIds.put(R.id.txt_num_like, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListSubcommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root plus the ten ids above. A smaller size would leave no room for the higher
        // slots, such as txt_num_like at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListSubcommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnMenu
        // comes first from slot 7, image from slot 5 and imgAvatar from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[5]
            , (CertifiableAvatarView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (BadgeView) bindings[3]
            , (TextView) bindings[10]
            );
        // The root is cast to ConstraintLayout, so the layout's root element must be one for
        // construction to succeed.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding returns it for this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it also replaces the all-ones value the field
                // started with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so false means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here: 1 becomes 0 and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
