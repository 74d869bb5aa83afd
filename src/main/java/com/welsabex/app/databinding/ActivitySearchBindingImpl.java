/*
 * Concrete binding for the search screen. mapBindings collects the views of the inflated tree into
 * an array, and the constructor casts each slot and hands it to the ActivitySearchBinding
 * superclass. It then marks the binding dirty so a rebind is scheduled. No variables or observed
 * fields are handled, so a rebind only clears the dirty state and leaves every view as inflated.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each view ID maps to its slot in the bindings array. Slots 1 to 8 are used here and slot
        // 0 holds the root, which is why mapBindings is asked for an array of 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_navi, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.btn_search, 3);
        viewsWithIds.put(R.id.edit_search, 4);
        viewsWithIds.put(R.id.btn_clear, 5);
        viewsWithIds.put(R.id.state_layout, 6);
        viewsWithIds.put(R.id.refresh_layout, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * onward. invalidateAll in the constructor then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each view whose ID is listed in
        // viewsWithIds at its slot. The result feeds the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (btn_clear) comes first because the matching superclass field sorts first. Several
        // arguments share a type, so a swapped pair would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.welsabex.app.common.CommonStateLayout) bindings[6]
            );
        // Slot 0 is the layout's top element, so that element must be a ConstraintLayout for this
        // cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of dirtyFlags all lock on this, so hasPendingBindings never sees a
        // half-done update from another thread.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty state is reset. No view is touched because nothing is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
