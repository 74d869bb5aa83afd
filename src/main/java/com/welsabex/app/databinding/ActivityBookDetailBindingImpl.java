/*
 * Connects the book detail screen's view tree to typed references. A static table gives each of 49
 * view IDs a slot in an array, which mapBindings fills from the root. The private constructor
 * hands slots 1 to 49 to the superclass and keeps slot 0, the root ConstraintLayout, for itself.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock. With no variables and no observed fields, a binding pass only clears that flag and touches
 * no view.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and finds every slot through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource ID with an array index. Indexes run from 1 to 49 with no gaps,
        // which leaves slot 0 free for the root and makes 50 the array size passed to mapBindings.
        // Adding a view needs a new unique index, a larger size and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseline, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_download, 3);
        sViewsWithIds.put(R.id.btn_expand, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
        sViewsWithIds.put(R.id.btn_shelf, 7);
        sViewsWithIds.put(R.id.btn_start, 8);
        sViewsWithIds.put(R.id.btn_subscribe, 9);
        sViewsWithIds.put(R.id.chapters_divider, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.cl_navi, 12);
        sViewsWithIds.put(R.id.cl_start, 13);
        sViewsWithIds.put(R.id.cl_summary, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.fl_chapters_container, 17);
        sViewsWithIds.put(R.id.guide1, 18);
        sViewsWithIds.put(R.id.guide2, 19);
        sViewsWithIds.put(R.id.hsv_tags, 20);
        sViewsWithIds.put(R.id.img_background, 21);
        sViewsWithIds.put(R.id.img_cover, 22);
        sViewsWithIds.put(R.id.line_brief, 23);
        sViewsWithIds.put(R.id.preview_divider, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.state_layout, 27);
        sViewsWithIds.put(R.id.summary_background, 28);
        sViewsWithIds.put(R.id.summary_divider, 29);
        sViewsWithIds.put(R.id.txt_author, 30);
        sViewsWithIds.put(R.id.txt_brief, 31);
        sViewsWithIds.put(R.id.txt_chapters, 32);
        sViewsWithIds.put(R.id.txt_comment_title, 33);
        sViewsWithIds.put(R.id.txt_comment_value, 34);
        sViewsWithIds.put(R.id.txt_more, 35);
        sViewsWithIds.put(R.id.txt_name, 36);
        sViewsWithIds.put(R.id.txt_praise_title, 37);
        sViewsWithIds.put(R.id.txt_praise_value, 38);
        sViewsWithIds.put(R.id.txt_preview, 39);
        sViewsWithIds.put(R.id.txt_preview_title, 40);
        sViewsWithIds.put(R.id.txt_reader_title, 41);
        sViewsWithIds.put(R.id.txt_reader_value, 42);
        sViewsWithIds.put(R.id.txt_recommend, 43);
        sViewsWithIds.put(R.id.txt_tag1, 44);
        sViewsWithIds.put(R.id.txt_tag2, 45);
        sViewsWithIds.put(R.id.txt_tag3, 46);
        sViewsWithIds.put(R.id.txt_tag4, 47);
        sViewsWithIds.put(R.id.txt_tag5, 48);
        sViewsWithIds.put(R.id.txt_tag6, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 50-entry Object array with each found view at
        // the index given above, for example btn_back at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are tracked. The arguments follow the
        // superclass parameter order, which here matches slots 1 through 49 in sequence. Each cast
        // must match the view type the layout declares for that ID, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ScrollView) bindings[26]
            , (com.welsabex.app.common.CommonStateLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.welsabex.app.widget.EllipsizeTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root so the view can
        // be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag, so the next pass runs. The constructor's call relies
                // on this to replace the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass instead of running one inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, that is, from construction or invalidateAll
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields to store into, so any variableId is reported as accepted and
     * the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases because nothing is observed. Returning false tells the caller that
     * no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that invalidateAll uses keeps an
        // invalidation from another thread from being lost between the two steps. Afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
