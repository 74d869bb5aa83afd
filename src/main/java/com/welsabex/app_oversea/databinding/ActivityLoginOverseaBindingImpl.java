/*
 * Concrete binding for the overseas login screen. mapBindings walks the root and fills 15 slots,
 * slot 0 for the root ConstraintLayout and slots 1 to 14 for the ids listed in sViewsWithIds. The
 * private constructor casts each slot to its view type and passes it up. With no variables in the
 * layout, the flag methods only record whether a rebind is pending.
 */
package com.welsabex.app_oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app_oversea.R;

public class ActivityLoginOverseaBindingImpl extends ActivityLoginOverseaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order the views are listed here, which is not the order of the
    // parent's constructor parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.txt1, 2);
    sViewsWithIds.put(R.id.txt2, 3);
    sViewsWithIds.put(R.id.ll_code_container, 4);
    sViewsWithIds.put(R.id.txt_code, 5);
    sViewsWithIds.put(R.id.btnChooseCode, 6);
    sViewsWithIds.put(R.id.edit_mobile, 7);
    sViewsWithIds.put(R.id.btn_sms_login, 8);
    sViewsWithIds.put(R.id.btnLoginHelp, 9);
    sViewsWithIds.put(R.id.btn_token_login, 10);
    sViewsWithIds.put(R.id.ll_container, 11);
    sViewsWithIds.put(R.id.img_google, 12);
    sViewsWithIds.put(R.id.img_fb, 13);
    sViewsWithIds.put(R.id.txtPrivacy, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // runtime flags
  private long pendingFlags = -1L;

  public ActivityLoginOverseaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityLoginOverseaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, btnChooseCode is slot 6 but the first argument, and imgBack is slot 1 but the
    // sixth argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        );
    // The cast requires the layout's root to be a ConstraintLayout; a different root type makes
    // construction throw ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // pendingFlags starts at -1 and invalidateAll sets it to 1, so this stays true until
      // executeBindings sets it to 0.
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
