/*
 * Builds the binding for the home tab layout. At construction it walks the inflated view tree
 * once, collects thirteen views into an array and hands them to the parent constructor as typed
 * fields. The static id table decides which array slot each view lands in, and slot 0 holds the
 * root state layout. The layout declares no binding variables and watches no observable fields, so
 * the dirty-flag methods only track whether one pending rebind pass has run. executeBindings
 * clears that flag without touching any view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;
import com.welsabex.app.widget.TouchSafeRtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take 1 through 12 and mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cl_navi, 2);
        sViewsWithIds.put(R.id.img_tags, 3);
        sViewsWithIds.put(R.id.txt_search, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.cl_continue, 7);
        sViewsWithIds.put(R.id.view_continue_background, 8);
        sViewsWithIds.put(R.id.img_continue, 9);
        sViewsWithIds.put(R.id.txt_continue, 10);
        sViewsWithIds.put(R.id.txt_continue_title, 11);
        sViewsWithIds.put(R.id.txt_continue_extra, 12);
    }

    public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not slot order. For
        // example, the fifth view argument, the tags image, comes from slot 3 because img_tags was
        // put at 3 above. The 0 passed first means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RoundedImageView) bindings[9]
            , (ImageView) bindings[3]
            , (CommonStateLayout) bindings[0]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (TouchSafeRtlViewPager) bindings[6]
            );
        // Clears the root's mapping tag once the array is built. setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single dirty bit. requestRebind schedules executeBindings, which,
                // with no variables, just resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
