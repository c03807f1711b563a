/*
 * Concrete binding for activity_k7_network_config that finds the root and the 48 views listed in
 * its id table in one pass over the view tree and hands them to the parent constructor. The static
 * table gives each view id a fixed slot in a bindings array, and the constructor casts each slot
 * to the type the parent expects. The layout has no variables and no observed fields, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one flag and never touches a view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class ActivityK7NetworkConfigBindingImpl extends ActivityK7NetworkConfigBinding {

    /**
     * Null because no included layouts are tracked, so mapBindings only looks for the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; these numbers must match the indexes
        // read in the private constructor, e.g. R.id.btn_contact_us maps to 39, and bindings[39]
        // is cast to ShadowedTextView and passed as btnContactUs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_step_1, 1);
        sViewsWithIds.put(R.id.tv_config_step1, 2);
        sViewsWithIds.put(R.id.btn_next1, 3);
        sViewsWithIds.put(R.id.ll_step_2, 4);
        sViewsWithIds.put(R.id.et_input_wifi, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
        sViewsWithIds.put(R.id.et_input_password, 7);
        sViewsWithIds.put(R.id.btn_password_state, 8);
        sViewsWithIds.put(R.id.sl_pwd_error, 9);
        sViewsWithIds.put(R.id.et_input_password_confirm, 10);
        sViewsWithIds.put(R.id.btn_password_state_confirm, 11);
        sViewsWithIds.put(R.id.sl_pwd_confirm_error, 12);
        sViewsWithIds.put(R.id.tv_pwd_error, 13);
        sViewsWithIds.put(R.id.btn_next_input_wifi, 14);
        sViewsWithIds.put(R.id.ll_step_3, 15);
        sViewsWithIds.put(R.id.v_video, 16);
        sViewsWithIds.put(R.id.tv_step_content_2, 17);
        sViewsWithIds.put(R.id.sl_no_green_light, 18);
        sViewsWithIds.put(R.id.ll_green_light, 19);
        sViewsWithIds.put(R.id.btn_green_light, 20);
        sViewsWithIds.put(R.id.btn_next3, 21);
        sViewsWithIds.put(R.id.ll_step_4, 22);
        sViewsWithIds.put(R.id.v_blink_video, 23);
        sViewsWithIds.put(R.id.tv_double_click, 24);
        sViewsWithIds.put(R.id.sl_no_light_blink, 25);
        sViewsWithIds.put(R.id.ll_green_light_blink, 26);
        sViewsWithIds.put(R.id.btn_green_light_blink, 27);
        sViewsWithIds.put(R.id.btn_next4, 28);
        sViewsWithIds.put(R.id.ll_step_5, 29);
        sViewsWithIds.put(R.id.v_qrcode_video, 30);
        sViewsWithIds.put(R.id.btn_next5, 31);
        sViewsWithIds.put(R.id.ll_step_6, 32);
        sViewsWithIds.put(R.id.iv_qrcode, 33);
        sViewsWithIds.put(R.id.btn_next6, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.btn_help, 36);
        sViewsWithIds.put(R.id.ll_step_7, 37);
        sViewsWithIds.put(R.id.btn_view_it, 38);
        sViewsWithIds.put(R.id.btn_contact_us, 39);
        sViewsWithIds.put(R.id.btn_try_again, 40);
        sViewsWithIds.put(R.id.ll_step_success_signal, 41);
        sViewsWithIds.put(R.id.tv_step_success_signal_desc, 42);
        sViewsWithIds.put(R.id.iv_step_success_signal, 43);
        sViewsWithIds.put(R.id.btn_next_success_signal, 44);
        sViewsWithIds.put(R.id.btn_no_success_signal, 45);
        sViewsWithIds.put(R.id.ll_succ, 46);
        sViewsWithIds.put(R.id.btn_view_guide, 47);
        sViewsWithIds.put(R.id.btn_start, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityK7NetworkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots: index 0 for the root FrameLayout plus the 48 ids in sViewsWithIds, numbered 1
        // to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityK7NetworkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed; the casts follow the parent's
        // parameter order, not slot order, so each index comes from the table above.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (ezy.ui.background.ShadowedTextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (ezy.ui.background.ShadowedTextView) bindings[38]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[18]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[25]
            , (ezy.ui.background.ShadowedLayout) bindings[12]
            , (ezy.ui.background.ShadowedLayout) bindings[9]
            , (ezy.ui.widget.CenteredTitleBar) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.VideoView) bindings[23]
            , (android.widget.VideoView) bindings[30]
            , (android.widget.VideoView) bindings[16]
            );
        // Slot 0 is the layout root, which mapBindings finds by its binding tag rather than by an
        // id in the table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears that binding tag now that the root has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled, even though it has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; bit 0x1 is the one flag this binding
        // uses, and requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a caller on another thread sees
        // the latest value; it stays true from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true, since this class has no
        // variable fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered (localFieldCount 0), there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag: there are no binding expressions to evaluate, so views keep
        // whatever state code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
