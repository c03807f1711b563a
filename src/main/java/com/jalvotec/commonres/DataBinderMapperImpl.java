/*
 * Resolves layout resource ids and view tags of this module to their binding classes for the data
 * binding library. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * tag string before building the matching Impl, and getLayoutId maps a tag back to a resource id.
 * collectDependencies lists other mappers so that layouts declared in those modules can be
 * resolved as well. The lookup table, the switch and InnerLayoutIdLookup each list the same nine
 * layouts and must be edited together.
 */
package com.jalvotec.commonres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.databinding.CustomVideoPalyerControllerBindingImpl;
import com.jalvotec.commonres.databinding.DialogCommonBindingImpl;
import com.jalvotec.commonres.databinding.DialogCommonGreenBindingImpl;
import com.jalvotec.commonres.databinding.DialogGroupSelectImageBindingImpl;
import com.jalvotec.commonres.databinding.DialogOpenPermissionBindingImpl;
import com.jalvotec.commonres.databinding.DialogSelectImageBindingImpl;
import com.jalvotec.commonres.databinding.DialogShageImageBindingImpl;
import com.jalvotec.commonres.databinding.ItemTabBindingImpl;
import com.jalvotec.commonres.databinding.ItemTabK7BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_CUSTOMVIDEOPALYERCONTROLLER = 1;

  private static final int LAYOUT_DIALOGCOMMON = 2;

  private static final int LAYOUT_DIALOGCOMMONGREEN = 3;

  private static final int LAYOUT_DIALOGGROUPSELECTIMAGE = 4;

  private static final int LAYOUT_DIALOGOPENPERMISSION = 5;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 6;

  private static final int LAYOUT_DIALOGSHAGEIMAGE = 7;

  private static final int LAYOUT_ITEMTAB = 8;

  private static final int LAYOUT_ITEMTABK7 = 9;

  /**
   * Capacity 9 matches the nine layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_video_palyer_controller, LAYOUT_CUSTOMVIDEOPALYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_green, LAYOUT_DIALOGCOMMONGREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_select_image, LAYOUT_DIALOGGROUPSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_permission, LAYOUT_DIALOGOPENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shage_image, LAYOUT_DIALOGSHAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_k7, LAYOUT_ITEMTABK7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonsdk.DataBinderMapperImpl());
    result.add(new ezy.ui.recycleview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_common this yields 2 (LAYOUT_DIALOGCOMMON); for any unregistered layout
    // it yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIDEOPALYERCONTROLLER: {
          // Only the exact tag string is accepted; any other non-null tag throws
          // IllegalArgumentException that reports the tag received.
          if ("layout/custom_video_palyer_controller_0".equals(tag)) {
            return new CustomVideoPalyerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_video_palyer_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONGREEN: {
          if ("layout/dialog_common_green_0".equals(tag)) {
            return new DialogCommonGreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_green is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPSELECTIMAGE: {
          if ("layout/dialog_group_select_image_0".equals(tag)) {
            return new DialogGroupSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPERMISSION: {
          if ("layout/dialog_open_permission_0".equals(tag)) {
            return new DialogOpenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAGEIMAGE: {
          if ("layout/dialog_shage_image_0".equals(tag)) {
            return new DialogShageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shage_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABK7: {
          if ("layout/item_tab_k7_0".equals(tag)) {
            return new ItemTabK7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_k7 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine registered layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers must read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_tab_0" gives R.layout.item_tab; a tag that is not in the table
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No registered layout has a case here, so even a known layout id falls through to null once
      // a tag is present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all and BR.message.
    return InnerBrLookup.brNameById.get(localId);
  }

  /**
   * The tag table sits in a nested class, so the JVM builds it the first time layoutIdByTag is
   * used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 9 matches the nine tags put below; keys are the same strings getDataBinder compares
     * against.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(9);

    static {
      layoutIdByTag.put("layout/custom_video_palyer_controller_0", R.layout.custom_video_palyer_controller);
      layoutIdByTag.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutIdByTag.put("layout/dialog_common_green_0", R.layout.dialog_common_green);
      layoutIdByTag.put("layout/dialog_group_select_image_0", R.layout.dialog_group_select_image);
      layoutIdByTag.put("layout/dialog_open_permission_0", R.layout.dialog_open_permission);
      layoutIdByTag.put("layout/dialog_select_image_0", R.layout.dialog_select_image);
      layoutIdByTag.put("layout/dialog_shage_image_0", R.layout.dialog_shage_image);
      layoutIdByTag.put("layout/item_tab_0", R.layout.item_tab);
      layoutIdByTag.put("layout/item_tab_k7_0", R.layout.item_tab_k7);
    }

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids registered below out of the seven in BR.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(2);

    static {
      brNameById.put(BR._all, "_all");
      brNameById.put(BR.message, "message");
    }

    /**
     * A private constructor means the class holds only its static table.
     */
    private InnerBrLookup() {}
  }
}
