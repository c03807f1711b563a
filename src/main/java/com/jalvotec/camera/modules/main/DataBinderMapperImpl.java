/*
 * Connects this module's layout resources to their generated binding classes and translates
 * binding ids to and from readable strings. A static table turns each layout resource id into a
 * local code from 1 to 15. getDataBinder switches on that code, checks that the root view's tag
 * names the same layout, and builds the matching binding. getLayoutId maps a tag string back to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString maps a BR id to its property
 * name through InnerBrLookup. All the tables are filled by static initializers, so the methods
 * need no calls in any particular order.
 */
package com.jalvotec.camera.modules.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.databinding.ActivityAboutBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityDeveloperBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityImageShowBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityLoginBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityMediaBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityMessageBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterCodeBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterSuccessBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivitySigninBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivitySplashBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ActivityWebBindingImpl;
import com.jalvotec.camera.modules.main.databinding.DialogSystemPopupBindingImpl;
import com.jalvotec.camera.modules.main.databinding.FragmentWebBindingImpl;
import com.jalvotec.camera.modules.main.databinding.ItemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 2;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMEDIA = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREGISTERCODE = 8;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYSIGNIN = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYWEB = 12;

  private static final int LAYOUT_DIALOGSYSTEMPOPUP = 13;

  private static final int LAYOUT_FRAGMENTWEB = 14;

  private static final int LAYOUT_ITEMMESSAGE = 15;

  /**
   * Keyed by R.layout resource id, with the local code as the value; it is sized for the fifteen
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout left out of this block gets code 0, so getDataBinder returns null for it instead of
    // building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_code, LAYOUT_ACTIVITYREGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_popup, LAYOUT_DIALOGSYSTEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
  }

  /**
   * Returns the other modules' mappers in a new list on each call; the capacity of 4 matches the
   * four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonres.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonsdk.DataBinderMapperImpl());
    result.add(new ezy.ui.recycleview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId belongs to no layout
   * in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_web maps to 12 and selects the LAYOUT_ACTIVITYWEB case, while
    // an id missing from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag, and a missing tag throws instead of returning null, so a
      // view inflated without its layout tag fails loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag that is not this exact String, or is not a
          // String at all, fails the test and reaches the throw below.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPER: {
          if("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCODE: {
          if("layout/activity_register_code_0".equals(tag)) {
            return new ActivityRegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMPOPUP: {
          if("layout/dialog_system_popup_0".equals(tag)) {
            return new DialogSystemPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, because every case in the switch either returns a
    // binding or throws.
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: it turns a tag such as
   * "layout/item_message_0" into R.layout.item_message.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag this module does not know.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case where a layout's root is given as several views; a null or empty array
   * returns null right away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. When the tag is present the
      // method still returns null, because no layout in this module is built from several root
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id not in the table, so an unknown id gives null and not
   * an exception. For example, BR.item (3) gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the BR-id-to-name table as a static field filled when the class loads; the private
   * constructor keeps instances from being created.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the seven BR constants. The keys come straight from BR, so a property added there
     * needs a matching entry here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.isEditable, "isEditable");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.software, "software");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. As a nested class it is initialized on
   * first use, so the map is built when getLayoutId first runs.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must equal the tag literal that getDataBinder checks for the same layout. If they
      // differ, getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_0", com.jalvotec.camera.modules.main.R.layout.activity_about);
      sKeys.put("layout/activity_developer_0", com.jalvotec.camera.modules.main.R.layout.activity_developer);
      sKeys.put("layout/activity_image_show_0", com.jalvotec.camera.modules.main.R.layout.activity_image_show);
      sKeys.put("layout/activity_login_0", com.jalvotec.camera.modules.main.R.layout.activity_login);
      sKeys.put("layout/activity_media_0", com.jalvotec.camera.modules.main.R.layout.activity_media);
      sKeys.put("layout/activity_message_0", com.jalvotec.camera.modules.main.R.layout.activity_message);
      sKeys.put("layout/activity_register_0", com.jalvotec.camera.modules.main.R.layout.activity_register);
      sKeys.put("layout/activity_register_code_0", com.jalvotec.camera.modules.main.R.layout.activity_register_code);
      sKeys.put("layout/activity_register_success_0", com.jalvotec.camera.modules.main.R.layout.activity_register_success);
      sKeys.put("layout/activity_signin_0", com.jalvotec.camera.modules.main.R.layout.activity_signin);
      sKeys.put("layout/activity_splash_0", com.jalvotec.camera.modules.main.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", com.jalvotec.camera.modules.main.R.layout.activity_web);
      sKeys.put("layout/dialog_system_popup_0", com.jalvotec.camera.modules.main.R.layout.dialog_system_popup);
      sKeys.put("layout/fragment_web_0", com.jalvotec.camera.modules.main.R.layout.fragment_web);
      sKeys.put("layout/item_message_0", com.jalvotec.camera.modules.main.R.layout.item_message);
    }

    /**
     * The private constructor keeps this class usable only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
