/*
 * Fills the feed-at row binding by locating each of its fourteen id-bearing views in one pass over
 * an inflated tree. It then hands them to the parent constructor and tracks a dirty-flag word for
 * rebinds. With no variables or observables, executeBindings only clears the flags, and no view
 * content is set here.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ItemListMessageFeedAtBindingImpl extends ItemListMessageFeedAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout,
   * so the 14 ids take slots 1 to 14 and the array holds 15.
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
    sViewsWithIds.put(R.id.txt_detail, 7);
    sViewsWithIds.put(R.id.imgContent, 8);
    sViewsWithIds.put(R.id.imgIndicator, 9);
    sViewsWithIds.put(R.id.btnReply, 10);
    sViewsWithIds.put(R.id.img_cover, 11);
    sViewsWithIds.put(R.id.img_cover_indicator, 12);
    sViewsWithIds.put(R.id.txtComment, 13);
    sViewsWithIds.put(R.id.label_barrier, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemListMessageFeedAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a 15-element array from the tree under root. For example, the view with
      // id btnReply lands in bindings[10] and txt_detail in bindings[7].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemListMessageFeedAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order. bindings[10] is passed first as
    // btnReply, bindings[14] becomes labelBarrier, and bindings[7] becomes txtDetail. The 0 means
    // no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (com.welsabex.app.widget.CertifiableAvatarView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root, so the binding can
    // be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything stale so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it marks the whole binding stale, and requestRebind
        // schedules executeBindings.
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
      // Nothing needs evaluating, so clearing the flags completes a rebind and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
