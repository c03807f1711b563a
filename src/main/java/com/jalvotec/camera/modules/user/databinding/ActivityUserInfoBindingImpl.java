/*
 * Connects a UserInfo item to the user info screen. setItem stores the item, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then reads the avatar, nickname and email and pushes
 * them into the avatar image and two text views through the shared adapter helpers. Bit 0x2 is the
 * full-invalidation flag that the constructor sets, so the first pass runs even before any item
 * arrives. The flags are read and cleared under the object lock, and the view updates run outside
 * it.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.data.UserInfo;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from this table. Slots 1 to 3 hold the avatar, email and nickname
        // views that carry expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.ll_email, 6);
        sViewsWithIds.put(R.id.ll_nickname, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the three bound views and the four views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example btnBack is slot 5
        // but the first argument.
        super(bindingComponent, root, 0
                , (ShadowedLayout) bindings[5]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Resets the tags on the views that carry expressions, now that they are held in fields.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It falls inside the 0x3 mask in executeBindings, so
            // a full invalidation refreshes all three views even when the item is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (BR.item == variableId) {
            // Passing a non-UserInfo object under BR.item throws ClassCastException at this cast.
            setItem((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UserInfo Item) {
        // The field is stored first so the rebind scheduled below reads this item.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending full invalidation (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives during the view
            // updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = null;
        String nickName = null;
        UserInfo item = mItem;
        String userEmail = null;

        // The mask 0x3 covers the item bit plus the full-invalidation bit. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so values are read even while
        // the item is still null.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all three strings null.
            if (item != null) {
                // read item.avatar
                avatar = item.getAvatar();
                // read item.nickName
                nickName = item.getNickName();
                // read item.userEmail
                userEmail = item.getUserEmail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are still passed on, so clearing the item hands null to all three
            // adapters, and what they show for it is up to them.
            ImageViewAdapter.adaptAvatar(this.ivAvatar, avatar);
            DynamicAdapter.adapterText(this.tvEmail, userEmail);
            DynamicAdapter.adapterText(this.tvNickname, nickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
