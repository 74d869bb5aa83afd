/*
 * Concrete binding for fragment_mine_tab, whose root is a ScrollView. Construction runs
 * mapBindings with viewIdMap to collect the views into a 38-slot array, then casts each slot to
 * its field type and passes it to FragmentMineTabBinding. It then tags the root and schedules a
 * first rebind. The layout binds no variables or observable fields, so dirtyFlags is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package com.welsabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsabex.app.R;

public class FragmentMineTabBindingImpl extends FragmentMineTabBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
     * ScrollView, so the 37 ids take slots 1 through 37.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_container, 1);
        viewIdMap.put(R.id.img_top, 2);
        viewIdMap.put(R.id.line_login, 3);
        viewIdMap.put(R.id.line_user, 4);
        viewIdMap.put(R.id.cl_login, 5);
        viewIdMap.put(R.id.avatar_view_login, 6);
        viewIdMap.put(R.id.txt_login, 7);
        viewIdMap.put(R.id.cl_user, 8);
        viewIdMap.put(R.id.avatar_background, 9);
        viewIdMap.put(R.id.avatar_view, 10);
        viewIdMap.put(R.id.txt_name, 11);
        viewIdMap.put(R.id.txt_uid, 12);
        viewIdMap.put(R.id.btn_bind, 13);
        viewIdMap.put(R.id.txt_bonus, 14);
        viewIdMap.put(R.id.label_barrier, 15);
        viewIdMap.put(R.id.cl_monthly_card, 16);
        viewIdMap.put(R.id.txt_monthly_card_title, 17);
        viewIdMap.put(R.id.txt_monthly_card_extra, 18);
        viewIdMap.put(R.id.btn_monthly_card_expire, 19);
        viewIdMap.put(R.id.cl_wallet, 20);
        viewIdMap.put(R.id.txt_coins, 21);
        viewIdMap.put(R.id.txt_gems, 22);
        viewIdMap.put(R.id.cl_inbox, 23);
        viewIdMap.put(R.id.txt_inbox_dot, 24);
        viewIdMap.put(R.id.cl_ugc, 25);
        viewIdMap.put(R.id.cl_language, 26);
        viewIdMap.put(R.id.txt_language, 27);
        viewIdMap.put(R.id.cl_feedback, 28);
        viewIdMap.put(R.id.cl_terms, 29);
        viewIdMap.put(R.id.cl_privacy, 30);
        viewIdMap.put(R.id.cl_cache, 31);
        viewIdMap.put(R.id.txt_cache, 32);
        viewIdMap.put(R.id.cl_about, 33);
        viewIdMap.put(R.id.fl_env, 34);
        viewIdMap.put(R.id.cb_test_env, 35);
        viewIdMap.put(R.id.fl_block_cn, 36);
        viewIdMap.put(R.id.cb_block_cn, 37);
    }

    @NonNull
    private final ScrollView rootScrollView;

    /**
     * Guarded by this object's monitor. Any nonzero value means a rebind is pending, and -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public FragmentMineTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 38 slots: slot 0 for the root ScrollView plus the 37 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, viewIdMap));
    }

    private FragmentMineTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the super constructor's parameter order, not in slot order. For
        // example, R.id.cb_block_cn is stored at slot 37, so bindings[37] is cast to CheckBox and
        // becomes cbBlockCn, the sixth view argument. Likewise bindings[1], from
        // R.id.cl_container, becomes clContainer. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.welsabex.app.widget.CertifiableAvatarView) bindings[10]
            , (com.welsabex.app.widget.CertifiableAvatarView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root ScrollView fills slot 0. Its tag is cleared before setRootTag records this
        // binding on root.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else can be marked dirty. requestRebind is called
            // only after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind here, which makes hasPendingBindings return
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
