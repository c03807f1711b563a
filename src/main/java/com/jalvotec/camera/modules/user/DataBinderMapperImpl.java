/*
 * Maps the user module's layout resources to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that number, checks the root view's tag
 * string and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names BR ids through
 * InnerBrLookup. The static tables are filled once at class load and only read afterwards, and
 * collectDependencies lists four other mappers to be consulted alongside this one.
 */
package com.jalvotec.camera.modules.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.databinding.ActivityBugFeedbackBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityBugFeedbackHistoryBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityChangeEmailBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivitySettingLanguageBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivitySetupPasswordBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityUserAccountBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityUserEmailBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityUserInfoBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityUserInfoEditBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ActivityUserSettingBindingImpl;
import com.jalvotec.camera.modules.user.databinding.DialogAccountCancelBindingImpl;
import com.jalvotec.camera.modules.user.databinding.DialogAccountCancelConfirmBindingImpl;
import com.jalvotec.camera.modules.user.databinding.DialogAccountSubscribeBindingImpl;
import com.jalvotec.camera.modules.user.databinding.DialogDisableNotificationAlertBindingImpl;
import com.jalvotec.camera.modules.user.databinding.DialogSelectedDateBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemFeedbackHistoryBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemFeedbackPhotoBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemHobbyBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemMenuBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemReportCameraBindingImpl;
import com.jalvotec.camera.modules.user.databinding.ItemSingleValueBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutEditAddressBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutEditBirthdayBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutEditHobbyBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutEditInputBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutEditSingleBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutForgetPasswordBindingImpl;
import com.jalvotec.camera.modules.user.databinding.LayoutSetupPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every lookup reads the static tables shared by all
 * instances, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps, one per layout; 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
   * module's. Adding a layout means a new constant here, a put in the static block, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_ACTIVITYBUGFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYBUGFEEDBACKHISTORY = 2;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 3;

  private static final int LAYOUT_ACTIVITYSETTINGLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYUSEREMAIL = 7;

  private static final int LAYOUT_ACTIVITYUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 9;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 10;

  private static final int LAYOUT_DIALOGACCOUNTCANCEL = 11;

  private static final int LAYOUT_DIALOGACCOUNTCANCELCONFIRM = 12;

  private static final int LAYOUT_DIALOGACCOUNTSUBSCRIBE = 13;

  private static final int LAYOUT_DIALOGDISABLENOTIFICATIONALERT = 14;

  private static final int LAYOUT_DIALOGSELECTEDDATE = 15;

  private static final int LAYOUT_ITEMFEEDBACKHISTORY = 16;

  private static final int LAYOUT_ITEMFEEDBACKPHOTO = 17;

  private static final int LAYOUT_ITEMHOBBY = 18;

  private static final int LAYOUT_ITEMMENU = 19;

  private static final int LAYOUT_ITEMREPORTCAMERA = 20;

  private static final int LAYOUT_ITEMSINGLEVALUE = 21;

  private static final int LAYOUT_LAYOUTEDITADDRESS = 22;

  private static final int LAYOUT_LAYOUTEDITBIRTHDAY = 23;

  private static final int LAYOUT_LAYOUTEDITHOBBY = 24;

  private static final int LAYOUT_LAYOUTEDITINPUT = 25;

  private static final int LAYOUT_LAYOUTEDITSINGLE = 26;

  private static final int LAYOUT_LAYOUTFORGETPASSWORD = 27;

  /**
   * Highest local number; it equals the count of layouts, which is why both lookup tables are
   * given an initial capacity of 28.
   */
  private static final int LAYOUT_LAYOUTSETUPPASSWORD = 28;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, so this sparse map turns
   * them into the dense 1..28 numbers that the switch in getDataBinder uses. Capacity 28 matches
   * the number of puts below, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its constant; a resource left out here makes
    // getDataBinder return null for it even if a matching case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_feedback, LAYOUT_ACTIVITYBUGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_feedback_history, LAYOUT_ACTIVITYBUGFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_language, LAYOUT_ACTIVITYSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_account, LAYOUT_ACTIVITYUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_email, LAYOUT_ACTIVITYUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_cancel, LAYOUT_DIALOGACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_cancel_confirm, LAYOUT_DIALOGACCOUNTCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_subscribe, LAYOUT_DIALOGACCOUNTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disable_notification_alert, LAYOUT_DIALOGDISABLENOTIFICATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_date, LAYOUT_DIALOGSELECTEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_history, LAYOUT_ITEMFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_photo, LAYOUT_ITEMFEEDBACKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobby, LAYOUT_ITEMHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_camera, LAYOUT_ITEMREPORTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_value, LAYOUT_ITEMSINGLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_address, LAYOUT_LAYOUTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_birthday, LAYOUT_LAYOUTEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_hobby, LAYOUT_LAYOUTEDITHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_input, LAYOUT_LAYOUTEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_single, LAYOUT_LAYOUTEDITSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forget_password, LAYOUT_LAYOUTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setup_password, LAYOUT_LAYOUTSETUPPASSWORD);
  }

  /**
   * Returns a new list on each call holding four mapper instances, the library's base adapters
   * mapper plus three from other packages, in exactly the order they are added. Capacity 4 matches
   * the four adds.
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
   * Builds the binding for a single root view. Example: for layoutId R.layout.item_menu the sparse
   * lookup yields 19, the switch picks LAYOUT_ITEMMENU, and if the view's tag is the string
   * "layout/item_menu_0" an ItemMenuBindingImpl is built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not put in the static block come back as 0 here, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts; anything else skips straight to the null
    // return at the end, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed root view only and later compared with equals, so a tag of
      // any type is accepted but only the exact expected string matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this is a hard
      // error rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and there is a case for each of the
      // numbers 1 to 28, so control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUGFEEDBACK: {
          // Only the variant suffixed _0 is accepted; a tag naming another layout or another
          // variant falls through to the exception, whose message includes the received tag.
          if ("layout/activity_bug_feedback_0".equals(tag)) {
            return new ActivityBugFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bug_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUGFEEDBACKHISTORY: {
          if ("layout/activity_bug_feedback_history_0".equals(tag)) {
            return new ActivityBugFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bug_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLANGUAGE: {
          if ("layout/activity_setting_language_0".equals(tag)) {
            return new ActivitySettingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPASSWORD: {
          if ("layout/activity_setup_password_0".equals(tag)) {
            return new ActivitySetupPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCOUNT: {
          if ("layout/activity_user_account_0".equals(tag)) {
            return new ActivityUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREMAIL: {
          if ("layout/activity_user_email_0".equals(tag)) {
            return new ActivityUserEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new ActivityUserInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTCANCEL: {
          if ("layout/dialog_account_cancel_0".equals(tag)) {
            return new DialogAccountCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTCANCELCONFIRM: {
          if ("layout/dialog_account_cancel_confirm_0".equals(tag)) {
            return new DialogAccountCancelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_cancel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTSUBSCRIBE: {
          if ("layout/dialog_account_subscribe_0".equals(tag)) {
            return new DialogAccountSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISABLENOTIFICATIONALERT: {
          if ("layout/dialog_disable_notification_alert_0".equals(tag)) {
            return new DialogDisableNotificationAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disable_notification_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDDATE: {
          if ("layout/dialog_selected_date_0".equals(tag)) {
            return new DialogSelectedDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKHISTORY: {
          if ("layout/item_feedback_history_0".equals(tag)) {
            return new ItemFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKPHOTO: {
          if ("layout/item_feedback_photo_0".equals(tag)) {
            return new ItemFeedbackPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOBBY: {
          if ("layout/item_hobby_0".equals(tag)) {
            return new ItemHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCAMERA: {
          if ("layout/item_report_camera_0".equals(tag)) {
            return new ItemReportCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEVALUE: {
          if ("layout/item_single_value_0".equals(tag)) {
            return new ItemSingleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_value is invalid. Received: " + tag);
        }
        // Layouts whose resource names already start with layout_ keep that name as is, so their
        // tags read layout/layout_..., with the word layout twice.
        case  LAYOUT_LAYOUTEDITADDRESS: {
          if ("layout/layout_edit_address_0".equals(tag)) {
            return new LayoutEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITBIRTHDAY: {
          if ("layout/layout_edit_birthday_0".equals(tag)) {
            return new LayoutEditBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITHOBBY: {
          if ("layout/layout_edit_hobby_0".equals(tag)) {
            return new LayoutEditHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITINPUT: {
          if ("layout/layout_edit_input_0".equals(tag)) {
            return new LayoutEditInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITSINGLE: {
          if ("layout/layout_edit_single_0".equals(tag)) {
            return new LayoutEditSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORGETPASSWORD: {
          if ("layout/layout_forget_password_0".equals(tag)) {
            return new LayoutForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forget_password is invalid. Received: " + tag);
        }
        // Last case, matching the highest local number; a layout added after it needs its own case
        // with the same tag check and constructor call.
        case  LAYOUT_LAYOUTSETUPPASSWORD: {
          if ("layout/layout_setup_password_0".equals(tag)) {
            return new LayoutSetupPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setup_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; null here means this mapper
    // has no binding for the layout, not an error.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using InnerLayoutIdLookup rather
   * than the sparse table. A null tag and an unknown tag both give 0. Example:
   * "layout/item_hobby_0" yields R.layout.item_hobby, which INTERNAL_LAYOUT_ID_LOOKUP then maps to
   * 18.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so a null from the map is
    // replaced by 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is given as several views. Null or empty input returns null
   * before any lookup, and for a layout of this module only the first view's tag is checked,
   * raising the same exception as the single-view method when it is missing. No branch here
   * constructs a binding, so a caller receives either null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number step as in the single-view method, giving 0 for ids that
    // are not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds because the length check above already returned
      // for an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for any id other than BR._all, BR.item or BR.message, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads the shared static table; touching InnerBrLookup's static field runs its static block
    // first, so the three names are present on the first call.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Names for the local BR ids, keyed by the BR constants, so the table follows the BR
   * numbering used by the bindings of this module.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 3 matches the three ids put below; looked up by BR id value in
     * convertBrIdToString.
     */
    public static final SparseArray<String> brNames = new SparseArray(3);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.item, "item");
      brNames.put(BR.message, "message");
    }

    /**
     * Private constructor keeps other classes from creating instances; only the static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its layout resource id, the inverse of the tag checks in
   * getDataBinder. Keys must match those checks character for character, or getLayoutId and
   * getDataBinder disagree about a layout. The map is filled on first access, and in this file
   * only getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 28 is rounded up to 32 by HashMap, giving a resize threshold of 24 at the
     * default load factor of 0.75, so filling 28 entries resizes the table once, at class load
     * only.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap(28);

    static {
      // Values use the fully qualified R class of this module's package, the same R that the
      // sparse table above reads, so both tables refer to the same resource ids.
      layoutIds.put("layout/activity_bug_feedback_0", com.jalvotec.camera.modules.user.R.layout.activity_bug_feedback);
      layoutIds.put("layout/activity_bug_feedback_history_0", com.jalvotec.camera.modules.user.R.layout.activity_bug_feedback_history);
      layoutIds.put("layout/activity_change_email_0", com.jalvotec.camera.modules.user.R.layout.activity_change_email);
      layoutIds.put("layout/activity_setting_language_0", com.jalvotec.camera.modules.user.R.layout.activity_setting_language);
      layoutIds.put("layout/activity_setup_password_0", com.jalvotec.camera.modules.user.R.layout.activity_setup_password);
      layoutIds.put("layout/activity_user_account_0", com.jalvotec.camera.modules.user.R.layout.activity_user_account);
      layoutIds.put("layout/activity_user_email_0", com.jalvotec.camera.modules.user.R.layout.activity_user_email);
      layoutIds.put("layout/activity_user_info_0", com.jalvotec.camera.modules.user.R.layout.activity_user_info);
      layoutIds.put("layout/activity_user_info_edit_0", com.jalvotec.camera.modules.user.R.layout.activity_user_info_edit);
      layoutIds.put("layout/activity_user_setting_0", com.jalvotec.camera.modules.user.R.layout.activity_user_setting);
      layoutIds.put("layout/dialog_account_cancel_0", com.jalvotec.camera.modules.user.R.layout.dialog_account_cancel);
      layoutIds.put("layout/dialog_account_cancel_confirm_0", com.jalvotec.camera.modules.user.R.layout.dialog_account_cancel_confirm);
      layoutIds.put("layout/dialog_account_subscribe_0", com.jalvotec.camera.modules.user.R.layout.dialog_account_subscribe);
      layoutIds.put("layout/dialog_disable_notification_alert_0", com.jalvotec.camera.modules.user.R.layout.dialog_disable_notification_alert);
      layoutIds.put("layout/dialog_selected_date_0", com.jalvotec.camera.modules.user.R.layout.dialog_selected_date);
      layoutIds.put("layout/item_feedback_history_0", com.jalvotec.camera.modules.user.R.layout.item_feedback_history);
      layoutIds.put("layout/item_feedback_photo_0", com.jalvotec.camera.modules.user.R.layout.item_feedback_photo);
      layoutIds.put("layout/item_hobby_0", com.jalvotec.camera.modules.user.R.layout.item_hobby);
      layoutIds.put("layout/item_menu_0", com.jalvotec.camera.modules.user.R.layout.item_menu);
      layoutIds.put("layout/item_report_camera_0", com.jalvotec.camera.modules.user.R.layout.item_report_camera);
      layoutIds.put("layout/item_single_value_0", com.jalvotec.camera.modules.user.R.layout.item_single_value);
      layoutIds.put("layout/layout_edit_address_0", com.jalvotec.camera.modules.user.R.layout.layout_edit_address);
      layoutIds.put("layout/layout_edit_birthday_0", com.jalvotec.camera.modules.user.R.layout.layout_edit_birthday);
      layoutIds.put("layout/layout_edit_hobby_0", com.jalvotec.camera.modules.user.R.layout.layout_edit_hobby);
      layoutIds.put("layout/layout_edit_input_0", com.jalvotec.camera.modules.user.R.layout.layout_edit_input);
      layoutIds.put("layout/layout_edit_single_0", com.jalvotec.camera.modules.user.R.layout.layout_edit_single);
      layoutIds.put("layout/layout_forget_password_0", com.jalvotec.camera.modules.user.R.layout.layout_forget_password);
      layoutIds.put("layout/layout_setup_password_0", com.jalvotec.camera.modules.user.R.layout.layout_setup_password);
    }

    /**
     * Private constructor so the class serves only as a holder for its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
