/*
 * Fills the feed-comment row binding by mapping each of its thirteen id-bearing views in one pass
 * over an inflated tree. It hands them to the parent constructor and keeps a dirty-flag word for
 * rebinds. The layout has no variables or observables, so executeBindings only clears the flags
 * and this class writes nothing to the views.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListMessageFeedCommentBindingImpl extends ItemListMessageFeedCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the 13 ids
   * take slots 1 to 13 and the array holds 14.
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
    sViewsWithIds.put(R.id.imgContent, 7);
    sViewsWithIds.put(R.id.imgIndicator, 8);
    sViewsWithIds.put(R.id.btnReply, 9);
    sViewsWithIds.put(R.id.img_cover, 10);
    sViewsWithIds.put(R.id.img_cover_indicator, 11);
    sViewsWithIds.put(R.id.txtComment, 12);
    sViewsWithIds.put(R.id.label_barrier, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemListMessageFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a 14-element array from the tree under root. For example, btnReply lands
      // in bindings[9] and label_barrier in bindings[13].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemListMessageFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters. bindings[9] goes first as btnReply,
    // bindings[10] becomes imgCover, and bindings[4] becomes txtNickname. The 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.welsabex.app.widget.CertifiableAvatarView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root for later lookup
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything stale so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it marks the binding stale, and requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones start value.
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
      // There are no expressions to evaluate, so clearing the flags completes a rebind and ends
      // the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
