/*
 * Concrete binding for the book-chapters layout. Fifteen views with IDs get slots 1 to 15,
 * mapBindings fills a sixteen-slot array with the root at slot 0, and the private constructor
 * passes all of them to the superclass. The root is itself one of the exposed fields, clContainer,
 * so there is no separate root field. The layout has no variables or observed fields, so the dirty
 * flag set by invalidateAll and cleared by executeBindings is the only binding state.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsabex.app.R;

public class FragmentBookChaptersBindingImpl extends FragmentBookChaptersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root. The numbering does not affect the
        // superclass argument order, which comes from field names.
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.txt_return, 6);
        sViewsWithIds.put(R.id.txt_chapters, 7);
        sViewsWithIds.put(R.id.btn_order, 8);
        sViewsWithIds.put(R.id.line_top, 9);
        sViewsWithIds.put(R.id.btn_unlock_all, 10);
        sViewsWithIds.put(R.id.line_bottom, 11);
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.fl_seek_container, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.seek_bar, 15);
    }

    public FragmentBookChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15 for seek_bar, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBookChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, clContainer, reads slot 0, the root itself. The others read their
        // table slots, for example btnUnlockAll reads slot 10 and seekBar reads slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.welsabex.app.widget.VerticalSeekBar) bindings[15]
            , (com.welsabex.app.common.CommonStateLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root tag is cleared through clContainer because the root is that field. setRootTag
        // then stores this binding on the root view.
        this.clContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point. This call narrows it to
        // bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for everything, because there are no variables to own other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only resets the flag under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
