/*
 * Shows one AI album entry: the same cover URL in three square images, plus a name label built as
 * name, open bracket, count, close bracket. setItem sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2 for a full rebind. executeBindings clears both bits under the lock and recomputes every
 * value when either bit is set. All five views come from the mapped slots 0 to 4; no id lookup is
 * used.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.data.AiAlbumData;
import com.jalvotec.commonres.customview.SquareImageView;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

import ezy.ui.background.ShadowedLinearLayout;

public class ItemAiAlbumBindingImpl extends ItemAiAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id alone, so the constructor relies only on slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ShadowedLinearLayout mboundView0;
    @NonNull
    private final SquareImageView mboundView1;
    @NonNull
    private final SquareImageView mboundView2;
    @NonNull
    private final SquareImageView mboundView3;

    public ItemAiAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, three square images, and the name text in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ShadowedLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SquareImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures the cover images and label are filled on the first pass even without setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-rebind bit.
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
        if (BR.item == variableId) {
            // Returns false for other variable ids. A non-AiAlbumData value causes a
            // ClassCastException.
            setItem((AiAlbumData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AiAlbumData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit.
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
        // Copying and zeroing in one locked step means a concurrent setItem schedules a further
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiAlbumData item = mItem;
        String aiAlbumDataGetAiNameItem1 = null;
        String tvNameAndroidStringFolderNumDoubleTagAiAlbumDataGetCountItemGetCount1 = null;
        String aiAlbumDataGetCoverUrlItem = null;
        int aiAlbumDataGetCountItem = 0;

        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, recomputes the label and cover.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and the count stays 0. Java string
                // concatenation then yields the text null(0), and a null cover URL is passed to
                // the images.
                if (item != null) {
                    // read item.aiName
                    aiAlbumDataGetAiNameItem1 = item.getAiName();
                    // read item.coverUrl
                    aiAlbumDataGetCoverUrlItem = item.getCoverUrl();
                    // read item.count
                    aiAlbumDataGetCountItem = item.getCount();
                }


                // read (item.aiName) + ("(")
                aiAlbumDataGetAiNameItem1 = (aiAlbumDataGetAiNameItem1) + ("(");


                // read ((item.aiName) + ("(")) + (item.getCount())
                tvNameAndroidStringFolderNumDoubleTagAiAlbumDataGetCountItemGetCount1 = ((aiAlbumDataGetAiNameItem1) + (aiAlbumDataGetCountItem));


                // read (((item.aiName) + ("(")) + (item.getCount())) + (")")
                tvNameAndroidStringFolderNumDoubleTagAiAlbumDataGetCountItemGetCount1 = ((tvNameAndroidStringFolderNumDoubleTagAiAlbumDataGetCountItemGetCount1) + (")"));
        }
        // Same 0x3 mask as above, so all four views always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three square images receive the same cover URL.
            ImageViewAdapter.adaptSrc(this.mboundView1, aiAlbumDataGetCoverUrlItem);
            ImageViewAdapter.adaptSrc(this.mboundView2, aiAlbumDataGetCoverUrlItem);
            ImageViewAdapter.adaptSrc(this.mboundView3, aiAlbumDataGetCoverUrlItem);
            // Worked example: name Cats with count 12 becomes Cats( then Cats(12 and finally
            // Cats(12), which is passed to DynamicAdapter.adapterText.
            DynamicAdapter.adapterText(this.tvName, tvNameAndroidStringFolderNumDoubleTagAiAlbumDataGetCountItemGetCount1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
