/*
 * Turns the inflated activity_k8_network_config tree into the typed fields of its abstract parent.
 * mapBindings walks the view tree and fills an array of 50 slots: slot 0 holds the root
 * FrameLayout, and slots 1 to 49 hold the views whose ids appear in the static id-to-slot table.
 * The private constructor casts each slot to the type its parameter expects. Binding expressions
 * are not evaluated here. The dirty-flag methods only set and clear one long under a lock, and
 * setVariable and onFieldChange store and observe nothing.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class ActivityK8NetworkConfigBindingImpl extends ActivityK8NetworkConfigBinding  {

    /**
     * Null because no included sub-layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings fills. For example,
     * R.id.btn_config_it maps to 25, so bindings[25] becomes btnConfigIt.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 49 with no gaps, because slot 0 is kept for the root view. A new id needs
        // a fresh slot, a larger array size in mapBindings, and a matching cast in the private
        // constructor.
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
     * The layout root. It is kept so its tag can be cleared, and it has no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityK8NetworkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 is 49 table slots plus the root slot 0. If the size is smaller than the
        // largest slot plus one, mapBindings has no room for the highest-numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that sViewsWithIds assigns to that view's id, listed in the parent
     * constructor's parameter order. For example, btnContactUs takes bindings[48] and vVideo takes
     * bindings[13]. A wrong index gives a ClassCastException, or, when the types agree, a field
     * bound to the wrong view.
     */
    private ActivityK8NetworkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. It matches onFieldChange, which handles
        // no fields.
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
        // Clears the root's tag once mapBindings has read it, so the next line can store this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and sets it to 1, so a
        // first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. 1 is the only bit used, since no
                // variables or fields add bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the result reflects the latest
            // invalidate or execute from any thread.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and keeps no reference to the passed object.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to observed objects never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because this binding evaluates no
            // expressions. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones from the field initializer until the constructor calls invalidateAll. It is only
     * read and written inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
