/*
 * Fills the comment-reply row binding by locating each id-bearing view in an inflated tree and
 * handing them to the parent constructor. It also keeps a dirty-flag word for the rebind cycle. No
 * variables or observables exist here, so a rebind only clears the flags and nothing in this class
 * writes to the views.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListMessageCommentReplyBindingImpl extends ItemListMessageCommentReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the ids
   * take slots 1 to 8 and the array needs 9 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgAvatar, 1);
    sViewsWithIds.put(R.id.imgBorder, 2);
    sViewsWithIds.put(R.id.imgRedDot, 3);
    sViewsWithIds.put(R.id.txtNickname, 4);
    sViewsWithIds.put(R.id.txtDate, 5);
    sViewsWithIds.put(R.id.txtContent, 6);
    sViewsWithIds.put(R.id.txtComment, 7);
    sViewsWithIds.put(R.id.txtToComment, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemListMessageCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the tree under root once and fills a 9-element array by these slots. For
      // example, the view with id txtComment lands in bindings[7].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemListMessageCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. bindings[7] goes to
    // txtComment, bindings[6] to txtContent and bindings[4] to txtNickname. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.welsabex.app.widget.CertifiableAvatarView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.welsabex.app.common.BadgeView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared before setRootTag stores this binding on root, so the binding
    // can later be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything stale so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it means "all stale", and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones start value, counts as pending.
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
      // With no expressions to evaluate, clearing the flags is all a rebind does. Afterwards
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
