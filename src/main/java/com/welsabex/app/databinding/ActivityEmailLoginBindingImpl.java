/*
 * Builds the concrete binding for activity_email_login. A static table gives each view id a slot
 * from 1 to 11, mapBindings fills a twelve-slot array from the root view, and the private
 * constructor passes those slots to the parent's fields in field order. The constructor then marks
 * the binding dirty and asks for a rebind. executeBindings does nothing but clear the dirty flag,
 * so pending state lasts only until the next pass.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root container, which has no id entry. The eleven ids here take slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_navi, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.txt_signin, 3);
    sViewsWithIds.put(R.id.txt_hope, 4);
    sViewsWithIds.put(R.id.edit_mail, 5);
    sViewsWithIds.put(R.id.line_mail, 6);
    sViewsWithIds.put(R.id.edit_password, 7);
    sViewsWithIds.put(R.id.line_password, 8);
    sViewsWithIds.put(R.id.img_show_password, 9);
    sViewsWithIds.put(R.id.btn_forgot, 10);
    sViewsWithIds.put(R.id.btn_next, 11);
  }

  public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the highest slot (btn_next at 11) plus one, so adding a view here means
    // raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slots jump around. btn_forgot at slot 10
    // becomes btnForgot, btn_next at slot 11 becomes btnNext, and slot 0 becomes clContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on the root container after mapping.
    this.clContainer.setTag(null);
    // Stores this binding on the root view so the view can lead back to it.
    setRootTag(root);
    // Starts dirty so the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The synchronized block keeps this write and the clear in executeBindings from interleaving
      // across threads.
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
    // Nothing is stored; every variable id and value is answered with true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The whole pass is this reset, after which hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
