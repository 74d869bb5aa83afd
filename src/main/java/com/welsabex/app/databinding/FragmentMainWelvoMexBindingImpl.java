/*
 * Builds the binding for fragment_main_teen_mode by mapping its tree into a 15-slot array and
 * passing the typed views to the parent. Here the root is a FrameLayout kept only in a private
 * field, while the state layout is an id-mapped child in slot 5. No variables are declared, so a
 * rebind pass only clears the single dirty bit set by invalidateAll.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsabex.app.R;
import com.welsabex.app.common.CommonStateLayout;

public class FragmentMainWelvoMexBindingImpl extends FragmentMainWelvoMexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 14 ids take slots 1 through 14 and the root takes slot 0, which is why mapBindings
        // is asked for 15 slots.
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.img_banner_background, 2);
        sViewsWithIds.put(R.id.clTopBar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.state_layout, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.llNonAgedModeTips, 8);
        sViewsWithIds.put(R.id.btnDisable, 9);
        sViewsWithIds.put(R.id.tabHome, 10);
        sViewsWithIds.put(R.id.tabChat, 11);
        sViewsWithIds.put(R.id.imgChat, 12);
        sViewsWithIds.put(R.id.tabMine, 13);
        sViewsWithIds.put(R.id.imgMime, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMainWelvoMexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainWelvoMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, stateLayout is the tenth
        // argument and reads slot 5, where state_layout was put.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (CommonStateLayout) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[4]
            );
        // The root frame from slot 0 has no field in the parent, so it is kept here. Its tag is
        // then cleared and the binding is stored on the root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout dirty. requestRebind schedules executeBindings
                // rather than running it immediately.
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
        // Returns true for every id while storing nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
