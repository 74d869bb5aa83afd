/*
 * Concrete binding for the fragment_read_panel layout, which has 27 identified views. The static
 * table numbers them 1 to 27, and mapBindings places each matching view at its number in a 28-slot
 * array. The constructor passes all 27 slots to the superclass in its parameter order and keeps
 * the ConstraintLayout root from slot 0. As there are no variables or observable fields, the
 * rebind cycle is just a single dirty bit: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it, each step under this instance's lock.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentReadPanelBindingImpl extends FragmentReadPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null here.
        sIncludes = null;
        // Assigns slots 1 to 27. Two ids must never share a slot, or one view would overwrite the
        // other in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.img_font_arrow, 3);
        sViewsWithIds.put(R.id.img_font_dec, 4);
        sViewsWithIds.put(R.id.img_font_inc, 5);
        sViewsWithIds.put(R.id.img_light_dark, 6);
        sViewsWithIds.put(R.id.img_light_white, 7);
        sViewsWithIds.put(R.id.img_spacing_large, 8);
        sViewsWithIds.put(R.id.img_spacing_normal, 9);
        sViewsWithIds.put(R.id.img_spacing_small, 10);
        sViewsWithIds.put(R.id.indicator_page_effect_flip, 11);
        sViewsWithIds.put(R.id.indicator_page_effect_scroll, 12);
        sViewsWithIds.put(R.id.indicator_page_effect_slide, 13);
        sViewsWithIds.put(R.id.indicator_spacing_large, 14);
        sViewsWithIds.put(R.id.indicator_spacing_normal, 15);
        sViewsWithIds.put(R.id.indicator_spacing_small, 16);
        sViewsWithIds.put(R.id.progress_light, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.txt_font, 19);
        sViewsWithIds.put(R.id.txt_font_size, 20);
        sViewsWithIds.put(R.id.txt_page_effect_flip, 21);
        sViewsWithIds.put(R.id.txt_page_effect_scroll, 22);
        sViewsWithIds.put(R.id.txt_page_effect_slide, 23);
        sViewsWithIds.put(R.id.view_background, 24);
        sViewsWithIds.put(R.id.view_page_effect_background, 25);
        sViewsWithIds.put(R.id.view_progress_background, 26);
        sViewsWithIds.put(R.id.view_spacing_background, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReadPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 ids. A smaller size would leave mapped slots outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentReadPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects. For example,
        // R.id.progress_light maps to 17, so bindings[17] must be an AppCompatSeekBar. The
        // indicator and background entries are plain View, RecyclerView comes from slot 18, and a
        // mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Slot 0 always holds the root, here a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings used to recognise the root; the binding is stored
        // separately below.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single defined bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run and cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, since no variable fields exist here.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps hasPendingBindings consistent with this call; no
            // expressions need evaluating.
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
