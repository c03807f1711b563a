/*
 * Declares the Retrofit HTTP endpoints the app uses for bound devices, the user account, device
 * sharing, subscriptions, vouchers and payments, plus one form-encoded coupon gateway call. Each
 * method only builds a Call. Nothing is sent until the caller runs execute or enqueue on it, and a
 * Call can run only once, so a retry needs clone. All responses but one come wrapped in
 * BaseResponse typed by the payload; syncGetCoupon uses CustomResponse instead. Parameters travel
 * as query strings, form fields or bodies according to their annotations, and a few methods add a
 * static Domain-Name header.
 */
package com.jalvotec.camera.modules.camera.api

import com.jalvotec.camera.modules.camera.data.AddCameraRequest
import com.jalvotec.camera.modules.camera.data.AppMenuData
import com.jalvotec.camera.modules.camera.data.BindCameraInfo
import com.jalvotec.camera.modules.camera.data.BuyInfo
import com.jalvotec.camera.modules.camera.data.CameraCheckData
import com.jalvotec.camera.modules.camera.data.CameraInfo
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.CameraSet
import com.jalvotec.camera.modules.camera.data.CouponData
import com.jalvotec.camera.modules.camera.data.DeviceNetworkStatus
import com.jalvotec.camera.modules.camera.data.DevicePlan
import com.jalvotec.camera.modules.camera.data.DevicePlanInfo
import com.jalvotec.camera.modules.camera.data.DrBirdData
import com.jalvotec.camera.modules.camera.data.GiftRedeem
import com.jalvotec.camera.modules.camera.data.GuestData
import com.jalvotec.camera.modules.camera.data.ImagePreData
import com.jalvotec.camera.modules.camera.data.MessageAssistant
import com.jalvotec.camera.modules.camera.data.OTAInfo
import com.jalvotec.camera.modules.camera.data.PayCompleteBody
import com.jalvotec.camera.modules.camera.data.PlanItem
import com.jalvotec.camera.modules.camera.data.PreVerificationBody
import com.jalvotec.camera.modules.camera.data.ProductItem
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.data.SmartRemind
import com.jalvotec.camera.modules.camera.data.SubscribeHistory
import com.jalvotec.camera.modules.camera.data.UserWallet
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.CustomResponse
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.data.SettingData
import com.jalvotec.commonsdk.data.SubscribeInfo
import com.jalvotec.commonsdk.data.UserInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from the annotations alone, so a changed path or parameter
 * name changes the wire request with no compile-time check against the server.
 */
interface DeviceService {
    /**
     * With no argument, typeId is sent as 1, while getJoinDevList and deviceBindCheckV2 default to
     * 2; pass the value explicitly when a different device type is needed.
     */
    @GET("app/devicebird/device/getMyDeviceList")
    fun getMyDeviceList(@Query("typeId") typeId: Int = 1): Call<BaseResponse<MutableList<CameraItem>>>

    @GET("app/devicebird/status/getDeviceStatus")
    fun getDeviceStatus(@Query("did") did: String): Call<BaseResponse<DeviceNetworkStatus>>

    @GET("app/transaction/userSubscription/getUserSubInfo")
    fun getUserSubInfo(): Call<BaseResponse<SubscribeInfo>>

    //移动端调用的，订阅商品获取
    @GET("app/transaction/product/getProductList")
    fun getProductList(): Call<BaseResponse<MutableList<ProductItem>>>

    //移动端调用的，订阅商品的套餐获取
    @GET("app/transaction/planItem/v2/getSubPlanList")
    fun getSubPlanList(): Call<BaseResponse<MutableList<ProductItem>>>

    @GET("app/devicebird/info/getDeviceInfo")
    fun getDeviceInfo(@Query("did") did: String): Call<BaseResponse<CameraInfo>>

    @GET("app/devicebird/model/getDeviceSetItem")
    fun getDeviceSetItem(@Query("did") did: String): Call<BaseResponse<CameraSet>>

    @GET("app/user/user/checkUserToken")
    fun getLoginStatus(): Call<BaseResponse<Any>>

    @GET("app/user/info/getUserInfo")
    fun getUserInfo(): Call<BaseResponse<UserInfo>>

    /**
     * The token is sent in the URL query of a POST, not in a body.
     */
    @POST("app/user/user/v2/modifyPhoneToken")
    fun modifyPhoneToken(@Query("token") token: String): Call<BaseResponse<Any>>

    /**
     * The Domain-Name header is added only to this request; what it selects depends on how the
     * OkHttp client behind this interface is configured. The raw RequestBody means the caller
     * alone decides the payload format.
     */
    @Headers("Domain-Name: neigou")
    @POST("app/transaction/google/googlePay")
    fun googlePay(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * Same header and body contract as googlePay, on a separate repair path.
     */
    @Headers("Domain-Name: neigou")
    @POST("app/transaction/google/repairGooglePay")
    fun repairGooglePay(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * Both values go in the query string, so Retrofit URL-encodes a device name with spaces or
     * non-ASCII characters.
     */
    @POST("app/devicebird/device/modifyDeviceName")
    fun modifyDeviceName(@Query("did") did: String, @Query("deviceName") deviceName: String): Call<BaseResponse<String>>

    @POST("app/devicebird/other/modifyOther")
    fun modifyOther(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * Differs from deviceBindCheck in path, default typeId (2 here, 1 there) and response type:
     * CameraCheckData instead of a plain String.
     */
    @POST("app/devicebird/device/v2/deviceBindCheck")
    fun deviceBindCheckV2(@Query("codeInfo") codeInfo: String, @Query("typeId") typeId: Int = 2, @Query("seriesType") seriesType: String=""): Call<BaseResponse<CameraCheckData>>

    @POST("app/devicebird/device/deviceBindCheck")
    fun deviceBindCheck(@Query("codeInfo") codeInfo: String, @Query("typeId") typeId: Int = 1): Call<BaseResponse<String>>

    /**
     * AddCameraRequest is serialized by whatever converter the Retrofit instance registers.
     */
    @POST("app/devicebird/device/deviceBind")
    fun deviceBind(@Body body: AddCameraRequest): Call<BaseResponse<BindCameraInfo>>

    /**
     * Form-encoded POST, so each Field becomes a key=value pair in the body. Action, ApiName,
     * Number, page, page_count and type have fixed defaults. Email, timestamp and sign have none
     * and must be supplied on every call. A default call asks for page 1 with up to 50 items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: dulizhan")
    @POST("gateway/")
    fun syncGetCoupon(
        @Field("Action") action: String = "sync_get_coupon",
        @Field("ApiName") apiName: String = "openapi",
        @Field("Email") userEmail: String,
        @Field("Number") number: String = "UPAV400",
        @Field("page") page: Int = 1,
        @Field("page_count") pageCount: Int = 50,
        @Field("timestamp") timestamp: String,
        @Field("type") type: Int = 0,
        @Field("sign") sign: String
    ): Call<CustomResponse<MutableList<CouponData>>>

    //----------------------------------------分享-------------------------------------------------
    @POST("app/social/share/scanShareCode")//扫描二维码进入
    fun scanShareCode(@Query("shareCode") shareCode: String): Call<BaseResponse<String>>

    /**
     * shareUrl and toEmail are both query parameters of a POST and are URL-encoded by Retrofit.
     */
    @POST("app/social/share/sendShareEmail")//发送邮件邀请令牌
    fun sendShareEmail(@Query("shareUrl") shareUrl: String, @Query("toEmail") toEmail: String): Call<BaseResponse<Any>>

    @POST("app/social/share/inviteShareDevice")//被邀请人信息填写
    fun inviteShareDevice(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * status is sent as a String, so the caller must pass the exact text the server expects.
     */
    @POST("app/social/share/reviewApply")//审核分享申请
    fun reviewApply(@Query("shareId") shareId: String, @Query("status") status: String): Call<BaseResponse<Any>>

    @POST("app/social/share/removeGuest")//移除分享客户
    fun removeGuest(@Query("shareId") shareId: String): Call<BaseResponse<Any>>

    @POST("app/social/share/outShareDevice")//退出分享设备
    fun outShareDevice(@Query("shareId") shareId: String): Call<BaseResponse<Any>>

    /**
     * The batch variant takes a caller-built body instead of the single shareId and status pair.
     */
    @POST("app/social/share/reviewApplyBatch")//批量审核
    fun reviewApplyBatch(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * The defaults fetch only page 1 with up to 200 entries. Callers that need more must page by
     * raising pageNow.
     */
    @GET("app/social/share/getApplyList")//分享申请列表
    fun getApplyList(
        @Query("did") did: String,
        @Query("pageNow") pageNow: Int = 1,
        @Query("pageSize") pageSize: Int = 200
    ): Call<BaseResponse<GuestData>>

    /**
     * Unlike the other two share lists, this takes no did, so it is not scoped to one device.
     */
    @GET("app/social/share/getHistoryList")//分享历史
    fun getHistoryList(
        @Query("pageNow") pageNow: Int = 1,
        @Query("pageSize") pageSize: Int = 200
    ): Call<BaseResponse<GuestData>>

    @GET("app/social/share/getGuestList")//分享客户列表
    fun getGuestList(
        @Query("did") did: String,
        @Query("pageNow") pageNow: Int = 1,
        @Query("pageSize") pageSize: Int = 200
    ): Call<BaseResponse<GuestData>>

    /**
     * This overload and the next share a name. For resetDevice(did), Kotlin prefers the candidate
     * that needs no default arguments, so that call resolves to this GET on the devicebird path.
     */
    @GET("app/devicebird/config/resetDevice")//重置设备
    fun resetDevice(@Query("did") did: String): Call<BaseResponse<Any>>

    /**
     * Reached only when isReset is passed explicitly, as in resetDevice(did, 1). It hits a
     * different path (app/device) with POST.
     */
    @POST("app/device/config/resetDevice")//重启设备
    fun resetDevice(@Query("did") did: String, @Query("isReset") isReset: Int = 1): Call<BaseResponse<Any>>

    /**
     * The payload is an untyped map, so callers must cast each value and handle keys that are
     * absent.
     */
    @GET("app/devicebird/config/getDeviceConfig")//设备配置
    fun getDeviceConfig(@Query("did") did: String): Call<BaseResponse<MutableMap<String, Any>>>

    @GET("app/devicebird/config/formatSd")//格式化SD卡
    fun formatSd(@Query("did") did: String): Call<BaseResponse<Any>>

    /**
     * Takes a raw body, so the keys the caller writes are not checked against those
     * getDeviceConfig returns.
     */
    @POST("app/devicebird/config/modifyDeviceConfig")//设备配置
    fun modifyDeviceConfig(@Body body: RequestBody): Call<BaseResponse<Any>>

    @POST("app/devicebird/other/changeShareAuto")//分享开关设置
    fun changeShareAuto(@Body body: RequestBody): Call<BaseResponse<Any>>

    @GET("app/devicebird/shareDevice/getJoinDevList")//加入共享设备列表
    fun getJoinDevList(@Query("typeId") typeId: Int = 2): Call<BaseResponse<MutableList<ShareCameraItem>>>

    /**
     * Uses the app/device prefix rather than devicebird, like resetDevice's POST overload and
     * setSoftwareUpdate.
     */
    @GET("app/device/device/getDevAlive")//设备连接状态
    fun getDevAlive(@Query("did") did: String): Call<BaseResponse<Any>>

    @GET("app/devicebird/image/getImgPreview")//获取图片预览
    fun getImgPreview(@Query("did") did: String): Call<BaseResponse<ImagePreData>>

    @GET("app/devicebird/smartRemind/getSmartRemind")//智能提醒获取
    fun getSmartRemind(@Query("did") did: String): Call<BaseResponse<SmartRemind>>

    @GET("app/user/sysConfig/getSolarWebUrl")//获取太阳能跳转链接
    fun getSolarWebUrl(): Call<BaseResponse<String>>

    /**
     * The installed firmware version goes up as a query parameter, and the OTAInfo returned
     * describes the server's latest build for that device.
     */
    @GET("app/devicebird/deviceVersion/getLatestVersion")//固件升级
    fun getLatestVersion(@Query("did") did: String, @Query("version") version: String): Call<BaseResponse<OTAInfo>>

    /**
     * The result is a bare Int inside BaseResponse; its unit is set by the server.
     */
    @GET("app/devicebird/status/getBatteryDown")//休眠门限
    fun getBatteryDown(@Query("did") did: String): Call<BaseResponse<Int>>

    @GET("app/devicebird/oss/getOss")//oss信息
    fun getOssInfo(): Call<BaseResponse<OSSData>>

    @POST("app/device/info/setSoftwareUpdate")//软件更新
    fun setSoftwareUpdate(@Query("did") did: String): Call<BaseResponse<Any>>

    /**
     * Posts the whole SmartRemind object that getSmartRemind returns, so a caller normally
     * fetches, edits and sends it back.
     */
    @POST("app/devicebird/smartRemind/updateSmartRemind")//智能提醒更新
    fun updateSmartRemind(@Body body: SmartRemind): Call<BaseResponse<Any>>

    @POST("app/devicebird/device/modifyDeviceTimeZone")//修改设备时区
    fun modifyDeviceTimeZone(
        @Query("did") did: String,
        @Query("timeZoneId") timeZoneId: String
    ): Call<BaseResponse<Any>>

    @POST("app/devicebird/device/unbindDevice")//解绑设备
    fun delDevice(@Query("did") did: String): Call<BaseResponse<Any>>

    @GET("app/user/user/accountVerify")//账户验证
    fun accountVerify(@Query("account") account: String, @Query("password") password: String): Call<BaseResponse<Any>>

    @GET("app/user/chatBird/getChatBird")//小鸟机器人信息
    fun getChatBird(): Call<BaseResponse<DrBirdData>>

    @GET("app/user/sysNotice/getNoticeUnread")//未读消息
    fun getNoticeUnread(): Call<BaseResponse<Int>>

    /**
     * Despite the POST, this returns DrBirdData like getChatBird; type defaults to 1.
     */
    @POST("app/user/chatBird/modifyChatBird")//获取小鸟机器人消息
    fun modifyChatBird(@Query("type") type: Int = 1): Call<BaseResponse<DrBirdData>>

    @POST("app/user/chatBird/chatGptResult")//发送给机器人
    fun chatGptResult(@Body body: RequestBody): Call<BaseResponse<MessageAssistant>>

    @GET("app/transaction/userSubscription/getTrialPeriodPermiss")//是否是试用状态
    fun getTrialPeriodPermiss(): Call<BaseResponse<Boolean>>

    /**
     * The body is a typed PreVerificationBody, unlike the RequestBody parameters used elsewhere.
     */
    @POST("app/transaction/subscribe/preVerification")//创建订单前核验
    fun preVerification(@Body body: PreVerificationBody): Call<BaseResponse<Any>>

    @GET("app/transaction/devicePlan/getDevicePlan")//获取设备订阅信息
    fun getDevicePlan(@Query("did") did: String): Call<BaseResponse<DevicePlanInfo>>
    @GET("app/transaction/devicePlan/getUserPlanList")//获取用户订阅设备列表
   fun getUserPlanList(): Call<BaseResponse<MutableList<DevicePlan>>>

    @POST("app/transaction/devicePlan/modifyDevLive")
    fun modifyDevLive(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * Typed PayCompleteBody, while googlePay and repairGooglePay take raw bodies under a
     * Domain-Name header.
     */
    @POST("app/transaction/subscribe/google/payCheck")//后台账单验证接口
    fun payCheck(@Body body: PayCompleteBody): Call<BaseResponse<Any>>

    /**
     * buyOrigin is nullable, and Retrofit omits a query parameter whose value is null, so passing
     * null sends no buyOrigin at all.
     */
    @GET("app/transaction/userSubscription/getUserSubHistory")
    fun getUserSubHistory(@Query("buyOrigin") buyOrigin: Int?): Call<BaseResponse<MutableList<SubscribeHistory>>>

    /**
     * system defaults to 1 and version must be given. The center Domain-Name header is shared only
     * with saveAppLog.
     */
    @GET("center/appVersion/getUiListByAppVersion")//中心显示接口
    @Headers("Domain-Name: center")
    fun getUiListByAppVersion(
        @Query("version") version: String,
        @Query("system") system: Int = 1
    ): Call<BaseResponse<MutableList<AppMenuData>>>

    /**
     * The created order is returned as a plain String inside BaseResponse.
     */
    @POST("app/transaction/subscribe/createInitialOrder")//初始化后台订单接口
    fun createInitialOrder(@Body body: BuyInfo): Call<BaseResponse<String>>

    @GET("app/user/settings/getUserSettings")
    fun getUserSettings(): Call<BaseResponse<SettingData>>

    /**
     * Any failure here surfaces only through the Call's callback or execute result; nothing
     * retries it automatically.
     */
    @Headers("Domain-Name: center")
    @POST("center/appLog/saveAppLog")
    fun saveAppLog(@Body body: RequestBody): Call<BaseResponse<Any>>

    @GET("app/transaction/wallet/getUserWallet")//获取用户钱包信息
    fun getUserWallet(): Call<BaseResponse<UserWallet>>

    @GET("app/transaction/planItem/getPlanList")//获取订阅套餐列表
    fun getPlanList(): Call<BaseResponse<MutableList<PlanItem>>>

    /**
     * did is nullable, so a null value drops the did parameter and only code is sent.
     */
    @POST("app/transaction/voucher/redeemVoucher")//兑换订阅礼品卡
    fun redeemVoucher(@Query("did") did: String?, @Query("code") code: String): Call<BaseResponse<Any>>

    @GET("app/transaction/voucher/getVoucherCodeList")//获取订阅礼品卡兑换列表
    fun getVoucherCodeList(): Call<BaseResponse<MutableList<GiftRedeem>>>

    @POST("app/user/settings/modifyUserSettings")
    fun modifyUserSettings(@Body body: RequestBody): Call<BaseResponse<Any>>

    /**
     * Takes no parameters, so the server must identify the plan from the request's session alone.
     */
    @POST("app/transaction/userSubscription/cancelUserPlan")
    fun cancelUserPlan(): Call<BaseResponse<Any>>
}
