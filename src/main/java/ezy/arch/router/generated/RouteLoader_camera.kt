/*
 * Registers the camera module's routes with the shared Router: four handler classes first, then
 * the activities for camera setup, subscriptions, gifts, sharing and settings. Keys do not always
 * follow class names, so a caller must go by the exact strings here; for example
 * "data/plan/manage" opens FlipupSubscribeActivity and "network/config" opens
 * K7NetworkConfigActivity. Several keys share a prefix with another key ("coupon/bounty",
 * "network/config", "gift/redeem"), yet each full string is its own entry bound to a different
 * class. No key here repeats one from the other loaders.
 */
package ezy.arch.router.generated

import com.jalvotec.camera.modules.camera.GooglePayHandler
import com.jalvotec.camera.modules.camera.handler.GetSubscribeInfoHandler
import com.jalvotec.camera.modules.camera.handler.ScanBleHandler
import com.jalvotec.camera.modules.camera.handler.SubscribeFlipupHandler
import com.jalvotec.camera.modules.camera.ui.AddCameraNidcamActivity
import com.jalvotec.camera.modules.camera.ui.AddCameraTypeActivity
import com.jalvotec.camera.modules.camera.ui.CameraUpdateNameActivity
import com.jalvotec.camera.modules.camera.ui.CouponAndBountyActivity
import com.jalvotec.camera.modules.camera.ui.DrBirdShareActivity
import com.jalvotec.camera.modules.camera.ui.FlipupComparisonActivity
import com.jalvotec.camera.modules.camera.ui.FlipupSubscribeActivity
import com.jalvotec.camera.modules.camera.ui.FlipupSubscribeHistoryActivity
import com.jalvotec.camera.modules.camera.ui.GiftRedeemActivity
import com.jalvotec.camera.modules.camera.ui.GiftRedeemHistoryActivity
import com.jalvotec.camera.modules.camera.ui.GiftRedeemIndexActivity
import com.jalvotec.camera.modules.camera.ui.HibirdRewardsActivity
import com.jalvotec.camera.modules.camera.ui.JoinCameraActivity
import com.jalvotec.camera.modules.camera.ui.K6NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.K7NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.K8NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.LiveActivity
import com.jalvotec.camera.modules.camera.ui.NetworkTestActivity
import com.jalvotec.camera.modules.camera.ui.NidcamAdvancedActivity
import com.jalvotec.camera.modules.camera.ui.NidcamBatteryDownActivity
import com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity
import com.jalvotec.camera.modules.camera.ui.NidcamInfoActivity
import com.jalvotec.camera.modules.camera.ui.NidcamOTAUpdateActivity
import com.jalvotec.camera.modules.camera.ui.NidcamSettingActivity
import com.jalvotec.camera.modules.camera.ui.NidcamSettingConfigActivity
import com.jalvotec.camera.modules.camera.ui.NotificationSettingsActivity
import com.jalvotec.camera.modules.camera.ui.ShareHistoryListActivity
import com.jalvotec.camera.modules.camera.ui.ShareInviteActivity
import com.jalvotec.camera.modules.camera.ui.ShareListActivity
import com.jalvotec.camera.modules.camera.ui.ShareSettingActivity
import com.jalvotec.camera.modules.camera.ui.TermsAndRulesActivity

import ezy.arch.router.Router
import ezy.arch.router.loader.Loader

class RouteLoader_camera : Loader {
    /**
     * Each addRoute call adds one key-to-class pair; changing a key string here changes what every
     * caller using the old string reaches, because nothing else in this loader aliases it.
     */
    override fun load() {
        // The first four registrations bind handler classes rather than activities; their keys use
        // "google", "get" and "handle" prefixes, unlike the screen routes below.
        Router.addRoute("google/pay", GooglePayHandler::class.java, null)
        Router.addRoute("get/subscribe/info", GetSubscribeInfoHandler::class.java, null)
        Router.addRoute("handle/scan/ble", ScanBleHandler::class.java, null)
        // The key reads "flipup/subscribe" while the class is SubscribeFlipupHandler; the activity
        // with the similar name FlipupSubscribeActivity is reached through "data/plan/manage"
        // instead.
        Router.addRoute("handle/flipup/subscribe", SubscribeFlipupHandler::class.java, null)
        Router.addRoute("add/camera/nidcam", AddCameraNidcamActivity::class.java, null)
        Router.addRoute("add/camera/type", AddCameraTypeActivity::class.java, null)
        Router.addRoute("camera/update/name", CameraUpdateNameActivity::class.java, null)
        // The "/2" suffix keeps this key distinct from "coupon/bounty" further down, which goes to
        // HibirdRewardsActivity; the two keys open different activities.
        Router.addRoute("coupon/bounty/2", CouponAndBountyActivity::class.java, null)
        Router.addRoute("nidcam/drbird/share", DrBirdShareActivity::class.java, null)
        Router.addRoute("flipup/comparison", FlipupComparisonActivity::class.java, null)
        // The key does not mention flipup or subscribe, so searches for the class name will not
        // find its route string.
        Router.addRoute("data/plan/manage", FlipupSubscribeActivity::class.java, null)
        Router.addRoute("flipup/subscribe/history", FlipupSubscribeHistoryActivity::class.java, null)
        Router.addRoute("gift/redeem", GiftRedeemActivity::class.java, null)
        Router.addRoute("gift/redeem/history", GiftRedeemHistoryActivity::class.java, null)
        // "gift/redeem", "gift/redeem/history" and "gift/redeem/index" are three separate keys for
        // three activities; the shortest one opens the redeem screen itself.
        Router.addRoute("gift/redeem/index", GiftRedeemIndexActivity::class.java, null)
        Router.addRoute("coupon/bounty", HibirdRewardsActivity::class.java, null)
        Router.addRoute("join/camera", JoinCameraActivity::class.java, null)
        // Three network-config keys map to three activities: "network/config/k6" to K6, bare
        // "network/config" to K7, and "network/config/ble" to K8.
        Router.addRoute("network/config/k6", K6NetworkConfigActivity::class.java, null)
        Router.addRoute("network/config", K7NetworkConfigActivity::class.java, null)
        Router.addRoute("network/config/ble", K8NetworkConfigActivity::class.java, null)
        Router.addRoute("camera/live", LiveActivity::class.java, null)
        Router.addRoute("network/test", NetworkTestActivity::class.java, null)
        Router.addRoute("nidcam/camera/advanced", NidcamAdvancedActivity::class.java, null)
        Router.addRoute("nidcam/battery/down", NidcamBatteryDownActivity::class.java, null)
        // The key order is "camera/nidcam/index", reversed from the "nidcam/camera/..." pattern
        // used by the neighbouring camera screens.
        Router.addRoute("camera/nidcam/index", NidcamCameraActivity::class.java, null)
        Router.addRoute("nidcam/camera/info", NidcamInfoActivity::class.java, null)
        Router.addRoute("nidcam/camera/ota/update", NidcamOTAUpdateActivity::class.java, null)
        Router.addRoute("nidcam/camera/setting", NidcamSettingActivity::class.java, null)
        Router.addRoute("nidcam/setting/config", NidcamSettingConfigActivity::class.java, null)
        Router.addRoute("notification/settings", NotificationSettingsActivity::class.java, null)
        Router.addRoute("share/history/list", ShareHistoryListActivity::class.java, null)
        // The bare "nidcam/share" key opens the invite screen, while "share/list", "share/setting"
        // and "share/history/list" below open the other sharing screens without the "nidcam"
        // prefix.
        Router.addRoute("nidcam/share", ShareInviteActivity::class.java, null)
        Router.addRoute("share/list", ShareListActivity::class.java, null)
        Router.addRoute("share/setting", ShareSettingActivity::class.java, null)
        Router.addRoute("terms/rules", TermsAndRulesActivity::class.java, null)
    }
}
