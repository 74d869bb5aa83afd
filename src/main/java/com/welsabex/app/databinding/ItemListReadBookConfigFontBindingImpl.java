/*
 * Concrete font row binding. A static id table gives each of the row's two named views a slot,
 * mapBindings fills a three-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. There are no variables or observed fields, so the only
 * state is one dirty flag: construction and invalidateAll set it, and executeBindings clears it.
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

import com.welsabex.app.R;

public class ItemListReadBookConfigFontBindingImpl extends ItemListReadBookConfigFontBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // txt_name gets slot 1 and img_checkbox slot 2; the parent takes the checkbox first, so the
    // constructor passes bindings[2] before bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_name, 1);
    sViewsWithIds.put(R.id.img_checkbox, 2);
  }

  public ItemListReadBookConfigFontBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, then the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemListReadBookConfigFontBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit before requestRebind, so the scheduled executeBindings finds work
    // pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that the writers use.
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
    // Clearing the flag is the whole rebind; neither the name nor the checkbox is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
