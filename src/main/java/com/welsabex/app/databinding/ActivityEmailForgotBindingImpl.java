/*
 * Builds the concrete binding for activity_email_forgot. A static table maps each view id to a
 * slot. mapBindings walks the root view and fills an eight-slot array, and the private constructor
 * passes those slots to the parent's fields. The constructor then sets the dirty flag and requests
 * a rebind. executeBindings only clears that flag, so hasPendingBindings is true from
 * invalidateAll until the next pass.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityEmailForgotBindingImpl extends ActivityEmailForgotBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root container and has no entry here. Ids map to slots 1 to 7, which is
   * why mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_navi, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.txt_reset, 3);
    sViewsWithIds.put(R.id.txt_hope, 4);
    sViewsWithIds.put(R.id.edit_mail, 5);
    sViewsWithIds.put(R.id.line_mail, 6);
    sViewsWithIds.put(R.id.btn_next, 7);
  }

  public ActivityEmailForgotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 must be the highest slot plus one. If it is too small, mapBindings cannot place
    // slot 7 (btn_next).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityEmailForgotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order, not slot order. For example, btn_back sits at slot 2, so
    // bindings[2] becomes btnBack, and the root container from slot 0 becomes clContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag left on the root container once its views are mapped.
    this.clContainer.setTag(null);
    // Stores this binding on the root view so the binding can be found from the view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write and the clear in executeBindings from interleaving when called
      // from different threads.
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
    // No variable is stored; every id and value gets the answer true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to zero is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
