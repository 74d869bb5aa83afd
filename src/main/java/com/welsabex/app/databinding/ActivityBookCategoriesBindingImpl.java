/*
 * Fills the parent binding's view fields from the activity_book_categories tree and keeps a single
 * dirty flag, because this layout has no variables and no observable fields. The public
 * constructor has mapBindings collect the views into a nine-slot array, and the private
 * constructor casts each slot and passes it to the parent. invalidateAll sets the flag and
 * requests a rebind, while executeBindings only clears it. So hasPendingBindings reports true
 * until the next executeBindings runs.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityBookCategoriesBindingImpl extends ActivityBookCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array, and slot 0 is kept for the root. For
        // example, cl_navi at 1 becomes naviLayout and flex_tags at 8 becomes tagsFlex.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_navi, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.txt_categories, 5);
        sViewsWithIds.put(R.id.flex_categories, 6);
        sViewsWithIds.put(R.id.txt_tags, 7);
        sViewsWithIds.put(R.id.flex_tags, 8);
    }

    public ActivityBookCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, holding the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which the parent stores as containerLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[6]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[8]
            , (com.welsabex.app.common.CommonStateLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // setRootTag then attaches this binding to the root view, so a later bind on the same view
        // can return it.
        this.containerLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could call for a
        // rebind.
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
