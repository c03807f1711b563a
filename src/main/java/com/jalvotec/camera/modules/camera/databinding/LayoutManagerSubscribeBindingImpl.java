/*
 * Builds the concrete binding for the subscribe layout. It walks the inflated tree once, collects
 * the LinearLayout root and 65 views with ids into a 66-slot array, and passes them to the
 * superclass fields. The layout has no variables or observable fields, so the rebind cycle is only
 * bookkeeping. invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings reports
 * whether that bit is set, and executeBindings clears it without touching any view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class LayoutManagerSubscribeBindingImpl extends LayoutManagerSubscribeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers rise by one in the order the ids are registered here, starting at 1 because
        // slot 0 holds the root. A new view needs an id with the next free slot and an array size
        // in the constructor that is large enough to hold it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg_basic, 1);
        sViewsWithIds.put(R.id.fl_bg_standard, 2);
        sViewsWithIds.put(R.id.fl_bg_premium, 3);
        sViewsWithIds.put(R.id.fl_tab_basic, 4);
        sViewsWithIds.put(R.id.btn_basic, 5);
        sViewsWithIds.put(R.id.sl_basic, 6);
        sViewsWithIds.put(R.id.fl_tab_standard, 7);
        sViewsWithIds.put(R.id.btn_standard, 8);
        sViewsWithIds.put(R.id.sl_standard, 9);
        sViewsWithIds.put(R.id.fl_tab_premium, 10);
        sViewsWithIds.put(R.id.btn_premium, 11);
        sViewsWithIds.put(R.id.sl_premium, 12);
        sViewsWithIds.put(R.id.ll_basic, 13);
        sViewsWithIds.put(R.id.list_basic, 14);
        sViewsWithIds.put(R.id.btn_go_basic, 15);
        sViewsWithIds.put(R.id.sl_basic_cloud, 16);
        sViewsWithIds.put(R.id.tv_basic_cloud, 17);
        sViewsWithIds.put(R.id.sl_basic_record, 18);
        sViewsWithIds.put(R.id.tv_basic_record, 19);
        sViewsWithIds.put(R.id.sl_basic_transmit, 20);
        sViewsWithIds.put(R.id.sl_basic_ai, 21);
        sViewsWithIds.put(R.id.sl_basic_filter, 22);
        sViewsWithIds.put(R.id.sl_basic_aialbum, 23);
        sViewsWithIds.put(R.id.sl_basic_drbird, 24);
        sViewsWithIds.put(R.id.tv_basic_drbird, 25);
        sViewsWithIds.put(R.id.sl_basic_device, 26);
        sViewsWithIds.put(R.id.tv_basic_device, 27);
        sViewsWithIds.put(R.id.ll_standard, 28);
        sViewsWithIds.put(R.id.list_standard, 29);
        sViewsWithIds.put(R.id.btn_go_standard, 30);
        sViewsWithIds.put(R.id.sl_standard_cloud, 31);
        sViewsWithIds.put(R.id.tv_standard_cloud, 32);
        sViewsWithIds.put(R.id.sl_standard_record, 33);
        sViewsWithIds.put(R.id.tv_standard_record, 34);
        sViewsWithIds.put(R.id.sl_standard_transmit, 35);
        sViewsWithIds.put(R.id.sl_standard_ai, 36);
        sViewsWithIds.put(R.id.sl_standard_filter, 37);
        sViewsWithIds.put(R.id.sl_standard_aialbum, 38);
        sViewsWithIds.put(R.id.sl_standard_drbird, 39);
        sViewsWithIds.put(R.id.tv_standard_drbird, 40);
        sViewsWithIds.put(R.id.sl_standard_device, 41);
        sViewsWithIds.put(R.id.tv_standard_device, 42);
        sViewsWithIds.put(R.id.ll_premium, 43);
        sViewsWithIds.put(R.id.list_premium, 44);
        sViewsWithIds.put(R.id.btn_go_premium, 45);
        sViewsWithIds.put(R.id.sl_premium_cloud, 46);
        sViewsWithIds.put(R.id.tv_premium_cloud, 47);
        sViewsWithIds.put(R.id.sl_premium_record, 48);
        sViewsWithIds.put(R.id.tv_premium_record, 49);
        sViewsWithIds.put(R.id.sl_premium_transmit, 50);
        sViewsWithIds.put(R.id.sl_premium_ai, 51);
        sViewsWithIds.put(R.id.sl_premium_filter, 52);
        sViewsWithIds.put(R.id.sl_premium_aialbum, 53);
        sViewsWithIds.put(R.id.sl_premium_drbird, 54);
        sViewsWithIds.put(R.id.tv_premium_drbird, 55);
        sViewsWithIds.put(R.id.sl_premium_device, 56);
        sViewsWithIds.put(R.id.tv_premium_device, 57);
        sViewsWithIds.put(R.id.ll_bottom, 58);
        sViewsWithIds.put(R.id.btn_subscribe_bg, 59);
        sViewsWithIds.put(R.id.btn_subscribe, 60);
        sViewsWithIds.put(R.id.subscribe_text, 61);
        sViewsWithIds.put(R.id.btn_subscribe_desc, 62);
        sViewsWithIds.put(R.id.btn_service, 63);
        sViewsWithIds.put(R.id.tv_terms_rules, 64);
        sViewsWithIds.put(R.id.tv_privacy, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutManagerSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 66 slots cover the root at index 0 and the ids at 1 to 65. The last id, tv_privacy,
        // lands at index 65, the highest index the array allows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private LayoutManagerSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the runtime class of the view in that slot, or a ClassCastException
        // is thrown here. For example, slot 5 (btn_basic) becomes btnBasic, the first argument,
        // and slot 64 (tv_terms_rules) becomes tvTermsRules, the last. The leading 0 is the local
        // field count, since no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (ezy.ui.background.ShadowedTextView) bindings[60]
            , (ezy.ui.background.ShadowedTextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (ezy.ui.background.ShadowedLayout) bindings[1]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[6]
            , (ezy.ui.background.ShadowedLayout) bindings[21]
            , (ezy.ui.background.ShadowedLayout) bindings[23]
            , (ezy.ui.background.ShadowedLayout) bindings[16]
            , (ezy.ui.background.ShadowedLayout) bindings[26]
            , (ezy.ui.background.ShadowedLayout) bindings[24]
            , (ezy.ui.background.ShadowedLayout) bindings[22]
            , (ezy.ui.background.ShadowedLayout) bindings[18]
            , (ezy.ui.background.ShadowedLayout) bindings[20]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[12]
            , (ezy.ui.background.ShadowedLayout) bindings[51]
            , (ezy.ui.background.ShadowedLayout) bindings[53]
            , (ezy.ui.background.ShadowedLayout) bindings[46]
            , (ezy.ui.background.ShadowedLayout) bindings[56]
            , (ezy.ui.background.ShadowedLayout) bindings[54]
            , (ezy.ui.background.ShadowedLayout) bindings[52]
            , (ezy.ui.background.ShadowedLayout) bindings[48]
            , (ezy.ui.background.ShadowedLayout) bindings[50]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[9]
            , (ezy.ui.background.ShadowedLayout) bindings[36]
            , (ezy.ui.background.ShadowedLayout) bindings[38]
            , (ezy.ui.background.ShadowedLayout) bindings[31]
            , (ezy.ui.background.ShadowedLayout) bindings[41]
            , (ezy.ui.background.ShadowedLayout) bindings[39]
            , (ezy.ui.background.ShadowedLayout) bindings[37]
            , (ezy.ui.background.ShadowedLayout) bindings[33]
            , (ezy.ui.background.ShadowedLayout) bindings[35]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[64]
            );
        // The root is not listed in sViewsWithIds; it is taken from slot 0 and its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, replacing the all-ones value that mDirtyFlags starts with. The lock on
        // this object keeps the write consistent with hasPendingBindings and executeBindings,
        // which read and clear the same field under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since this class has no field to store
        // it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags, because no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
