/*
 * Turns the dialog_play_talk layout into a binding whose root is a LinearLayout with thirteen
 * child views. The constructor maps the tree into a fourteen-slot array from the id table, passes
 * slots 1 to 13 to the superclass in its parameter order, and marks the binding dirty. With no
 * variables and no observed fields, executeBindings only clears the flag, so the binding serves
 * purely for view lookup.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class DialogPlayTalkBindingImpl extends DialogPlayTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers 1 to 13 index the mapBindings array. Slot 0 is the root, which gives the 14
        // slots requested below.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.sl_playing, 2);
        sViewsWithIds.put(R.id.sl_saying, 3);
        sViewsWithIds.put(R.id.tv_talk_time, 4);
        sViewsWithIds.put(R.id.tv_wait_connected, 5);
        sViewsWithIds.put(R.id.sl_play_alert, 6);
        sViewsWithIds.put(R.id.sl_hold_talk, 7);
        sViewsWithIds.put(R.id.iv_talk, 8);
        sViewsWithIds.put(R.id.lav_talk, 9);
        sViewsWithIds.put(R.id.sl_play_bird, 10);
        sViewsWithIds.put(R.id.sl_light_on, 11);
        sViewsWithIds.put(R.id.iv_light_on, 12);
        sViewsWithIds.put(R.id.tv_light_on, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPlayTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPlayTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers. For example, bindings[12]
        // (iv_light_on) is the second argument and becomes ivLightOn, while bindings[2]
        // (sl_playing) is ninth and becomes slPlaying.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[7]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[11]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[6]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[10]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[2]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit here. Any nonzero value keeps hasPendingBindings true until
                // executeBindings.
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
        // Reports true for every id even though nothing is stored, so a caller cannot use the
        // result to tell whether the layout declares the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
