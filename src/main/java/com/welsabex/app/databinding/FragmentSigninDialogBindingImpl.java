/*
 * Concrete binding for fragment_signin_dialog that finds the layout's views and hands them to
 * FragmentSigninDialogBinding. The static table sViewsWithIds gives each view id a slot number.
 * The public constructor calls mapBindings to walk the root's view tree into a 55-entry array, and
 * the private constructor casts each slot into the base constructor. No variables or observable
 * fields are bound, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears that flag without changing any view.
 */
package com.welsabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public class FragmentSigninDialogBindingImpl extends FragmentSigninDialogBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 54 of the bindings array; slot 0 is kept for the root,
        // which is why mapBindings is asked for 55 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content_container, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        // Each day takes seven consecutive slots in the order container, day text, goods1 image,
        // goods1 text, goods2 image, goods2 text, done image: day1 uses 3 to 9, day2 uses 10 to
        // 16, and so on up to day7 at 45 to 51.
        sViewsWithIds.put(R.id.cl_day1, 3);
        sViewsWithIds.put(R.id.txt_day1, 4);
        sViewsWithIds.put(R.id.img_day1_goods1, 5);
        sViewsWithIds.put(R.id.txt_day1_goods1, 6);
        sViewsWithIds.put(R.id.img_day1_goods2, 7);
        sViewsWithIds.put(R.id.txt_day1_goods2, 8);
        sViewsWithIds.put(R.id.img_day1_done, 9);
        sViewsWithIds.put(R.id.cl_day2, 10);
        sViewsWithIds.put(R.id.txt_day2, 11);
        sViewsWithIds.put(R.id.img_day2_goods1, 12);
        sViewsWithIds.put(R.id.txt_day2_goods1, 13);
        sViewsWithIds.put(R.id.img_day2_goods2, 14);
        sViewsWithIds.put(R.id.txt_day2_goods2, 15);
        sViewsWithIds.put(R.id.img_day2_done, 16);
        sViewsWithIds.put(R.id.cl_day3, 17);
        sViewsWithIds.put(R.id.txt_day3, 18);
        sViewsWithIds.put(R.id.img_day3_goods1, 19);
        sViewsWithIds.put(R.id.txt_day3_goods1, 20);
        sViewsWithIds.put(R.id.img_day3_goods2, 21);
        sViewsWithIds.put(R.id.txt_day3_goods2, 22);
        sViewsWithIds.put(R.id.img_day3_done, 23);
        sViewsWithIds.put(R.id.cl_day4, 24);
        sViewsWithIds.put(R.id.txt_day4, 25);
        sViewsWithIds.put(R.id.img_day4_goods1, 26);
        sViewsWithIds.put(R.id.txt_day4_goods1, 27);
        sViewsWithIds.put(R.id.img_day4_goods2, 28);
        sViewsWithIds.put(R.id.txt_day4_goods2, 29);
        sViewsWithIds.put(R.id.img_day4_done, 30);
        sViewsWithIds.put(R.id.cl_day5, 31);
        sViewsWithIds.put(R.id.txt_day5, 32);
        sViewsWithIds.put(R.id.img_day5_goods1, 33);
        sViewsWithIds.put(R.id.txt_day5_goods1, 34);
        sViewsWithIds.put(R.id.img_day5_goods2, 35);
        sViewsWithIds.put(R.id.txt_day5_goods2, 36);
        sViewsWithIds.put(R.id.img_day5_done, 37);
        sViewsWithIds.put(R.id.cl_day6, 38);
        sViewsWithIds.put(R.id.txt_day6, 39);
        sViewsWithIds.put(R.id.img_day6_goods1, 40);
        sViewsWithIds.put(R.id.txt_day6_goods1, 41);
        sViewsWithIds.put(R.id.img_day6_goods2, 42);
        sViewsWithIds.put(R.id.txt_day6_goods2, 43);
        sViewsWithIds.put(R.id.img_day6_done, 44);
        sViewsWithIds.put(R.id.cl_day7, 45);
        sViewsWithIds.put(R.id.txt_day7, 46);
        sViewsWithIds.put(R.id.img_day7_goods1, 47);
        sViewsWithIds.put(R.id.txt_day7_goods1, 48);
        sViewsWithIds.put(R.id.img_day7_goods2, 49);
        sViewsWithIds.put(R.id.txt_day7_goods2, 50);
        sViewsWithIds.put(R.id.img_day7_done, 51);
        // Slots 52 to 54 follow the last day. A new view id needs the next free slot, a larger
        // count in mapBindings and a matching argument in the private constructor.
        sViewsWithIds.put(R.id.txt_get, 52);
        sViewsWithIds.put(R.id.img_close, 53);
        sViewsWithIds.put(R.id.txt_toast, 54);
    }

    /**
     * The count 55 must be one more than the highest slot in sViewsWithIds (54), or the last views
     * would have no place in the array.
     */
    public FragmentSigninDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and becomes container; the other arguments take the slot given in
     * sViewsWithIds. For example, closeImage is bindings[53] because R.id.img_close maps to 53,
     * and titleImage is bindings[2] from img_title. Arguments follow the base constructor's
     * parameter order, not slot order, and each cast must match the view's real class or a
     * ClassCastException is thrown.
     */
    private FragmentSigninDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the root view's tag after mapping; setRootTag then ties this binding to the root
        // so it can be found from that view later.
        this.container.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending from construction on, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written and read only under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used, since no variable can dirty another bit;
                // requestRebind then schedules executeBindings.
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
        // No variables are declared, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no binding expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
