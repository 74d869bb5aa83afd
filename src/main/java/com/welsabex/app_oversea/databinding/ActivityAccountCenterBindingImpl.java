/*
 * Concrete binding for the account center screen. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill an array of 15 slots, slot 0 for the root
 * LinearLayout and slots 1 to 14 for the views whose ids appear in sViewsWithIds, then hands those
 * slots to the abstract parent. The layout holds no variables, so the pending-flag methods only
 * track whether a rebind is outstanding.
 */
package com.welsabex.app_oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app_oversea.R;

public class ActivityAccountCenterBindingImpl extends ActivityAccountCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The number given to each id is its slot in the bindings array; adding a view needs a new
    // unique slot and a larger count in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_phone, 1);
    sViewsWithIds.put(R.id.img_phone, 2);
    sViewsWithIds.put(R.id.txt_phone_title, 3);
    sViewsWithIds.put(R.id.txt_phone_value, 4);
    sViewsWithIds.put(R.id.fl_fb, 5);
    sViewsWithIds.put(R.id.img_fb, 6);
    sViewsWithIds.put(R.id.txt_fb_title, 7);
    sViewsWithIds.put(R.id.txt_fb_value, 8);
    sViewsWithIds.put(R.id.fl_gg, 9);
    sViewsWithIds.put(R.id.img_gg, 10);
    sViewsWithIds.put(R.id.txt_gg_title, 11);
    sViewsWithIds.put(R.id.txt_gg_value, 12);
    sViewsWithIds.put(R.id.fl_release, 13);
    sViewsWithIds.put(R.id.txt_release_title, 14);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // runtime flags
  private long pendingFlags = -1L;

  public ActivityAccountCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAccountCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: flFb is slot 5, flGg slot 9,
    // flPhone slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the mapper matched, and setRootTag then stores this binding on the root so it
    // can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit; executeBindings clears it.
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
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
      pendingFlags = 0;
    }
  }
}
