/*
 * Route path strings kept as public constants, with no methods or state. Values are
 * slash-separated lowercase segments, except MAIN_TAB_CAMERA, which has none. Several values share
 * no words with their constant names, so lookups must use the value. Every value is distinct.
 */
package com.jalvotec.commonsdk;

public class RoutePath {
    /**
     * cameranidcam
     */
    public static final String MAIN_TAB_CAMERA = "cameranidcam";

    public static final String CAMERA_INDEX = "camera/nidcam/index";

    /**
     * The name's HANDLE_ prefix does not appear in the value.
     */
    public static final String HANDLE_APP_GET_SECRETKEY = "app/get/secretkey";

    /**
     * camera/live
     */
    public static final String CAMERA_LIVE = "camera/live";

    public static final String NIDCAM_CAPTURE = "nidcam/capture";

    /**
     * Differs from NIDCAM_CAPTURE only by the aialbum segment.
     */
    public static final String AIALBUM_CAPTURE = "nidcam/aialbum/capture";

    /**
     * NIDCAM_SHARE below is a prefix of this value, so only an exact comparison tells the two
     * apart.
     */
    public static final String NIDCAM_SHARE_CAPTURE = "nidcam/share/capture";

    public static final String NIDCAM_SHARE = "nidcam/share";

    public static final String NIDCAM_CAMERA_SETTING = "nidcam/camera/setting";

    public static final String USER_ACCOUNT = "user/account";

    public static final String USER_SETTING = "user/setting";

    /**
     * gallery/info/list
     */
    public static final String GALLERY_INFO_LIST = "gallery/info/list";

    public static final String USER_INFO = "user/info";

    public static final String NOTIFICATION_SETTINGS = "notification/settings";

    /**
     * The value coupon/bounty shares no word with the constant name.
     */
    public static final String HIBIRD_REWARDS = "coupon/bounty";

    /**
     * data/plan/manage
     */
    public static final String FLIPUP_SUBSCRIBE = "data/plan/manage";

    /**
     * handle/flipup/subscribe
     */
    public static final String HANDLE_FLIPUP_SUBSCRIBE = "handle/flipup/subscribe";

    /**
     * flipup/subscribe/history
     */
    public static final String FLIPUP_SUBSCRIBE_HISTORY = "flipup/subscribe/history";

    /**
     * This value is also the prefix of NETWORK_CONFIG_K6 and NETWORK_CONFIG_BLE.
     */
    public static final String NETWORK_CONFIG = "network/config";

    public static final String ADD_CAMERA_TYPE = "add/camera/type";

    public static final String ADD_CAMERA_NIDCAM = "add/camera/nidcam";

    public static final String JOIN_CAMERA = "join/camera";

    public static final String NETWORK_CONFIG_K6 = "network/config/k6";

    public static final String NETWORK_CONFIG_BLE = "network/config/ble";

    /**
     * app/report/action
     */
    public static final String HANDLE_REPORT_ACTION = "app/report/action";

    public static final String AI_REPORT = "nidcam/ai/report";

    public static final String AI_ALBUM = "nidcam/ai/album";

    /**
     * The name and value differ: the value is album/cloud, with no time segment.
     */
    public static final String GALLERY_CLOUD_TIME = "album/cloud";

    /**
     * google/pay
     */
    public static final String HANDLE_GOOGLE_PAY = "google/pay";

    public static final String PICTURE_SPECIES = "picture/species/info";

    public static final String FLIPUP_COMPARISON = "flipup/comparison";

    /**
     * handle/scan/ble
     */
    public static final String HANDLE_SCAN_BLE = "handle/scan/ble";

    /**
     * show/system/popup
     */
    public static final String HANDLE_SHOW_POPUP = "show/system/popup";

    /**
     * get/subscribe/info
     */
    public static final String HANDLE_GET_SUBSCRIBE_INFO = "get/subscribe/info";

    /**
     * The value holds a global segment that the name leaves out.
     */
    public static final String HANDLE_GET_DEVICE = "get/global/device";
}
