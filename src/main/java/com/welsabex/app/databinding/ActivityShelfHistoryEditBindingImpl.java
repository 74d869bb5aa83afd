/*
 * Concrete binding for the shelf history edit layout. It differs from its sibling bindings in
 * keeping no private root field. Slot 0, the root, goes straight into the public clContainer
 * field. As elsewhere, views are gathered by slot, handed to the superclass, and a rebind is
 * requested. The rebind only clears the dirty flag because no variables are bound.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityShelfHistoryEditBindingImpl extends ActivityShelfHistoryEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine view IDs take slots 1 to 9 and the root takes slot 0, giving the array size 10
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_navi, 1);
        viewsWithIds.put(R.id.btn_cancel, 2);
        viewsWithIds.put(R.id.txt_title, 3);
        viewsWithIds.put(R.id.cl_bottom, 4);
        viewsWithIds.put(R.id.btn_remove, 5);
        viewsWithIds.put(R.id.txt_remove, 6);
        viewsWithIds.put(R.id.state_layout, 7);
        viewsWithIds.put(R.id.refresh_layout, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * Starts at -1 so pending work is reported until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityShelfHistoryEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ActivityShelfHistoryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow superclass parameter order. Slot 2 becomes btnCancel, slot 5 btnRemove,
        // slot 4 clBottom, slot 0 clContainer, slot 1 clNavi, slot 9 recyclerView, slot 8
        // refreshLayout, slot 7 stateLayout, slot 6 txtRemove and slot 3 txtTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.welsabex.app.common.CommonStateLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // clContainer is the root here, so clearing its tag plays the role of the rootLayout step
        // in the other bindings. It must follow super, which assigns the field.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit and then schedules a rebind outside the lock.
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
        // Accepts any variableId without storing the value and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a rebind does, since no view depends on data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
