/*
 * Concrete binding for the date dialog. It locates the five views by id plus the root FrameLayout,
 * hands them to the base constructor, and keeps a dirty-flag word guarded by the instance lock.
 * setVariable routes the message variable to setMessage, which only stores it. executeBindings
 * clears the flags and writes to no view, so the message never reaches the layout through this
 * class.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;

public class DialogSelectedDateBindingImpl extends DialogSelectedDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // five ids take slots 1 to 5, and the count 6 passed below covers slots 0 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_year, 1);
        sViewsWithIds.put(R.id.wv_month, 2);
        sViewsWithIds.put(R.id.wv_day, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSelectedDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots by the id map above: 5 is cancel, 4 confirm, 3 day, 2 month, 1 year. The
     * local field count of 0 means no observable fields are watched.
     */
    private DialogSelectedDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalvotec.commonres.customview.WheelView) bindings[3]
            , (com.jalvotec.commonres.customview.WheelView) bindings[2]
            , (com.jalvotec.commonres.customview.WheelView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so the library can later find the binding from
        // the view.
        setRootTag(root);
        // Leaves a dirty bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind. Assigning instead of OR-ing drops bit 0,
                // since a full pass covers it anyway.
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false so the caller can tell the variable was not taken. A
        // non-String value for message throws ClassCastException at the cast.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.message = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
