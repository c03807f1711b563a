/*
 * Concrete binding for item_wifi that shows a ScanResult's SSID in a text view. setItem stores the
 * item, sets dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit inside mask 0x3
 * is set, it reads the SSID (null if there is no item) and passes it, together with the text view,
 * to DynamicAdapter.adapterText.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.net.wifi.ScanResult;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

public class ItemWifiBindingImpl extends ItemWifiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_wifi_pwd, 2);
    sViewsWithIds.put(R.id.iv_wifi_level, 3);
  }
  @NonNull
  private final TextView tvSsid;

  public ItemWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.llRoot.setTag(null);
    // The SSID view gets a private field because the base class keeps no reference to it; its tag
    // is cleared like the root's.
    this.tvSsid = (TextView) bindings[1];
    this.tvSsid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh. It lies inside the 0x3 mask that executeBindings tests, so
        // the SSID text is written even if setItem was never called.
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
      setItem((ScanResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ScanResult Item) {
    this.mItem = Item;
    // Bit 0x1 records the item change, set under the same lock that executeBindings uses to read
    // and clear the word.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a setItem that arrives during the pass
    // leaves a fresh bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ScanResult item = mItem;
    String javaLangStringItemSSID = null;

    // Example: right after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so
    // the SSID is read. When the flags are 0, the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the text stays null, and null is what adapterText receives.
                if (item != null) {
                    javaLangStringItemSSID = item.SSID;
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        DynamicAdapter.adapterText(this.tvSsid, javaLangStringItemSSID);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
