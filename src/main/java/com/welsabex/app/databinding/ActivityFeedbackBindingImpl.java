/*
 * Builds the concrete binding for activity_feedback. A static table gives each view id a slot from
 * 1 to 14, and mapBindings walks the root view into a fifteen-slot array. The private constructor
 * passes slots 1 to 14 to the parent's fields and keeps slot 0, the root LinearLayout, in a
 * private field of its own. The constructor then marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, and onFieldChange reports false for every call.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout and has no id entry. Ids map to slots 1 to 14, in the order
   * the layout is walked.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar_common, 1);
    sViewsWithIds.put(R.id.txt_toolbar_title, 2);
    sViewsWithIds.put(R.id.img_toolbar_back, 3);
    sViewsWithIds.put(R.id.btn_feedback, 4);
    sViewsWithIds.put(R.id.state_layout, 5);
    sViewsWithIds.put(R.id.txt_label_type, 6);
    sViewsWithIds.put(R.id.fl_feedback_type, 7);
    sViewsWithIds.put(R.id.txt_feedback_type, 8);
    sViewsWithIds.put(R.id.txt_label_content, 9);
    sViewsWithIds.put(R.id.edit_content, 10);
    sViewsWithIds.put(R.id.txt_label_contact, 11);
    sViewsWithIds.put(R.id.edit_contact, 12);
    sViewsWithIds.put(R.id.txt_label_images, 13);
    sViewsWithIds.put(R.id.ll_images, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 15 is the highest slot (ll_images at 14) plus one; adding a view means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, btn_feedback at slot 4 comes
    // first, edit_contact at slot 12 second, and txt_toolbar_title at slot 2 last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[10]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (com.welsabex.app.common.CommonStateLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root after mapping, as the other screens do for their root
    // container.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the view can lead back to it.
    setRootTag(root);
    // Starts dirty so the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write and the clear in executeBindings from interleaving across
      // threads.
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
    // No variable is kept; every id and value is answered with true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observed field exists to change.
    // Returning false reports that nothing needs rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The entire pass is this reset, after which hasPendingBindings is false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
