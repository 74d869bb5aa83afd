/*
 * Builds the concrete binding for activity_email_password. A static table assigns view ids to
 * slots 1 to 10. mapBindings walks the root view into an eleven-slot array, and the private
 * constructor passes slots to the parent's fields in field order. Construction ends by setting the
 * dirty flag and requesting a rebind, and executeBindings only resets that flag.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityEmailPasswordBindingImpl extends ActivityEmailPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 holds the root container and needs no id entry. The ten ids here fill slots 1 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_navi, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.txt_reset, 3);
    sViewsWithIds.put(R.id.txt_tips, 4);
    sViewsWithIds.put(R.id.edit_password1, 5);
    sViewsWithIds.put(R.id.line_mail, 6);
    sViewsWithIds.put(R.id.edit_password2, 7);
    sViewsWithIds.put(R.id.line_password, 8);
    sViewsWithIds.put(R.id.img_show_password, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
  }

  public ActivityEmailPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 11 is the highest slot (btn_next at 10) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityEmailPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order. For example, txt_reset at slot 3 becomes txtReset and
    // txt_tips at slot 4 becomes txtTips, although they are the last two arguments. Slot 0 becomes
    // clContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag left on the root container once mapping is done.
    this.clContainer.setTag(null);
    // Stores this binding on the root view so the binding can be found from it.
    setRootTag(root);
    // Starts dirty so the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write from interleaving with the clear in executeBindings when threads
      // differ.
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
    // Nothing is stored; the answer is true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the entire pass, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
