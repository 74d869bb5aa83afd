/*
 * Builds the main fragment binding by mapping the inflated fragment_main tree into a 24-slot array
 * and passing the views, cast to their types, to the parent constructor. The root content layout
 * fills slot 0 through its layout tag, and the static id table places the other 23 views. The
 * layout has no variables, so the rebind cycle comes down to setting bit 0 in invalidateAll and
 * clearing it in executeBindings.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content has no entry here because it is the root and takes slot 0. The ids fill slots 1
        // to 23, which is why 24 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.llTabBar, 2);
        sViewsWithIds.put(R.id.tabShelf, 3);
        sViewsWithIds.put(R.id.imgShelf, 4);
        sViewsWithIds.put(R.id.txtShelf, 5);
        sViewsWithIds.put(R.id.imgShelfRedDot, 6);
        sViewsWithIds.put(R.id.txtShelfRedDotNum, 7);
        sViewsWithIds.put(R.id.shelfIndicator, 8);
        sViewsWithIds.put(R.id.tabHome, 9);
        sViewsWithIds.put(R.id.imgHome, 10);
        sViewsWithIds.put(R.id.txtHome, 11);
        sViewsWithIds.put(R.id.imgHomeRedDot, 12);
        sViewsWithIds.put(R.id.txtHomeRedDotNum, 13);
        sViewsWithIds.put(R.id.homeIndicator, 14);
        sViewsWithIds.put(R.id.tabGift, 15);
        sViewsWithIds.put(R.id.imgGift, 16);
        sViewsWithIds.put(R.id.imgGiftRedDot, 17);
        sViewsWithIds.put(R.id.giftBadgeView, 18);
        sViewsWithIds.put(R.id.giftIndicator, 19);
        sViewsWithIds.put(R.id.tabMine, 20);
        sViewsWithIds.put(R.id.imgMime, 21);
        sViewsWithIds.put(R.id.imgMimeRedDot, 22);
        sViewsWithIds.put(R.id.mineIndicator, 23);
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot recorded for its view. For example, giftBadgeView was put
        // at 18, so the third argument is bindings[18]; tabShelf was put at 3, so the twentieth
        // argument is bindings[3].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (View) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (View) bindings[23]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the root's mapping tag, then stores this binding on the root so it can be found
        // from the view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only dirty bit, before
                // requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run after the latest
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored with a true result, because the layout declares
        // no variables.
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
