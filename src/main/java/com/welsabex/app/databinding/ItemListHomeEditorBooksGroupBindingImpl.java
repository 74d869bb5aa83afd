/*
 * Binds a fixed layout of a title, a horizontal scroller and twelve book cards to typed view
 * references. Each card has the same set of twelve views, and the layout has no data variables or
 * expressions. The static block gives each view id a slot in the array that mapBindings fills from
 * the inflated root. The private constructor casts those slots, passes them to the superclass,
 * keeps the root itself, and then marks the binding dirty. Dirty state lives in mDirtyFlags and is
 * read and written only under the object's lock. executeBindings only clears that state, because
 * nothing is pushed into the views.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

/**
 * Once constructed, nothing here changes a view: setVariable, onFieldChange and executeBindings
 * touch no state except the dirty flag.
 */
public class ItemListHomeEditorBooksGroupBindingImpl extends ItemListHomeEditorBooksGroupBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. No id maps to slot 0, which the
        // constructor reads as the root layout.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the title and the scroller. From slot 3 on, each book card takes a
        // run of twelve slots: container, cover, name, tag box and five tags, then the
        // ll_honer_tag row with its img_honer_tag and txt_honer_tag.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        // Book n starts at slot 3 + 12(n - 1). For example, book 10 starts at 3 + 108 = 111
        // (cl_book10) and ends at 122 (txt_honer_tag10), and book 12 ends at 146.
        sViewsWithIds.put(R.id.cl_book1, 3);
        sViewsWithIds.put(R.id.img_cover1, 4);
        sViewsWithIds.put(R.id.txt_name1, 5);
        sViewsWithIds.put(R.id.flex_tags1, 6);
        sViewsWithIds.put(R.id.txt_tag1_1, 7);
        sViewsWithIds.put(R.id.txt_tag1_2, 8);
        sViewsWithIds.put(R.id.txt_tag1_3, 9);
        sViewsWithIds.put(R.id.txt_tag1_4, 10);
        sViewsWithIds.put(R.id.txt_tag1_5, 11);
        sViewsWithIds.put(R.id.ll_honer_tag1, 12);
        sViewsWithIds.put(R.id.img_honer_tag1, 13);
        sViewsWithIds.put(R.id.txt_honer_tag1, 14);
        sViewsWithIds.put(R.id.cl_book2, 15);
        sViewsWithIds.put(R.id.img_cover2, 16);
        sViewsWithIds.put(R.id.txt_name2, 17);
        sViewsWithIds.put(R.id.flex_tags2, 18);
        sViewsWithIds.put(R.id.txt_tag2_1, 19);
        sViewsWithIds.put(R.id.txt_tag2_2, 20);
        sViewsWithIds.put(R.id.txt_tag2_3, 21);
        sViewsWithIds.put(R.id.txt_tag2_4, 22);
        sViewsWithIds.put(R.id.txt_tag2_5, 23);
        sViewsWithIds.put(R.id.ll_honer_tag2, 24);
        sViewsWithIds.put(R.id.img_honer_tag2, 25);
        sViewsWithIds.put(R.id.txt_honer_tag2, 26);
        sViewsWithIds.put(R.id.cl_book3, 27);
        sViewsWithIds.put(R.id.img_cover3, 28);
        sViewsWithIds.put(R.id.txt_name3, 29);
        sViewsWithIds.put(R.id.flex_tags3, 30);
        sViewsWithIds.put(R.id.txt_tag3_1, 31);
        sViewsWithIds.put(R.id.txt_tag3_2, 32);
        sViewsWithIds.put(R.id.txt_tag3_3, 33);
        sViewsWithIds.put(R.id.txt_tag3_4, 34);
        sViewsWithIds.put(R.id.txt_tag3_5, 35);
        sViewsWithIds.put(R.id.ll_honer_tag3, 36);
        sViewsWithIds.put(R.id.img_honer_tag3, 37);
        sViewsWithIds.put(R.id.txt_honer_tag3, 38);
        sViewsWithIds.put(R.id.cl_book4, 39);
        sViewsWithIds.put(R.id.img_cover4, 40);
        sViewsWithIds.put(R.id.txt_name4, 41);
        sViewsWithIds.put(R.id.flex_tags4, 42);
        sViewsWithIds.put(R.id.txt_tag4_1, 43);
        sViewsWithIds.put(R.id.txt_tag4_2, 44);
        sViewsWithIds.put(R.id.txt_tag4_3, 45);
        sViewsWithIds.put(R.id.txt_tag4_4, 46);
        sViewsWithIds.put(R.id.txt_tag4_5, 47);
        sViewsWithIds.put(R.id.ll_honer_tag4, 48);
        sViewsWithIds.put(R.id.img_honer_tag4, 49);
        sViewsWithIds.put(R.id.txt_honer_tag4, 50);
        sViewsWithIds.put(R.id.cl_book5, 51);
        sViewsWithIds.put(R.id.img_cover5, 52);
        sViewsWithIds.put(R.id.txt_name5, 53);
        sViewsWithIds.put(R.id.flex_tags5, 54);
        sViewsWithIds.put(R.id.txt_tag5_1, 55);
        sViewsWithIds.put(R.id.txt_tag5_2, 56);
        sViewsWithIds.put(R.id.txt_tag5_3, 57);
        sViewsWithIds.put(R.id.txt_tag5_4, 58);
        sViewsWithIds.put(R.id.txt_tag5_5, 59);
        sViewsWithIds.put(R.id.ll_honer_tag5, 60);
        sViewsWithIds.put(R.id.img_honer_tag5, 61);
        sViewsWithIds.put(R.id.txt_honer_tag5, 62);
        sViewsWithIds.put(R.id.cl_book6, 63);
        sViewsWithIds.put(R.id.img_cover6, 64);
        sViewsWithIds.put(R.id.txt_name6, 65);
        sViewsWithIds.put(R.id.flex_tags6, 66);
        sViewsWithIds.put(R.id.txt_tag6_1, 67);
        sViewsWithIds.put(R.id.txt_tag6_2, 68);
        sViewsWithIds.put(R.id.txt_tag6_3, 69);
        sViewsWithIds.put(R.id.txt_tag6_4, 70);
        sViewsWithIds.put(R.id.txt_tag6_5, 71);
        sViewsWithIds.put(R.id.ll_honer_tag6, 72);
        sViewsWithIds.put(R.id.img_honer_tag6, 73);
        sViewsWithIds.put(R.id.txt_honer_tag6, 74);
        sViewsWithIds.put(R.id.cl_book7, 75);
        sViewsWithIds.put(R.id.img_cover7, 76);
        sViewsWithIds.put(R.id.txt_name7, 77);
        sViewsWithIds.put(R.id.flex_tags7, 78);
        sViewsWithIds.put(R.id.txt_tag7_1, 79);
        sViewsWithIds.put(R.id.txt_tag7_2, 80);
        sViewsWithIds.put(R.id.txt_tag7_3, 81);
        sViewsWithIds.put(R.id.txt_tag7_4, 82);
        sViewsWithIds.put(R.id.txt_tag7_5, 83);
        sViewsWithIds.put(R.id.ll_honer_tag7, 84);
        sViewsWithIds.put(R.id.img_honer_tag7, 85);
        sViewsWithIds.put(R.id.txt_honer_tag7, 86);
        sViewsWithIds.put(R.id.cl_book8, 87);
        sViewsWithIds.put(R.id.img_cover8, 88);
        sViewsWithIds.put(R.id.txt_name8, 89);
        sViewsWithIds.put(R.id.flex_tags8, 90);
        sViewsWithIds.put(R.id.txt_tag8_1, 91);
        sViewsWithIds.put(R.id.txt_tag8_2, 92);
        sViewsWithIds.put(R.id.txt_tag8_3, 93);
        sViewsWithIds.put(R.id.txt_tag8_4, 94);
        sViewsWithIds.put(R.id.txt_tag8_5, 95);
        sViewsWithIds.put(R.id.ll_honer_tag8, 96);
        sViewsWithIds.put(R.id.img_honer_tag8, 97);
        sViewsWithIds.put(R.id.txt_honer_tag8, 98);
        sViewsWithIds.put(R.id.cl_book9, 99);
        sViewsWithIds.put(R.id.img_cover9, 100);
        sViewsWithIds.put(R.id.txt_name9, 101);
        sViewsWithIds.put(R.id.flex_tags9, 102);
        sViewsWithIds.put(R.id.txt_tag9_1, 103);
        sViewsWithIds.put(R.id.txt_tag9_2, 104);
        sViewsWithIds.put(R.id.txt_tag9_3, 105);
        sViewsWithIds.put(R.id.txt_tag9_4, 106);
        sViewsWithIds.put(R.id.txt_tag9_5, 107);
        sViewsWithIds.put(R.id.ll_honer_tag9, 108);
        sViewsWithIds.put(R.id.img_honer_tag9, 109);
        sViewsWithIds.put(R.id.txt_honer_tag9, 110);
        sViewsWithIds.put(R.id.cl_book10, 111);
        sViewsWithIds.put(R.id.img_cover10, 112);
        sViewsWithIds.put(R.id.txt_name10, 113);
        sViewsWithIds.put(R.id.flex_tags10, 114);
        sViewsWithIds.put(R.id.txt_tag10_1, 115);
        sViewsWithIds.put(R.id.txt_tag10_2, 116);
        sViewsWithIds.put(R.id.txt_tag10_3, 117);
        sViewsWithIds.put(R.id.txt_tag10_4, 118);
        sViewsWithIds.put(R.id.txt_tag10_5, 119);
        sViewsWithIds.put(R.id.ll_honer_tag10, 120);
        sViewsWithIds.put(R.id.img_honer_tag10, 121);
        sViewsWithIds.put(R.id.txt_honer_tag10, 122);
        sViewsWithIds.put(R.id.cl_book11, 123);
        sViewsWithIds.put(R.id.img_cover11, 124);
        sViewsWithIds.put(R.id.txt_name11, 125);
        sViewsWithIds.put(R.id.flex_tags11, 126);
        sViewsWithIds.put(R.id.txt_tag11_1, 127);
        sViewsWithIds.put(R.id.txt_tag11_2, 128);
        sViewsWithIds.put(R.id.txt_tag11_3, 129);
        sViewsWithIds.put(R.id.txt_tag11_4, 130);
        sViewsWithIds.put(R.id.txt_tag11_5, 131);
        sViewsWithIds.put(R.id.ll_honer_tag11, 132);
        sViewsWithIds.put(R.id.img_honer_tag11, 133);
        sViewsWithIds.put(R.id.txt_honer_tag11, 134);
        sViewsWithIds.put(R.id.cl_book12, 135);
        sViewsWithIds.put(R.id.img_cover12, 136);
        sViewsWithIds.put(R.id.txt_name12, 137);
        sViewsWithIds.put(R.id.flex_tags12, 138);
        sViewsWithIds.put(R.id.txt_tag12_1, 139);
        sViewsWithIds.put(R.id.txt_tag12_2, 140);
        sViewsWithIds.put(R.id.txt_tag12_3, 141);
        sViewsWithIds.put(R.id.txt_tag12_4, 142);
        sViewsWithIds.put(R.id.txt_tag12_5, 143);
        sViewsWithIds.put(R.id.ll_honer_tag12, 144);
        sViewsWithIds.put(R.id.img_honer_tag12, 145);
        // Slot 146 is the highest, so the array needs 147 entries counting slot 0. Adding an id
        // here means raising the 147 passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.txt_honer_tag12, 146);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the 147-entry slot array by walking the root's view tree with the id table, then
     * hands it to the private constructor. The size must exceed the highest slot used, or that
     * view has no place in the array.
     */
    public ItemListHomeEditorBooksGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 147, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Every cast below assumes the view at that slot has the matching
     * type in the layout; a mismatch fails with ClassCastException while the binding is being
     * built.
     */
    private ItemListHomeEditorBooksGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the superclass's parameter order,
        // not in slot order. The second argument is bindings[111] (cl_book10), and slots 115 to
        // 119 come before slot 7. Each cast must therefore stay lined up with the parameter it
        // fills, and editing this list means checking it against the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[135]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[6]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[114]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[126]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[138]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[18]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[30]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[42]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[54]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[66]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[78]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[90]
            , (com.welsabex.app.widget.FlexboxLayoutEx) bindings[102]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[112]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[124]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[136]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[40]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[52]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[64]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[76]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[88]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[100]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the inflated root, and it is the only view kept here rather than passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, where the layout marker that placed it in slot 0 was
        // stored.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Leaves a rebind pending from the start, although executeBindings has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any flag value with the single bit 0x1, the only bit this binding uses. The
        // lock is the same one that hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field initializer sets every bit, and invalidateAll in the constructor then narrows
        // it to 0x1. As a result this returns true until the first executeBindings, and again
        // after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so both arguments are ignored and the method returns true
     * for every id without storing anything.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
