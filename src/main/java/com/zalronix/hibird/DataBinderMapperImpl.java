/*
 * Data binding mapper for a module that owns no binding layouts, so lookups by layout ID or tag
 * find nothing. It defers to the eight dependency mappers listed in collectDependencies. Its only
 * real work is turning the BR variable IDs 0-6 into their names through InnerBrLookup, which
 * mirrors BR.
 */
package com.zalronix.hibird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every ID and the tag checks below never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvotec.camera.modules.album.DataBinderMapperImpl());
    result.add(new com.jalvotec.camera.modules.camera.DataBinderMapperImpl());
    result.add(new com.jalvotec.camera.modules.main.DataBinderMapperImpl());
    result.add(new com.jalvotec.camera.modules.user.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonres.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonsdk.DataBinderMapperImpl());
    result.add(new ezy.ui.recycleview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null means this module has no binding for the layout.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag map is empty, so every tag yields 0.
    Integer layoutId = InnerLayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs outside 0-6.
    return InnerBrLookup.keys.get(localId);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven BR constants, and each key and name pair mirrors BR.
     */
    public static final SparseArray<String> keys = new SparseArray<>(7);

    static {
      keys.put(0, "_all");
      keys.put(1, "imageUrl");
      keys.put(2, "isEditable");
      keys.put(3, "item");
      keys.put(4, "message");
      keys.put(5, "name");
      keys.put(6, "software");
    }

    private InnerBrLookup() {
    }
  }
}
