/*
 * Concrete binding for fragment_message_tab. It finds the layout's views once, passes them to the
 * FragmentMessageTabBinding constructor, and records whether a rebind is pending. Construction
 * runs mapBindings with viewIdMap to fill a slot array, casts each slot to its field type, tags
 * the root and schedules a first rebind. The layout has no variables or observable fields, so a
 * rebind only clears dirtyFlags.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welsabex.app.R;

public class FragmentMessageTabBindingImpl extends FragmentMessageTabBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the ids take slots 1 through 16.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_bar, 1);
        viewIdMap.put(R.id.img_interact, 2);
        viewIdMap.put(R.id.txt_interact, 3);
        viewIdMap.put(R.id.dot_interact, 4);
        viewIdMap.put(R.id.img_at, 5);
        viewIdMap.put(R.id.txt_at, 6);
        viewIdMap.put(R.id.dot_at, 7);
        viewIdMap.put(R.id.img_like, 8);
        viewIdMap.put(R.id.txt_like, 9);
        viewIdMap.put(R.id.dot_like, 10);
        viewIdMap.put(R.id.img_official, 11);
        viewIdMap.put(R.id.txt_official, 12);
        viewIdMap.put(R.id.dot_official, 13);
        viewIdMap.put(R.id.state_layout, 14);
        viewIdMap.put(R.id.refresh_layout, 15);
        viewIdMap.put(R.id.recyclerView, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Guarded by this object's monitor. Any nonzero value means a rebind is pending, and -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public FragmentMessageTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 17 slots: slot 0 for the root plus the 16 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private FragmentMessageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the super constructor's parameter order, not in slot order. For
        // example, R.id.dot_at is stored at slot 7, so bindings[7] becomes dotAt, the first view
        // argument. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.welsabex.app.common.CommonStateLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root layout fills slot 0. Its tag is cleared before setRootTag records this binding
        // on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else can be marked dirty. requestRebind is called
            // only after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind here, which makes hasPendingBindings return
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
