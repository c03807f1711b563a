/*
 * Concrete binding for the language settings screen. The public constructor has mapBindings walk
 * the view tree and fill a 12-slot array, and the private constructor casts those slots into the
 * base class fields. The layout has no variables or expressions, so the dirty flags only record
 * that a refresh was requested, and executeBindings just clears them.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedLayout;

public class ActivitySettingLanguageBindingImpl extends ActivitySettingLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 11 in layout order, so together with the root the array needs the 12
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; these views are found by id.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.ll_english, 4);
        sViewsWithIds.put(R.id.iv_english, 5);
        sViewsWithIds.put(R.id.ll_deutsch, 6);
        sViewsWithIds.put(R.id.iv_deutsch, 7);
        sViewsWithIds.put(R.id.ll_french, 8);
        sViewsWithIds.put(R.id.iv_french, 9);
        sViewsWithIds.put(R.id.ll_italian, 10);
        sViewsWithIds.put(R.id.iv_italian, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must equal the highest slot plus one. A view mapped to slot 12 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameters. For example,
        // ivDeutsch comes from slot 7 and ivEnglish from slot 5, so each cast must follow
        // sViewsWithIds rather than its argument position. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (ShadowedLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the layout's only flag bit. Setting it replaces the all-ones start value, and
            // hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable object is registered, so no field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data: the views are only looked up.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
