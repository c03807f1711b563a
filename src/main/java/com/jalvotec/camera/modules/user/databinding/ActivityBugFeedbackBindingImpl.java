/*
 * Concrete binding for the bug feedback layout. It finds each identified view in the inflated tree
 * once, hands those views to the parent's final fields, and keeps a dirty flag for rebinding. The
 * class holds no variables and watches no fields (the local field count is 0), so executeBindings
 * has nothing to push into the views and only clears the flag. Construction runs in a fixed order:
 * the views are mapped first, then the root is tagged with this binding, and finally invalidateAll
 * schedules one rebind pass.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

public class ActivityBugFeedbackBindingImpl extends ActivityBugFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0, the root, takes no
        // entry here. For example, R.id.btn_history maps to 2, so bindings[2] is the view the
        // constructor passes as btnHistory.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_history, 2);
        sViewsWithIds.put(R.id.ll_type_app, 3);
        sViewsWithIds.put(R.id.iv_check_app, 4);
        sViewsWithIds.put(R.id.ll_type_device, 5);
        sViewsWithIds.put(R.id.iv_check_device, 6);
        sViewsWithIds.put(R.id.ll_type_all, 7);
        sViewsWithIds.put(R.id.iv_check_all, 8);
        sViewsWithIds.put(R.id.sl_camera, 9);
        sViewsWithIds.put(R.id.list_camera, 10);
        sViewsWithIds.put(R.id.tv_no_devices, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.tv_content_length, 13);
        sViewsWithIds.put(R.id.sl_content_error, 14);
        sViewsWithIds.put(R.id.tv_photo_num, 15);
        sViewsWithIds.put(R.id.list_photos, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBugFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 identified views in slots 1 to 17.
        // Adding a view to this map means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBugFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical parameter order, so each
        // index is chosen to match its view rather than counting up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ezy.ui.background.ShadowedTextView) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[9]
            , (ezy.ui.background.ShadowedLayout) bindings[14]
            , (ezy.ui.widget.CenteredTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, before setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll runs.
     * The methods above read and write it only while holding the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
