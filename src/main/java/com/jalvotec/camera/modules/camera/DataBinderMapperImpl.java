/*
 * Maps this camera module's layout resources and root-view tags to the binding classes that wrap
 * them, as an implementation of the AndroidX DataBinderMapper. A layout resource id first becomes
 * a dense local number from 1 to 104 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks
 * one of three helper methods by blocks of 50, and a switch case there checks the root view's tag
 * before it builds the binding. getLayoutId goes the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small bindable-property id into its
 * name through InnerBrLookup. collectDependencies returns the mappers of five other modules so
 * their layouts and ids can be resolved as well. All lookup tables are filled once in static
 * initializers, and the code shown only reads them afterwards.
 */
package com.jalvotec.camera.modules.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.databinding.ActivityAddCameraK7BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityAddCameraTypeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityCameraBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityCameraUpdateNameBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityCouponAndBountyBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityDrBirdShareBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupComparisonBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupSubscribeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupSubscribeHistoryBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityGiftRedeemBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityGiftRedeemIndexBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityHibirdRewardsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityJoinCameraBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityK6NetworkConfigBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityK7NetworkConfigBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityK8NetworkConfigBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityListBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityLiveBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNetworkTestBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamAdvancedBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamBatteryDownBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamCameraInfoBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamOtaUpdateBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamSettingBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamSettingConfigBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityNotificationSettingsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityShareHistoryListBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityShareInviteBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityShareListBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityShareSettingBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ActivityTermsAndRulesBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogAddHibirdTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogBleScanResultBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogCameraPowerOffBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogCameraUnbindTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogConfigNetTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDataplanAlertBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDownBatteryTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdCapturesBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdOprBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdSelectImageBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogEnterPwdBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogFlipupSubscribeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogGreenLightBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdAdvanceConfirmBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdMoreBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNetworkBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNetworkTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNoConfigureNetworkTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdOtaTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareAlertBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareUsersBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogLightHelpBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogLowBatteryBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogLowPowerModeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNetworkConfigHelpBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamHelpBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamOtaVersionBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamRemindBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNoSdAlertBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogNotificationAlertBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogPlayTalkBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogRedeemAlertBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogRedeemTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogRewardTipsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogSelectedTimeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.DialogWifiEnterPwdBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemBirdChatBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemBirdChatShareBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCameraBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetListBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetValueBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCapturePictureBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemCouponBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemDevicePlanBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemFoundDeviceBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemGiftBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemGiftRedeemHistoryBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemMainMenuBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemRewardsBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemShareCameraBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemShareCameraNidcamBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemShareUserBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemSmartRemindBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemSubBasicBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemSubPremiumBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemSubStandardBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemSubscribeHistoryBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.ItemWifiBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig1BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig2BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig3BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig4BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig5BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig7BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig8BindingImpl;
import com.jalvotec.camera.modules.camera.databinding.LayoutManagerSubscribeBindingImpl;
import com.jalvotec.camera.modules.camera.databinding.PopSelectWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so all instances behave the
 * same. For a layout to bind, five places must agree: its local constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper method that owns its block of 50, its tag
 * string in that case, and its key in InnerLayoutIdLookup. A layout registered in only some of
 * them is either ignored, with getDataBinder returning null, or rejected with an exception on its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 104 in declaration order. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key and the dispatch code reads 0 as a layout
   * outside this module. The value also picks the helper method as (value - 1) / 50, so 1 gives 0
   * / 50 = 0 and this layout's case sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDCAMERAK7 = 1;

  /**
   * Local number 2; (2 - 1) / 50 = 0 by integer division, so it is also handled by the first
   * helper. Each constant must stay unique, since two layouts sharing a number would share one
   * switch case and the second case label would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDCAMERATYPE = 2;

  /**
   * Local number 3, reached for R.layout.activity_camera and, on the tag path, for the tag
   * "layout/activity_camera_0".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERAUPDATENAME = 4;

  private static final int LAYOUT_ACTIVITYCOUPONANDBOUNTY = 5;

  private static final int LAYOUT_ACTIVITYDRBIRDSHARE = 6;

  private static final int LAYOUT_ACTIVITYFLIPUPCOMPARISON = 7;

  private static final int LAYOUT_ACTIVITYFLIPUPSUBSCRIBE = 8;

  private static final int LAYOUT_ACTIVITYFLIPUPSUBSCRIBEHISTORY = 9;

  private static final int LAYOUT_ACTIVITYGIFTREDEEM = 10;

  private static final int LAYOUT_ACTIVITYGIFTREDEEMINDEX = 11;

  private static final int LAYOUT_ACTIVITYHIBIRDREWARDS = 12;

  /**
   * Local number 13, still in the first block. Renumbering a constant without moving its case into
   * the helper that owns the new block would make getDataBinder return null for that layout
   * instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYJOINCAMERA = 13;

  /**
   * Numbers 14, 15 and 16 belong to three separate network-config layouts. Each has its own tag
   * and binding class, so none of them can be bound with another's resource id.
   */
  private static final int LAYOUT_ACTIVITYK6NETWORKCONFIG = 14;

  private static final int LAYOUT_ACTIVITYK7NETWORKCONFIG = 15;

  private static final int LAYOUT_ACTIVITYK8NETWORKCONFIG = 16;

  /**
   * Local number 17; like every number from 1 to 50 it is dispatched to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLIST = 17;

  private static final int LAYOUT_ACTIVITYLIVE = 18;

  private static final int LAYOUT_ACTIVITYNETWORKTEST = 19;

  private static final int LAYOUT_ACTIVITYNIDCAMADVANCED = 20;

  private static final int LAYOUT_ACTIVITYNIDCAMBATTERYDOWN = 21;

  private static final int LAYOUT_ACTIVITYNIDCAMCAMERAINFO = 22;

  private static final int LAYOUT_ACTIVITYNIDCAMOTAUPDATE = 23;

  private static final int LAYOUT_ACTIVITYNIDCAMSETTING = 24;

  /**
   * Local number 25, the midpoint of the first block. The block size of 50 is the only thing that
   * links a number to its helper; nothing else in the lookup depends on it.
   */
  private static final int LAYOUT_ACTIVITYNIDCAMSETTINGCONFIG = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSHAREHISTORYLIST = 27;

  private static final int LAYOUT_ACTIVITYSHAREINVITE = 28;

  private static final int LAYOUT_ACTIVITYSHARELIST = 29;

  private static final int LAYOUT_ACTIVITYSHARESETTING = 30;

  /**
   * Local number 31, the last of the activity layouts. The next number, 32, starts the dialog
   * layouts but stays in the same helper block.
   */
  private static final int LAYOUT_ACTIVITYTERMSANDRULES = 31;

  /**
   * Dialog layouts start here at 32; they still fall in the first helper block because (32 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_DIALOGADDHIBIRDTIPS = 32;

  private static final int LAYOUT_DIALOGBLESCANRESULT = 33;

  private static final int LAYOUT_DIALOGCAMERAPOWEROFF = 34;

  private static final int LAYOUT_DIALOGCAMERAUNBINDTIPS = 35;

  private static final int LAYOUT_DIALOGCONFIGNETTIPS = 36;

  private static final int LAYOUT_DIALOGDATAPLANALERT = 37;

  private static final int LAYOUT_DIALOGDOWNBATTERYTIPS = 38;

  /**
   * Local number 39; (39 - 1) / 50 = 0, so its case is among the dialog cases at the end of the
   * first helper.
   */
  private static final int LAYOUT_DIALOGDRBIRD = 39;

  private static final int LAYOUT_DIALOGDRBIRDCAPTURES = 40;

  private static final int LAYOUT_DIALOGDRBIRDOPR = 41;

  private static final int LAYOUT_DIALOGDRBIRDSELECTIMAGE = 42;

  private static final int LAYOUT_DIALOGENTERPWD = 43;

  private static final int LAYOUT_DIALOGFLIPUPSUBSCRIBE = 44;

  private static final int LAYOUT_DIALOGGREENLIGHT = 45;

  private static final int LAYOUT_DIALOGHIBIRDADVANCECONFIRM = 46;

  private static final int LAYOUT_DIALOGHIBIRDMORE = 47;

  private static final int LAYOUT_DIALOGHIBIRDNETWORK = 48;

  private static final int LAYOUT_DIALOGHIBIRDNETWORKTIPS = 49;

  /**
   * Local number 50, the top of the first block: (50 - 1) / 50 = 0, so its case is the final case
   * of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGHIBIRDNOCONFIGURENETWORKTIPS = 50;

  /**
   * Local number 51, the first of the second block: (51 - 1) / 50 = 1. Its case is in
   * internalGetViewDataBinding1, not the first helper, even though the dialog group continues
   * across the boundary.
   */
  private static final int LAYOUT_DIALOGHIBIRDOTATIPS = 51;

  private static final int LAYOUT_DIALOGINVITESHARE = 52;

  /**
   * Local number 53; (53 - 1) / 50 = 1, so it sits in the second helper next to its neighbours 52
   * and 54.
   */
  private static final int LAYOUT_DIALOGINVITESHAREALERT = 53;

  private static final int LAYOUT_DIALOGINVITESHAREUSERS = 54;

  private static final int LAYOUT_DIALOGLIGHTHELP = 55;

  private static final int LAYOUT_DIALOGLOWBATTERY = 56;

  private static final int LAYOUT_DIALOGLOWPOWERMODE = 57;

  private static final int LAYOUT_DIALOGNETWORKCONFIGHELP = 58;

  private static final int LAYOUT_DIALOGNIDCAMHELP = 59;

  private static final int LAYOUT_DIALOGNIDCAMOTAVERSION = 60;

  private static final int LAYOUT_DIALOGNIDCAMREMIND = 61;

  /**
   * Local number 62; (62 - 1) / 50 = 1 places it in the second helper.
   */
  private static final int LAYOUT_DIALOGNOSDALERT = 62;

  private static final int LAYOUT_DIALOGNOTIFICATIONALERT = 63;

  private static final int LAYOUT_DIALOGPLAYTALK = 64;

  private static final int LAYOUT_DIALOGREDEEMALERT = 65;

  private static final int LAYOUT_DIALOGREDEEMTIPS = 66;

  private static final int LAYOUT_DIALOGREWARDTIPS = 67;

  private static final int LAYOUT_DIALOGSELECTEDTIME = 68;

  /**
   * Local number 69, the last dialog layout; the fragment layouts follow at 70.
   */
  private static final int LAYOUT_DIALOGWIFIENTERPWD = 69;

  /**
   * The fragment layouts take 70 and 71; (70 - 1) / 50 = 1 and (71 - 1) / 50 = 1 place both in the
   * second helper.
   */
  private static final int LAYOUT_FRAGMENTCAMERA = 70;

  private static final int LAYOUT_FRAGMENTCAMERANIDCAM = 71;

  /**
   * List-item layouts take the range 72 to 95, which lies wholly in the second block.
   */
  private static final int LAYOUT_ITEMBIRDCHAT = 72;

  private static final int LAYOUT_ITEMBIRDCHATSHARE = 73;

  private static final int LAYOUT_ITEMCAMERA = 74;

  private static final int LAYOUT_ITEMCAMERANIDCAM = 75;

  private static final int LAYOUT_ITEMCAMERASET = 76;

  private static final int LAYOUT_ITEMCAMERASETLIST = 77;

  private static final int LAYOUT_ITEMCAMERASETVALUE = 78;

  private static final int LAYOUT_ITEMCAPTUREPICTURE = 79;

  private static final int LAYOUT_ITEMCOUPON = 80;

  private static final int LAYOUT_ITEMDEVICEPLAN = 81;

  private static final int LAYOUT_ITEMFOUNDDEVICE = 82;

  private static final int LAYOUT_ITEMGIFT = 83;

  private static final int LAYOUT_ITEMGIFTREDEEMHISTORY = 84;

  /**
   * Local number 85; (85 - 1) / 50 = 1, second helper.
   */
  private static final int LAYOUT_ITEMMAINMENU = 85;

  private static final int LAYOUT_ITEMREWARDS = 86;

  private static final int LAYOUT_ITEMSHARECAMERA = 87;

  private static final int LAYOUT_ITEMSHARECAMERANIDCAM = 88;

  private static final int LAYOUT_ITEMSHAREUSER = 89;

  private static final int LAYOUT_ITEMSMARTREMIND = 90;

  private static final int LAYOUT_ITEMSUBBASIC = 91;

  private static final int LAYOUT_ITEMSUBPREMIUM = 92;

  private static final int LAYOUT_ITEMSUBSTANDARD = 93;

  private static final int LAYOUT_ITEMSUBSCRIBEHISTORY = 94;

  /**
   * Local number 95, the last item layout; with R.layout.item_wifi the dispatch computes (95 - 1)
   * / 50 = 1.
   */
  private static final int LAYOUT_ITEMWIFI = 95;

  /**
   * The layout_config group begins at 96. Numbers 96 to 100 fall in block 1, but the last two
   * members of this group, at 101 and 102, cross into block 2.
   */
  private static final int LAYOUT_LAYOUTCONFIG1 = 96;

  private static final int LAYOUT_LAYOUTCONFIG2 = 97;

  private static final int LAYOUT_LAYOUTCONFIG3 = 98;

  private static final int LAYOUT_LAYOUTCONFIG4 = 99;

  /**
   * Local number 100, the top of the second block: (100 - 1) / 50 = 1 by integer division, so this
   * case is the last one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCONFIG5 = 100;

  /**
   * Local number 101 opens the third block: (101 - 1) / 50 = 2, so its case sits in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTCONFIG7 = 101;

  private static final int LAYOUT_LAYOUTCONFIG8 = 102;

  /**
   * Local number 103; (103 - 1) / 50 = 2, third helper.
   */
  private static final int LAYOUT_LAYOUTMANAGERSUBSCRIBE = 103;

  /**
   * The highest local number, 104; (104 - 1) / 50 = 2, so the dispatch switch needs three helpers.
   * A layout numbered 151 or higher would need a fourth helper and a matching case in the dispatch
   * switch; any number up to 150 would still fit the third.
   */
  private static final int LAYOUT_POPSELECTWIFI = 104;

  /**
   * Translates a resource id from R.layout into the local number above. Its capacity hint matches
   * the 104 entries put into it. A lookup of any other id yields 0, and both getDataBinder
   * overloads treat 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Each put pairs a resource id with its local number. The dispatch switches case on these
    // local numbers, never on the resource ids themselves, so this table supplies the dense
    // numbering that the block split depends on. Putting the same resource id twice would keep
    // only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera_k7, LAYOUT_ACTIVITYADDCAMERAK7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera_type, LAYOUT_ACTIVITYADDCAMERATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_update_name, LAYOUT_ACTIVITYCAMERAUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_and_bounty, LAYOUT_ACTIVITYCOUPONANDBOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr_bird_share, LAYOUT_ACTIVITYDRBIRDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flipup_comparison, LAYOUT_ACTIVITYFLIPUPCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flipup_subscribe, LAYOUT_ACTIVITYFLIPUPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flipup_subscribe_history, LAYOUT_ACTIVITYFLIPUPSUBSCRIBEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_redeem, LAYOUT_ACTIVITYGIFTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_redeem_index, LAYOUT_ACTIVITYGIFTREDEEMINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hibird_rewards, LAYOUT_ACTIVITYHIBIRDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_camera, LAYOUT_ACTIVITYJOINCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k6_network_config, LAYOUT_ACTIVITYK6NETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k7_network_config, LAYOUT_ACTIVITYK7NETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k8_network_config, LAYOUT_ACTIVITYK8NETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_test, LAYOUT_ACTIVITYNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_advanced, LAYOUT_ACTIVITYNIDCAMADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_battery_down, LAYOUT_ACTIVITYNIDCAMBATTERYDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_camera_info, LAYOUT_ACTIVITYNIDCAMCAMERAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_ota_update, LAYOUT_ACTIVITYNIDCAMOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_setting, LAYOUT_ACTIVITYNIDCAMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_setting_config, LAYOUT_ACTIVITYNIDCAMSETTINGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_history_list, LAYOUT_ACTIVITYSHAREHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invite, LAYOUT_ACTIVITYSHAREINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_list, LAYOUT_ACTIVITYSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_setting, LAYOUT_ACTIVITYSHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_rules, LAYOUT_ACTIVITYTERMSANDRULES);
    // The first dialog resource, paired with 32. From here the local numbers keep rising by one
    // per put, matching the constant declarations one for one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_hibird_tips, LAYOUT_DIALOGADDHIBIRDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_scan_result, LAYOUT_DIALOGBLESCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_power_off, LAYOUT_DIALOGCAMERAPOWEROFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_unbind_tips, LAYOUT_DIALOGCAMERAUNBINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_net_tips, LAYOUT_DIALOGCONFIGNETTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dataplan_alert, LAYOUT_DIALOGDATAPLANALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_battery_tips, LAYOUT_DIALOGDOWNBATTERYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dr_bird, LAYOUT_DIALOGDRBIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dr_bird_captures, LAYOUT_DIALOGDRBIRDCAPTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dr_bird_opr, LAYOUT_DIALOGDRBIRDOPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dr_bird_select_image, LAYOUT_DIALOGDRBIRDSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_pwd, LAYOUT_DIALOGENTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flipup_subscribe, LAYOUT_DIALOGFLIPUPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_green_light, LAYOUT_DIALOGGREENLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_advance_confirm, LAYOUT_DIALOGHIBIRDADVANCECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_more, LAYOUT_DIALOGHIBIRDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_network, LAYOUT_DIALOGHIBIRDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_network_tips, LAYOUT_DIALOGHIBIRDNETWORKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_no_configure_network_tips, LAYOUT_DIALOGHIBIRDNOCONFIGURENETWORKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hibird_ota_tips, LAYOUT_DIALOGHIBIRDOTATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share_alert, LAYOUT_DIALOGINVITESHAREALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share_users, LAYOUT_DIALOGINVITESHAREUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_light_help, LAYOUT_DIALOGLIGHTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_low_battery, LAYOUT_DIALOGLOWBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_low_power_mode, LAYOUT_DIALOGLOWPOWERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_config_help, LAYOUT_DIALOGNETWORKCONFIGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nidcam_help, LAYOUT_DIALOGNIDCAMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nidcam_ota_version, LAYOUT_DIALOGNIDCAMOTAVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nidcam_remind, LAYOUT_DIALOGNIDCAMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_sd_alert, LAYOUT_DIALOGNOSDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_alert, LAYOUT_DIALOGNOTIFICATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_talk, LAYOUT_DIALOGPLAYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_alert, LAYOUT_DIALOGREDEEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_tips, LAYOUT_DIALOGREDEEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_tips, LAYOUT_DIALOGREWARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_time, LAYOUT_DIALOGSELECTEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_enter_pwd, LAYOUT_DIALOGWIFIENTERPWD);
    // The fragment resources map to 70 and 71, both inside the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_nidcam, LAYOUT_FRAGMENTCAMERANIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bird_chat, LAYOUT_ITEMBIRDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bird_chat_share, LAYOUT_ITEMBIRDCHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_nidcam, LAYOUT_ITEMCAMERANIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_set, LAYOUT_ITEMCAMERASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_set_list, LAYOUT_ITEMCAMERASETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_set_value, LAYOUT_ITEMCAMERASETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_picture, LAYOUT_ITEMCAPTUREPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_plan, LAYOUT_ITEMDEVICEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_found_device, LAYOUT_ITEMFOUNDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_redeem_history, LAYOUT_ITEMGIFTREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards, LAYOUT_ITEMREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_camera, LAYOUT_ITEMSHARECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_camera_nidcam, LAYOUT_ITEMSHARECAMERANIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_user, LAYOUT_ITEMSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_remind, LAYOUT_ITEMSMARTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_basic, LAYOUT_ITEMSUBBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_premium, LAYOUT_ITEMSUBPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_standard, LAYOUT_ITEMSUBSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_history, LAYOUT_ITEMSUBSCRIBEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
    // The layout_config resources map to 96 through 102; the entries for 7 and 8 get 101 and 102
    // and are therefore handled in the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_1, LAYOUT_LAYOUTCONFIG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_2, LAYOUT_LAYOUTCONFIG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_3, LAYOUT_LAYOUTCONFIG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_4, LAYOUT_LAYOUTCONFIG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_5, LAYOUT_LAYOUTCONFIG5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_7, LAYOUT_LAYOUTCONFIG7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_8, LAYOUT_LAYOUTCONFIG8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_subscribe, LAYOUT_LAYOUTMANAGERSUBSCRIBE);
    // The last put. After this block every one of the 104 resource ids resolves to a value above
    // zero, and nothing in the code shown writes to the table again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_wifi, LAYOUT_POPSELECTWIFI);
  }

  /**
   * Overload for a layout that is inflated into several root views. It returns null for a null or
   * empty array and for a resource id outside this module's table, and it throws when the first
   * root view has no tag. When all those checks pass it still returns null, because no layout in
   * this module has a case on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means the id was never put into the table, since every local number is at
    // least 1; the <= test also covers any negative value.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected. A missing tag is an error here rather than a null
    // result, the same rule the single-view overload applies.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would return null here, because no null key is stored;
    // the early return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed on return, and the null check in front of the unboxing is what keeps
    // an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvotec.camera.modules.album.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonres.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonsdk.DataBinderMapperImpl());
    result.add(new ezy.ui.recycleview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero stands for an id that is not in this module's table. The block below is then skipped
    // and the method ends with null, which leaves the layout to the other mappers the library
    // merged in.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a helper is chosen, so a missing tag fails the same way for every
      // layout, with a RuntimeException, instead of reaching a helper's tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Blocks map as 1 to 50 to case 0, 51 to 100 to case 1 and 101 to 104 to case 2. No local
      // number in the table reaches a fourth block, so the switch needs no default.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id that is not in the table, or for a local number whose block has no
    // case in the switch above; with numbers 1 to 104 the second situation does not arise.
    return null;
  }

  /**
   * Handles local numbers 1 to 50: the activity layouts and the first 19 dialog layouts. Each case
   * compares the tag with the one string expected for that layout, then either constructs the
   * binding on the given view or throws IllegalArgumentException naming the layout and the tag
   * actually found. The component is passed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 1. A view inflated from activity_add_camera_k7 must carry exactly the tag
      // compared below, or the throw after it runs.
      case  LAYOUT_ACTIVITYADDCAMERAK7: {
        // The literal comes first, so equals runs on a String that is never null. A tag of another
        // type, such as an Integer, simply fails the comparison and reaches the throw.
        if ("layout/activity_add_camera_k7_0".equals(tag)) {
          return new ActivityAddCameraK7BindingImpl(component, view);
        }
        // The message embeds the received tag by string concatenation. If a view tagged
        // "layout/activity_camera_0" is passed with this layout's resource id, it ends here and
        // the message shows that other tag.
        throw new IllegalArgumentException("The tag for activity_add_camera_k7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCAMERATYPE: {
        if ("layout/activity_add_camera_type_0".equals(tag)) {
          return new ActivityAddCameraTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_camera_type is invalid. Received: " + tag);
      }
      // Local number 3. With R.layout.activity_camera and the tag "layout/activity_camera_0", the
      // dispatch computes (3 - 1) / 50 = 0 and this case returns a new ActivityCameraBindingImpl.
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAUPDATENAME: {
        if ("layout/activity_camera_update_name_0".equals(tag)) {
          return new ActivityCameraUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_update_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONANDBOUNTY: {
        if ("layout/activity_coupon_and_bounty_0".equals(tag)) {
          return new ActivityCouponAndBountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_and_bounty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRBIRDSHARE: {
        if ("layout/activity_dr_bird_share_0".equals(tag)) {
          return new ActivityDrBirdShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr_bird_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIPUPCOMPARISON: {
        if ("layout/activity_flipup_comparison_0".equals(tag)) {
          return new ActivityFlipupComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flipup_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIPUPSUBSCRIBE: {
        if ("layout/activity_flipup_subscribe_0".equals(tag)) {
          return new ActivityFlipupSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flipup_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIPUPSUBSCRIBEHISTORY: {
        if ("layout/activity_flipup_subscribe_history_0".equals(tag)) {
          return new ActivityFlipupSubscribeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flipup_subscribe_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTREDEEM: {
        if ("layout/activity_gift_redeem_0".equals(tag)) {
          return new ActivityGiftRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTREDEEMINDEX: {
        if ("layout/activity_gift_redeem_index_0".equals(tag)) {
          return new ActivityGiftRedeemIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redeem_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIBIRDREWARDS: {
        if ("layout/activity_hibird_rewards_0".equals(tag)) {
          return new ActivityHibirdRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hibird_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINCAMERA: {
        if ("layout/activity_join_camera_0".equals(tag)) {
          return new ActivityJoinCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYK6NETWORKCONFIG: {
        if ("layout/activity_k6_network_config_0".equals(tag)) {
          return new ActivityK6NetworkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k6_network_config is invalid. Received: " + tag);
      }
      // Local number 15. Passing R.layout.activity_k7_network_config with a view tagged
      // "layout/activity_k6_network_config_0" lands here and throws, so the K6 binding class is
      // never built for it by mistake.
      case  LAYOUT_ACTIVITYK7NETWORKCONFIG: {
        if ("layout/activity_k7_network_config_0".equals(tag)) {
          return new ActivityK7NetworkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k7_network_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYK8NETWORKCONFIG: {
        if ("layout/activity_k8_network_config_0".equals(tag)) {
          return new ActivityK8NetworkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k8_network_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKTEST: {
        if ("layout/activity_network_test_0".equals(tag)) {
          return new ActivityNetworkTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_test is invalid. Received: " + tag);
      }
      // Local number 20, the first of six consecutive cases for the activity_nidcam layouts,
      // numbers 20 to 25; each accepts only its own tag.
      case  LAYOUT_ACTIVITYNIDCAMADVANCED: {
        if ("layout/activity_nidcam_advanced_0".equals(tag)) {
          return new ActivityNidcamAdvancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_advanced is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIDCAMBATTERYDOWN: {
        if ("layout/activity_nidcam_battery_down_0".equals(tag)) {
          return new ActivityNidcamBatteryDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_battery_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIDCAMCAMERAINFO: {
        if ("layout/activity_nidcam_camera_info_0".equals(tag)) {
          return new ActivityNidcamCameraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_camera_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIDCAMOTAUPDATE: {
        if ("layout/activity_nidcam_ota_update_0".equals(tag)) {
          return new ActivityNidcamOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_ota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIDCAMSETTING: {
        if ("layout/activity_nidcam_setting_0".equals(tag)) {
          return new ActivityNidcamSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIDCAMSETTINGCONFIG: {
        if ("layout/activity_nidcam_setting_config_0".equals(tag)) {
          return new ActivityNidcamSettingConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nidcam_setting_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREHISTORYLIST: {
        if ("layout/activity_share_history_list_0".equals(tag)) {
          return new ActivityShareHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREINVITE: {
        if ("layout/activity_share_invite_0".equals(tag)) {
          return new ActivityShareInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARELIST: {
        if ("layout/activity_share_list_0".equals(tag)) {
          return new ActivityShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARESETTING: {
        if ("layout/activity_share_setting_0".equals(tag)) {
          return new ActivityShareSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDRULES: {
        if ("layout/activity_terms_and_rules_0".equals(tag)) {
          return new ActivityTermsAndRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_rules is invalid. Received: " + tag);
      }
      // Local number 32, the first dialog case. It follows the same rule as the activity cases: an
      // exact tag match builds the binding, anything else throws.
      case  LAYOUT_DIALOGADDHIBIRDTIPS: {
        if ("layout/dialog_add_hibird_tips_0".equals(tag)) {
          return new DialogAddHibirdTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_hibird_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLESCANRESULT: {
        if ("layout/dialog_ble_scan_result_0".equals(tag)) {
          return new DialogBleScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ble_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERAPOWEROFF: {
        if ("layout/dialog_camera_power_off_0".equals(tag)) {
          return new DialogCameraPowerOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_power_off is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERAUNBINDTIPS: {
        if ("layout/dialog_camera_unbind_tips_0".equals(tag)) {
          return new DialogCameraUnbindTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_unbind_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIGNETTIPS: {
        if ("layout/dialog_config_net_tips_0".equals(tag)) {
          return new DialogConfigNetTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_config_net_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATAPLANALERT: {
        if ("layout/dialog_dataplan_alert_0".equals(tag)) {
          return new DialogDataplanAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dataplan_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNBATTERYTIPS: {
        if ("layout/dialog_down_battery_tips_0".equals(tag)) {
          return new DialogDownBatteryTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_down_battery_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRBIRD: {
        if ("layout/dialog_dr_bird_0".equals(tag)) {
          return new DialogDrBirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dr_bird is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRBIRDCAPTURES: {
        if ("layout/dialog_dr_bird_captures_0".equals(tag)) {
          return new DialogDrBirdCapturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dr_bird_captures is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRBIRDOPR: {
        if ("layout/dialog_dr_bird_opr_0".equals(tag)) {
          return new DialogDrBirdOprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dr_bird_opr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRBIRDSELECTIMAGE: {
        if ("layout/dialog_dr_bird_select_image_0".equals(tag)) {
          return new DialogDrBirdSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dr_bird_select_image is invalid. Received: " + tag);
      }
      // Local number 43. The tag must match the full string exactly, so a tag such as
      // "layout/dialog_enter_pwd" without the trailing part fails the comparison.
      case  LAYOUT_DIALOGENTERPWD: {
        if ("layout/dialog_enter_pwd_0".equals(tag)) {
          return new DialogEnterPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLIPUPSUBSCRIBE: {
        if ("layout/dialog_flipup_subscribe_0".equals(tag)) {
          return new DialogFlipupSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flipup_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREENLIGHT: {
        if ("layout/dialog_green_light_0".equals(tag)) {
          return new DialogGreenLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_green_light is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIBIRDADVANCECONFIRM: {
        if ("layout/dialog_hibird_advance_confirm_0".equals(tag)) {
          return new DialogHibirdAdvanceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_advance_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIBIRDMORE: {
        if ("layout/dialog_hibird_more_0".equals(tag)) {
          return new DialogHibirdMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIBIRDNETWORK: {
        if ("layout/dialog_hibird_network_0".equals(tag)) {
          return new DialogHibirdNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_network is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIBIRDNETWORKTIPS: {
        if ("layout/dialog_hibird_network_tips_0".equals(tag)) {
          return new DialogHibirdNetworkTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_network_tips is invalid. Received: " + tag);
      }
      // Local number 50, the last case of this block; local number 51 is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGHIBIRDNOCONFIGURENETWORKTIPS: {
        if ("layout/dialog_hibird_no_configure_network_tips_0".equals(tag)) {
          return new DialogHibirdNoConfigureNetworkTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_no_configure_network_tips is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number that has no case in this switch. Every number from 1 to 50
    // has one, and the dispatch sends only those numbers here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100: the remaining dialogs, the two fragment layouts, the
   * list-item layouts, and layout_config_1 through layout_config_5. The case rule matches the
   * first helper: an exact tag match builds the binding, and anything else throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case of this block; (51 - 1) / 50 = 1 is what routes this
      // layout here rather than to the first helper.
      case  LAYOUT_DIALOGHIBIRDOTATIPS: {
        if ("layout/dialog_hibird_ota_tips_0".equals(tag)) {
          return new DialogHibirdOtaTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hibird_ota_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESHARE: {
        if ("layout/dialog_invite_share_0".equals(tag)) {
          return new DialogInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESHAREALERT: {
        if ("layout/dialog_invite_share_alert_0".equals(tag)) {
          return new DialogInviteShareAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESHAREUSERS: {
        if ("layout/dialog_invite_share_users_0".equals(tag)) {
          return new DialogInviteShareUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share_users is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIGHTHELP: {
        if ("layout/dialog_light_help_0".equals(tag)) {
          return new DialogLightHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOWBATTERY: {
        if ("layout/dialog_low_battery_0".equals(tag)) {
          return new DialogLowBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_low_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOWPOWERMODE: {
        if ("layout/dialog_low_power_mode_0".equals(tag)) {
          return new DialogLowPowerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_low_power_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETWORKCONFIGHELP: {
        if ("layout/dialog_network_config_help_0".equals(tag)) {
          return new DialogNetworkConfigHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_config_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNIDCAMHELP: {
        if ("layout/dialog_nidcam_help_0".equals(tag)) {
          return new DialogNidcamHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nidcam_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNIDCAMOTAVERSION: {
        if ("layout/dialog_nidcam_ota_version_0".equals(tag)) {
          return new DialogNidcamOtaVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nidcam_ota_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNIDCAMREMIND: {
        if ("layout/dialog_nidcam_remind_0".equals(tag)) {
          return new DialogNidcamRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nidcam_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOSDALERT: {
        if ("layout/dialog_no_sd_alert_0".equals(tag)) {
          return new DialogNoSdAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_sd_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONALERT: {
        if ("layout/dialog_notification_alert_0".equals(tag)) {
          return new DialogNotificationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_alert is invalid. Received: " + tag);
      }
      // Local number 64; (64 - 1) / 50 = 1, second helper. As in every case, the view is passed
      // through unchanged to the binding constructor.
      case  LAYOUT_DIALOGPLAYTALK: {
        if ("layout/dialog_play_talk_0".equals(tag)) {
          return new DialogPlayTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMALERT: {
        if ("layout/dialog_redeem_alert_0".equals(tag)) {
          return new DialogRedeemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMTIPS: {
        if ("layout/dialog_redeem_tips_0".equals(tag)) {
          return new DialogRedeemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDTIPS: {
        if ("layout/dialog_reward_tips_0".equals(tag)) {
          return new DialogRewardTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDTIME: {
        if ("layout/dialog_selected_time_0".equals(tag)) {
          return new DialogSelectedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIFIENTERPWD: {
        if ("layout/dialog_wifi_enter_pwd_0".equals(tag)) {
          return new DialogWifiEnterPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi_enter_pwd is invalid. Received: " + tag);
      }
      // Local number 70, a fragment layout. Its binding is built the same way as the activity and
      // dialog bindings, on the single root view passed in.
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERANIDCAM: {
        if ("layout/fragment_camera_nidcam_0".equals(tag)) {
          return new FragmentCameraNidcamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_nidcam is invalid. Received: " + tag);
      }
      // Row layouts run from here (72) to item_wifi (95). Each call constructs a new binding for
      // the view passed in, so no binding object is shared between views.
      case  LAYOUT_ITEMBIRDCHAT: {
        if ("layout/item_bird_chat_0".equals(tag)) {
          return new ItemBirdChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bird_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIRDCHATSHARE: {
        if ("layout/item_bird_chat_share_0".equals(tag)) {
          return new ItemBirdChatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bird_chat_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERA: {
        if ("layout/item_camera_0".equals(tag)) {
          return new ItemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERANIDCAM: {
        if ("layout/item_camera_nidcam_0".equals(tag)) {
          return new ItemCameraNidcamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_nidcam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASET: {
        if ("layout/item_camera_set_0".equals(tag)) {
          return new ItemCameraSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASETLIST: {
        if ("layout/item_camera_set_list_0".equals(tag)) {
          return new ItemCameraSetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_set_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERASETVALUE: {
        if ("layout/item_camera_set_value_0".equals(tag)) {
          return new ItemCameraSetValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_set_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAPTUREPICTURE: {
        if ("layout/item_capture_picture_0".equals(tag)) {
          return new ItemCapturePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capture_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEPLAN: {
        if ("layout/item_device_plan_0".equals(tag)) {
          return new ItemDevicePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOUNDDEVICE: {
        if ("layout/item_found_device_0".equals(tag)) {
          return new ItemFoundDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTREDEEMHISTORY: {
        if ("layout/item_gift_redeem_history_0".equals(tag)) {
          return new ItemGiftRedeemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMENU: {
        if ("layout/item_main_menu_0".equals(tag)) {
          return new ItemMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDS: {
        if ("layout/item_rewards_0".equals(tag)) {
          return new ItemRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARECAMERA: {
        if ("layout/item_share_camera_0".equals(tag)) {
          return new ItemShareCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARECAMERANIDCAM: {
        if ("layout/item_share_camera_nidcam_0".equals(tag)) {
          return new ItemShareCameraNidcamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_camera_nidcam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREUSER: {
        if ("layout/item_share_user_0".equals(tag)) {
          return new ItemShareUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTREMIND: {
        if ("layout/item_smart_remind_0".equals(tag)) {
          return new ItemSmartRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_remind is invalid. Received: " + tag);
      }
      // The three item_sub layouts at 91, 92 and 93 each accept only their own tag, so a row view
      // tagged for one cannot be bound with another's resource id.
      case  LAYOUT_ITEMSUBBASIC: {
        if ("layout/item_sub_basic_0".equals(tag)) {
          return new ItemSubBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBPREMIUM: {
        if ("layout/item_sub_premium_0".equals(tag)) {
          return new ItemSubPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSTANDARD: {
        if ("layout/item_sub_standard_0".equals(tag)) {
          return new ItemSubStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEHISTORY: {
        if ("layout/item_subscribe_history_0".equals(tag)) {
          return new ItemSubscribeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_history is invalid. Received: " + tag);
      }
      // Local number 95: tag "layout/item_wifi_0" gives an ItemWifiBindingImpl; any other tag
      // throws with that tag in the message.
      case  LAYOUT_ITEMWIFI: {
        if ("layout/item_wifi_0".equals(tag)) {
          return new ItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
      }
      // Local number 96, the first layout_config case. Config 1 to 5 live in this helper, while
      // configs 7 and 8 are in internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTCONFIG1: {
        if ("layout/layout_config_1_0".equals(tag)) {
          return new LayoutConfig1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIG2: {
        if ("layout/layout_config_2_0".equals(tag)) {
          return new LayoutConfig2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIG3: {
        if ("layout/layout_config_3_0".equals(tag)) {
          return new LayoutConfig3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIG4: {
        if ("layout/layout_config_4_0".equals(tag)) {
          return new LayoutConfig4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_4 is invalid. Received: " + tag);
      }
      // Local number 100, the last case here; the next layout_config entry, 101, is in
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTCONFIG5: {
        if ("layout/layout_config_5_0".equals(tag)) {
          return new LayoutConfig5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_5 is invalid. Received: " + tag);
      }
    }
    // As in the first helper, no number from 51 to 100 reaches this line, since each has a case
    // above.
    return null;
  }

  /**
   * Handles local numbers 101 to 104, the smallest block, holding layout_config_7,
   * layout_config_8, layout_manager_subscribe and pop_select_wifi. A new layout numbered 105 to
   * 150 would also belong here, since for example (105 - 1) / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 101; (101 - 1) / 50 = 2 routes this case here.
      case  LAYOUT_LAYOUTCONFIG7: {
        if ("layout/layout_config_7_0".equals(tag)) {
          return new LayoutConfig7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIG8: {
        if ("layout/layout_config_8_0".equals(tag)) {
          return new LayoutConfig8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_config_8 is invalid. Received: " + tag);
      }
      // Local number 103; an exact match on "layout/layout_manager_subscribe_0" builds
      // LayoutManagerSubscribeBindingImpl.
      case  LAYOUT_LAYOUTMANAGERSUBSCRIBE: {
        if ("layout/layout_manager_subscribe_0".equals(tag)) {
          return new LayoutManagerSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manager_subscribe is invalid. Received: " + tag);
      }
      // Local number 104, the highest in the table and the last case the dispatch can send to any
      // helper.
      case  LAYOUT_POPSELECTWIFI: {
        if ("layout/pop_select_wifi_0".equals(tag)) {
          return new PopSelectWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_wifi is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 104, which the dispatch never sends here.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Fixed table of the seven property names this mapper knows, keyed by small integer ids. It is
   * filled once at class load, and the private constructor keeps the class from being
   * instantiated, so it is used only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", is the data binding library's name for a change to every property; ids 1 to
      // 6 are ordinary property names. The names depend only on the ids put here, so both sides of
      // a lookup must use the same numbering.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
      sKeys.put(2, "isEditable");
      sKeys.put(3, "item");
      sKeys.put(4, "message");
      sKeys.put(5, "name");
      sKeys.put(6, "software");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table from a root-view tag string to its R.layout id, read only by getLayoutId. Its
   * keys must be spelled exactly like the strings compared in the helper cases. A key that differs
   * from its case string would let getLayoutId succeed while getDataBinder throws on the same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 104 is one slot per layout; the size affects only allocation, not
     * lookup results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Round trip example: "layout/activity_add_camera_k7_0" maps to
      // R.layout.activity_add_camera_k7, INTERNAL_LAYOUT_ID_LOOKUP turns that into local number 1,
      // and case 1 compares the very same string, so a tag resolved here is accepted by
      // getDataBinder.
      sKeys.put("layout/activity_add_camera_k7_0", R.layout.activity_add_camera_k7);
      sKeys.put("layout/activity_add_camera_type_0", R.layout.activity_add_camera_type);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_camera_update_name_0", R.layout.activity_camera_update_name);
      sKeys.put("layout/activity_coupon_and_bounty_0", R.layout.activity_coupon_and_bounty);
      sKeys.put("layout/activity_dr_bird_share_0", R.layout.activity_dr_bird_share);
      sKeys.put("layout/activity_flipup_comparison_0", R.layout.activity_flipup_comparison);
      sKeys.put("layout/activity_flipup_subscribe_0", R.layout.activity_flipup_subscribe);
      sKeys.put("layout/activity_flipup_subscribe_history_0", R.layout.activity_flipup_subscribe_history);
      sKeys.put("layout/activity_gift_redeem_0", R.layout.activity_gift_redeem);
      sKeys.put("layout/activity_gift_redeem_index_0", R.layout.activity_gift_redeem_index);
      sKeys.put("layout/activity_hibird_rewards_0", R.layout.activity_hibird_rewards);
      sKeys.put("layout/activity_join_camera_0", R.layout.activity_join_camera);
      sKeys.put("layout/activity_k6_network_config_0", R.layout.activity_k6_network_config);
      sKeys.put("layout/activity_k7_network_config_0", R.layout.activity_k7_network_config);
      sKeys.put("layout/activity_k8_network_config_0", R.layout.activity_k8_network_config);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_network_test_0", R.layout.activity_network_test);
      sKeys.put("layout/activity_nidcam_advanced_0", R.layout.activity_nidcam_advanced);
      sKeys.put("layout/activity_nidcam_battery_down_0", R.layout.activity_nidcam_battery_down);
      sKeys.put("layout/activity_nidcam_camera_info_0", R.layout.activity_nidcam_camera_info);
      sKeys.put("layout/activity_nidcam_ota_update_0", R.layout.activity_nidcam_ota_update);
      sKeys.put("layout/activity_nidcam_setting_0", R.layout.activity_nidcam_setting);
      sKeys.put("layout/activity_nidcam_setting_config_0", R.layout.activity_nidcam_setting_config);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_share_history_list_0", R.layout.activity_share_history_list);
      sKeys.put("layout/activity_share_invite_0", R.layout.activity_share_invite);
      sKeys.put("layout/activity_share_list_0", R.layout.activity_share_list);
      sKeys.put("layout/activity_share_setting_0", R.layout.activity_share_setting);
      sKeys.put("layout/activity_terms_and_rules_0", R.layout.activity_terms_and_rules);
      // The dialog tags begin here. Each value is the same resource id that the matching put in
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local number from 32 upward.
      sKeys.put("layout/dialog_add_hibird_tips_0", R.layout.dialog_add_hibird_tips);
      sKeys.put("layout/dialog_ble_scan_result_0", R.layout.dialog_ble_scan_result);
      sKeys.put("layout/dialog_camera_power_off_0", R.layout.dialog_camera_power_off);
      sKeys.put("layout/dialog_camera_unbind_tips_0", R.layout.dialog_camera_unbind_tips);
      sKeys.put("layout/dialog_config_net_tips_0", R.layout.dialog_config_net_tips);
      sKeys.put("layout/dialog_dataplan_alert_0", R.layout.dialog_dataplan_alert);
      sKeys.put("layout/dialog_down_battery_tips_0", R.layout.dialog_down_battery_tips);
      sKeys.put("layout/dialog_dr_bird_0", R.layout.dialog_dr_bird);
      sKeys.put("layout/dialog_dr_bird_captures_0", R.layout.dialog_dr_bird_captures);
      sKeys.put("layout/dialog_dr_bird_opr_0", R.layout.dialog_dr_bird_opr);
      sKeys.put("layout/dialog_dr_bird_select_image_0", R.layout.dialog_dr_bird_select_image);
      sKeys.put("layout/dialog_enter_pwd_0", R.layout.dialog_enter_pwd);
      sKeys.put("layout/dialog_flipup_subscribe_0", R.layout.dialog_flipup_subscribe);
      sKeys.put("layout/dialog_green_light_0", R.layout.dialog_green_light);
      sKeys.put("layout/dialog_hibird_advance_confirm_0", R.layout.dialog_hibird_advance_confirm);
      sKeys.put("layout/dialog_hibird_more_0", R.layout.dialog_hibird_more);
      sKeys.put("layout/dialog_hibird_network_0", R.layout.dialog_hibird_network);
      sKeys.put("layout/dialog_hibird_network_tips_0", R.layout.dialog_hibird_network_tips);
      sKeys.put("layout/dialog_hibird_no_configure_network_tips_0", R.layout.dialog_hibird_no_configure_network_tips);
      sKeys.put("layout/dialog_hibird_ota_tips_0", R.layout.dialog_hibird_ota_tips);
      sKeys.put("layout/dialog_invite_share_0", R.layout.dialog_invite_share);
      sKeys.put("layout/dialog_invite_share_alert_0", R.layout.dialog_invite_share_alert);
      sKeys.put("layout/dialog_invite_share_users_0", R.layout.dialog_invite_share_users);
      sKeys.put("layout/dialog_light_help_0", R.layout.dialog_light_help);
      sKeys.put("layout/dialog_low_battery_0", R.layout.dialog_low_battery);
      sKeys.put("layout/dialog_low_power_mode_0", R.layout.dialog_low_power_mode);
      sKeys.put("layout/dialog_network_config_help_0", R.layout.dialog_network_config_help);
      sKeys.put("layout/dialog_nidcam_help_0", R.layout.dialog_nidcam_help);
      sKeys.put("layout/dialog_nidcam_ota_version_0", R.layout.dialog_nidcam_ota_version);
      sKeys.put("layout/dialog_nidcam_remind_0", R.layout.dialog_nidcam_remind);
      sKeys.put("layout/dialog_no_sd_alert_0", R.layout.dialog_no_sd_alert);
      sKeys.put("layout/dialog_notification_alert_0", R.layout.dialog_notification_alert);
      sKeys.put("layout/dialog_play_talk_0", R.layout.dialog_play_talk);
      sKeys.put("layout/dialog_redeem_alert_0", R.layout.dialog_redeem_alert);
      sKeys.put("layout/dialog_redeem_tips_0", R.layout.dialog_redeem_tips);
      sKeys.put("layout/dialog_reward_tips_0", R.layout.dialog_reward_tips);
      sKeys.put("layout/dialog_selected_time_0", R.layout.dialog_selected_time);
      sKeys.put("layout/dialog_wifi_enter_pwd_0", R.layout.dialog_wifi_enter_pwd);
      // The two fragment tags resolve to the resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 70 and 71.
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_nidcam_0", R.layout.fragment_camera_nidcam);
      sKeys.put("layout/item_bird_chat_0", R.layout.item_bird_chat);
      sKeys.put("layout/item_bird_chat_share_0", R.layout.item_bird_chat_share);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_camera_nidcam_0", R.layout.item_camera_nidcam);
      sKeys.put("layout/item_camera_set_0", R.layout.item_camera_set);
      sKeys.put("layout/item_camera_set_list_0", R.layout.item_camera_set_list);
      sKeys.put("layout/item_camera_set_value_0", R.layout.item_camera_set_value);
      sKeys.put("layout/item_capture_picture_0", R.layout.item_capture_picture);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_device_plan_0", R.layout.item_device_plan);
      sKeys.put("layout/item_found_device_0", R.layout.item_found_device);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_redeem_history_0", R.layout.item_gift_redeem_history);
      sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
      sKeys.put("layout/item_rewards_0", R.layout.item_rewards);
      sKeys.put("layout/item_share_camera_0", R.layout.item_share_camera);
      sKeys.put("layout/item_share_camera_nidcam_0", R.layout.item_share_camera_nidcam);
      sKeys.put("layout/item_share_user_0", R.layout.item_share_user);
      sKeys.put("layout/item_smart_remind_0", R.layout.item_smart_remind);
      sKeys.put("layout/item_sub_basic_0", R.layout.item_sub_basic);
      sKeys.put("layout/item_sub_premium_0", R.layout.item_sub_premium);
      sKeys.put("layout/item_sub_standard_0", R.layout.item_sub_standard);
      sKeys.put("layout/item_subscribe_history_0", R.layout.item_subscribe_history);
      sKeys.put("layout/item_wifi_0", R.layout.item_wifi);
      // The layout_config tags map to resource ids whose local numbers are 96 to 102, split
      // between the second and third helpers.
      sKeys.put("layout/layout_config_1_0", R.layout.layout_config_1);
      sKeys.put("layout/layout_config_2_0", R.layout.layout_config_2);
      sKeys.put("layout/layout_config_3_0", R.layout.layout_config_3);
      sKeys.put("layout/layout_config_4_0", R.layout.layout_config_4);
      sKeys.put("layout/layout_config_5_0", R.layout.layout_config_5);
      sKeys.put("layout/layout_config_7_0", R.layout.layout_config_7);
      sKeys.put("layout/layout_config_8_0", R.layout.layout_config_8);
      sKeys.put("layout/layout_manager_subscribe_0", R.layout.layout_manager_subscribe);
      // The last of the 104 entries, matching the last local number. Every tag in this table has a
      // matching case, so no tag known to getLayoutId is rejected by getDataBinder for the same
      // layout.
      sKeys.put("layout/pop_select_wifi_0", R.layout.pop_select_wifi);
    }

    /**
     * Private, so the table is reached only through its static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
