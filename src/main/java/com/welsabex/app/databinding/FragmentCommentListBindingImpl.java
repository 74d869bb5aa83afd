/*
 * Concrete binding for fragment_comment_list. mapBindings fills a seven-slot array from the root,
 * and the private constructor casts each slot into the parent's fields. Slot 0 is the root
 * FrameLayout, stored as flContainer. With no variables or observable fields, the dirty flag only
 * records whether the first rebind has run.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids fill slots 1 to 6; for example, R.id.btn_send maps to 6, which becomes btnSend. The
   * root takes slot 0, so the array size is 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.fl_edit_container, 3);
    sViewsWithIds.put(R.id.imgAt, 4);
    sViewsWithIds.put(R.id.txtEdit, 5);
    sViewsWithIds.put(R.id.btn_send, 6);
  }

  /**
   * Dirty from creation; the constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.welsabex.base.widget.TouchAwareRecyclerView) bindings[2]
        , (com.welsabex.app.common.CommonStateLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // flContainer is the root, so its tag is cleared before setRootTag stores this binding on it.
    this.flContainer.setTag(null);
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
        // Returns true from construction until executeBindings resets the flag to 0.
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
    // Nothing is observed, so this reports no change for every field.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no expression writes to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
