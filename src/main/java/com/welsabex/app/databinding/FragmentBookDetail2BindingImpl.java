/*
 * Concrete binding for fragment_book_detail2 that finds its views through a fixed id-to-slot table
 * and tracks whether a rebind is pending. The public constructor asks mapBindings to walk the root
 * hierarchy into a 40-slot array. The private constructor then casts each slot and passes it to
 * the parent's field-storing constructor. No variables or observable fields are declared, so the
 * dirty flag only goes from set to clear. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentBookDetail2BindingImpl extends FragmentBookDetail2Binding {

  /**
   * No included layouts are mapped, so mapBindings fills slots only from sViewsWithIds and the
   * root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is absent because mapBindings
   * gives it to the root view. For example, R.id.txt_tag3 maps to 23, so bindings[23] is cast and
   * becomes txtTag3. Adding a view needs a new id entry, a larger array size and a matching cast
   * in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.txt_name, 2);
    sViewsWithIds.put(R.id.txt_author, 3);
    sViewsWithIds.put(R.id.txt_status, 4);
    sViewsWithIds.put(R.id.summary_background, 5);
    sViewsWithIds.put(R.id.guide_1, 6);
    sViewsWithIds.put(R.id.guide_2, 7);
    sViewsWithIds.put(R.id.txt_praise_value, 8);
    sViewsWithIds.put(R.id.ll_stars, 9);
    sViewsWithIds.put(R.id.txt_comment_value, 10);
    sViewsWithIds.put(R.id.divider1, 11);
    sViewsWithIds.put(R.id.txt_reader_value, 12);
    sViewsWithIds.put(R.id.txt_reader_title, 13);
    sViewsWithIds.put(R.id.txt_words_value, 14);
    sViewsWithIds.put(R.id.txt_words_title, 15);
    sViewsWithIds.put(R.id.summary_divider, 16);
    sViewsWithIds.put(R.id.hsv_tags, 17);
    sViewsWithIds.put(R.id.ll_honor_tag, 18);
    sViewsWithIds.put(R.id.img_honor_tag, 19);
    sViewsWithIds.put(R.id.txt_honor_tag, 20);
    sViewsWithIds.put(R.id.txt_tag1, 21);
    sViewsWithIds.put(R.id.txt_tag2, 22);
    sViewsWithIds.put(R.id.txt_tag3, 23);
    sViewsWithIds.put(R.id.txt_tag4, 24);
    sViewsWithIds.put(R.id.txt_tag5, 25);
    sViewsWithIds.put(R.id.txt_tag6, 26);
    sViewsWithIds.put(R.id.txt_brief, 27);
    sViewsWithIds.put(R.id.line_brief, 28);
    sViewsWithIds.put(R.id.btn_expand, 29);
    sViewsWithIds.put(R.id.btn_subscribe, 30);
    sViewsWithIds.put(R.id.txt_content, 31);
    sViewsWithIds.put(R.id.txt_chapters, 32);
    sViewsWithIds.put(R.id.chapters_divider, 33);
    sViewsWithIds.put(R.id.txt_preview_title, 34);
    sViewsWithIds.put(R.id.txt_preview, 35);
    sViewsWithIds.put(R.id.txt_more, 36);
    sViewsWithIds.put(R.id.preview_divider, 37);
    sViewsWithIds.put(R.id.txt_recommend, 38);
    sViewsWithIds.put(R.id.recycler_view, 39);
  }

  /**
   * Starts at -1, every bit set, so the binding counts as dirty from creation. The constructor's
   * invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBookDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the array size: the root at slot 0 plus the 39 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentBookDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. Slot 0, the root, is cast to CommonStateLayout and becomes
    // stateLayout, so a root of any other type would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.HorizontalScrollView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.view.View) bindings[28]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
        , (android.view.View) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.welsabex.app.common.CommonStateLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (com.welsabex.app.widget.EllipsizeTextView) bindings[27]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the root's tag before setRootTag stores this binding on that view.
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass: mDirtyFlags becomes 1 and requestRebind queues executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes the flag under the same monitor that hasPendingBindings and executeBindings use.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is pending. After construction the flag is 1, so this
        // returns true until executeBindings resets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every variable id returns true and leaves the binding unchanged.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag. No bound expressions exist, so nothing is written to any view
    // and all view state comes from the owner's code.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
