/*
 * Concrete binding for the rank book row. It finds the row's views once, through a static table
 * from view id to slot index, and hands them to the parent's fields. The row has no variables and
 * observes no fields, so a single dirty flag is the only state: construction sets it, and
 * executeBindings only clears it without writing to any view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.widget.FlexboxLayoutEx;

public class ItemListRankBookBindingImpl extends ItemListRankBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ids take indices 1 to 10. These indices must agree with
    // the casts in the private constructor: for example txt_score maps to 10, and bindings[10]
    // becomes txtScore.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_cover, 1);
    sViewsWithIds.put(R.id.txt_rank, 2);
    sViewsWithIds.put(R.id.txt_name, 3);
    sViewsWithIds.put(R.id.flex_tags, 4);
    sViewsWithIds.put(R.id.txt_tag1, 5);
    sViewsWithIds.put(R.id.txt_tag2, 6);
    sViewsWithIds.put(R.id.txt_tag3, 7);
    sViewsWithIds.put(R.id.txt_tag4, 8);
    sViewsWithIds.put(R.id.txt_read_count, 9);
    sViewsWithIds.put(R.id.txt_score, 10);
  }

  public ItemListRankBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 is the ten id slots plus the root slot; mapBindings writes bindings[10], so a smaller
    // array could not hold it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemListRankBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to its widget type in the parent's parameter order, not slot order; for
    // example bindings[4] (flex_tags) comes first.
    super(bindingComponent, root, 0
        , (FlexboxLayoutEx) bindings[4]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the layout marker tag that mapping read from the root; setRootTag then records this
    // binding on the root view so bind can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps invalidateAll, hasPendingBindings and executeBindings from seeing the long
    // flag half written.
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
