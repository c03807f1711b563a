/*
 * Implements the binding for activity_k6_network_config, a layout with views but no declared
 * binding variables or observed fields. The public constructor has mapBindings walk the root and
 * fill a 50-slot array, placing each view at the index that sViewsWithIds gives its id and the
 * root FrameLayout at index 0. The private constructor then hands those slots to the superclass
 * fields. One dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ActivityK6NetworkConfigBindingImpl extends ActivityK6NetworkConfigBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots 1 through 49 are listed
     * here, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ll_step_1 maps to 1, so bindings[1] becomes the LinearLayout passed as llStep1
        // below. Changing a number here without changing the matching bindings[...] cast breaks
        // the wiring.
        sViewsWithIds.put(R.id.ll_step_1, 1);
        sViewsWithIds.put(R.id.tv_config_step1, 2);
        sViewsWithIds.put(R.id.btn_next1, 3);
        sViewsWithIds.put(R.id.ll_step_2, 4);
        sViewsWithIds.put(R.id.et_input_wifi, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
        sViewsWithIds.put(R.id.et_input_password, 7);
        sViewsWithIds.put(R.id.btn_password_state, 8);
        sViewsWithIds.put(R.id.et_input_password_confirm, 9);
        sViewsWithIds.put(R.id.btn_password_state_confirm, 10);
        sViewsWithIds.put(R.id.btn_next_input_wifi, 11);
        sViewsWithIds.put(R.id.ll_step_4, 12);
        sViewsWithIds.put(R.id.v_video, 13);
        sViewsWithIds.put(R.id.tv_double_click, 14);
        sViewsWithIds.put(R.id.sl_no_light_blink, 15);
        sViewsWithIds.put(R.id.ll_green_light_blink, 16);
        sViewsWithIds.put(R.id.btn_green_light_blink, 17);
        sViewsWithIds.put(R.id.btn_next4, 18);
        sViewsWithIds.put(R.id.ll_search, 19);
        sViewsWithIds.put(R.id.iv_search, 20);
        sViewsWithIds.put(R.id.iv_search_finish, 21);
        sViewsWithIds.put(R.id.ll_found_device, 22);
        sViewsWithIds.put(R.id.tv_camera_nums, 23);
        sViewsWithIds.put(R.id.rv_devices, 24);
        sViewsWithIds.put(R.id.btn_config_it, 25);
        sViewsWithIds.put(R.id.ll_no_found_device, 26);
        sViewsWithIds.put(R.id.iv_not_search, 27);
        sViewsWithIds.put(R.id.btn_search_again, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.btn_help_click, 30);
        sViewsWithIds.put(R.id.ll_step_config_network, 31);
        sViewsWithIds.put(R.id.fl_top, 32);
        sViewsWithIds.put(R.id.btn_help, 33);
        sViewsWithIds.put(R.id.tv_step_config_network_desc, 34);
        sViewsWithIds.put(R.id.progress_step_config_network, 35);
        sViewsWithIds.put(R.id.tv_progress_step_config_network, 36);
        sViewsWithIds.put(R.id.ll_succ, 37);
        sViewsWithIds.put(R.id.btn_view_guide, 38);
        sViewsWithIds.put(R.id.btn_start, 39);
        sViewsWithIds.put(R.id.ll_step_success_signal, 40);
        sViewsWithIds.put(R.id.tv_step_success_signal_desc, 41);
        sViewsWithIds.put(R.id.iv_step_success_signal, 42);
        sViewsWithIds.put(R.id.btn_next_success_signal, 43);
        sViewsWithIds.put(R.id.btn_no_success_signal, 44);
        sViewsWithIds.put(R.id.ll_step_fail, 45);
        sViewsWithIds.put(R.id.tv_error_content, 46);
        sViewsWithIds.put(R.id.btn_view_it, 47);
        sViewsWithIds.put(R.id.btn_contact_us, 48);
        sViewsWithIds.put(R.id.btn_try_again, 49);
    }
    /**
     * The root FrameLayout taken from slot 0, held so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 50 is the array size: one root slot plus the 49 ids in sViewsWithIds. Adding a view id here
     * needs this size raised to match.
     */
    public ActivityK6NetworkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the order of the superclass constructor parameters. For example,
     * bindings[25] comes first as btnConfigIt because btn_config_it maps to 25. A slot whose view
     * type differs from its cast throws ClassCastException here.
     */
    private ActivityK6NetworkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since this binding registers no observable data.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (ezy.ui.background.ShadowedTextView) bindings[48]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (ezy.ui.background.ShadowedTextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (ezy.ui.background.ShadowedTextView) bindings[47]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (ezy.ui.background.ShadowedLayout) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[15]
            , (ezy.ui.widget.CenteredTitleBar) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.VideoView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so a rebind is scheduled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, so invalidation and execution
        // on different threads see a consistent value.
        synchronized(this) {
                // Only bit 0x1 is used, standing for the whole layout; there are no per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and true is returned regardless of
        // variableId or variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never reports a change or triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 consumes the pending rebind. There are no expressions to evaluate, so no
        // view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
