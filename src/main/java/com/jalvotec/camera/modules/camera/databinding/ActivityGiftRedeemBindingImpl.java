/*
 * Shows a GiftRedeem object's plan in two text views: one gets the cloud days followed by a label
 * string, the other gets the HD count followed by another label string. The constructor finds the
 * views once, using mapBindings and a static table of ids to slots. setItem stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the instance lock, then writes both texts. invalidateAll sets bit 0x4, so a full refresh
 * follows the same path as an item change.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityGiftRedeemBindingImpl extends ActivityGiftRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 are not listed;
     * the constructor takes them as the root LinearLayout, tvDays and tvHd.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_gift_name, 4);
        sViewsWithIds.put(R.id.tv_gift_unit, 5);
        sViewsWithIds.put(R.id.tv_pv, 6);
        sViewsWithIds.put(R.id.tv_live, 7);
        sViewsWithIds.put(R.id.tv_redeem_tips, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.btn_redeem, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 through 10, which is the highest slot in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGiftRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observed fields, which fits onFieldChange never reacting.
        // Slots are passed in the order of the superclass parameters, not slot order; for example,
        // slot 10 becomes the first view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ezy.ui.widget.CenteredTitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the two text views once they have been located.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvDays.setTag(null);
        this.tvHd.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass writes both texts even if setItem
        // has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the 0x1 that setItem sets. Both fall inside the 0x5
                // mask tested in executeBindings, so either bit causes the texts to be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setItem and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a generic variable id to the typed setter. Ids other than BR.item and BR.name
        // return false, so the caller can tell the value was not taken.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.GiftRedeem) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.GiftRedeem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0 this sets them to 0x1. Since 0x1 & 0x5 is nonzero, the next
            // executeBindings recomputes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value; no dirty bit is set and executeBindings never reads mName.
        this.mName = Name;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setItem that arrives during this pass
        // sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.camera.data.GiftRedeem item = mItem;
        java.lang.String itemPlanHdDescription = null;
        java.lang.String itemPlanCloudDaysDescription = null;
        com.jalvotec.camera.modules.camera.data.PlanItem itemPlan = null;
        int itemPlanHdCount = 0;
        java.lang.String tvHdAndroidStringDataPlanProductHdTvHdDescriptionTvHdAndroidStringDataPlanProductHd = null;
        java.lang.String itemPlanCloudDaysTvDaysDescriptionTvDaysAndroidStringDataPlanProductCloud = null;
        java.lang.String tvHdDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemPlan null. A null plan leaves cloudDays null and hdCount
                // 0, so the concatenation produces "null " and "0 " ahead of the labels.
                if (item != null) {
                    // read item.plan
                    itemPlan = item.getPlan();
                }


                // itemPlanCloudDaysDescription first holds cloudDays, which is joined with a
                // space. The variable is then overwritten with the cloud label string before the
                // final join.
                if (itemPlan != null) {
                    // read item.plan.cloudDays
                    itemPlanCloudDaysDescription = itemPlan.getCloudDays();
                    // read item.plan.hdCount
                    itemPlanHdCount = itemPlan.getHdCount();
                }


                // read item.plan.cloudDays + " "
                itemPlanCloudDaysTvDaysDescriptionTvDaysAndroidStringDataPlanProductCloud = ((itemPlanCloudDaysDescription) + (" "));
                // read item.plan.hdCount + " "
                tvHdDescription = ((itemPlanHdCount) + (" "));
            // read tvDays.getResources()
            itemPlanCloudDaysDescription = tvDays.getResources().getString(com.jalvotec.commonres.R.string.data_plan_product_cloud);
            // read tvHd.getResources()
            itemPlanHdDescription = tvHd.getResources().getString(com.jalvotec.commonres.R.string.data_plan_product_hd);


                // read ((item.plan.cloudDays) + (" ")) + (tvDays.getResources().getString(com.jalvotec.commonres.R.string.data_plan_product_cloud))
                itemPlanCloudDaysTvDaysDescriptionTvDaysAndroidStringDataPlanProductCloud = (itemPlanCloudDaysTvDaysDescriptionTvDaysAndroidStringDataPlanProductCloud) + (itemPlanCloudDaysDescription);
                // read ((item.plan.hdCount) + (" ")) + (tvHd.getResources().getString(com.jalvotec.commonres.R.string.data_plan_product_hd))
                tvHdAndroidStringDataPlanProductHdTvHdDescriptionTvHdAndroidStringDataPlanProductHd = (tvHdDescription) + (itemPlanHdDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: cloudDays "30" gives "30 " followed by the cloud label, and hdCount 2 gives
            // "2 " followed by the HD label. Both final strings go to DynamicAdapter.adapterText.
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvDays, itemPlanCloudDaysTvDaysDescriptionTvDaysAndroidStringDataPlanProductCloud);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvHd, tvHdAndroidStringDataPlanProductHdTvHdDescriptionTvHdAndroidStringDataPlanProductHd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
