/*
 * Concrete binding for fragment_home_rank. The public constructor has mapBindings scan the tree
 * into an eight-slot array using the id table, and the private one casts each slot to its view
 * type and passes them up. A synchronized dirty-flag word records whether a rebind is due. No
 * variables or observed fields exist, so rebinding only resets the flag.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentHomeRankBindingImpl extends FragmentHomeRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 come from these ids, and slot 0 is the tagged root, the state layout; seven ids
    // plus the root is why the array below needs 8 entries.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.categories_recycler_view, 2);
    sViewsWithIds.put(R.id.filters_recycler_view, 3);
    sViewsWithIds.put(R.id.ll_content_container, 4);
    sViewsWithIds.put(R.id.cl_popular_tab, 5);
    sViewsWithIds.put(R.id.txt_duration, 6);
    sViewsWithIds.put(R.id.fl_content_container, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentHomeRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mapping is positional, e.g. slot 5 (cl_popular_tab) becomes popularTab and slot 7
    // (fl_content_container) becomes contentFrame; a swapped index would cast the wrong view and
    // throw ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.welsabex.app.common.CommonStateLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    this.stateLayout.setTag(null);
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
}
