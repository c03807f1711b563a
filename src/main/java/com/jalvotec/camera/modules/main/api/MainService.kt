/*
 * Declares the Retrofit calls for the main module: resources, system popups, global device info,
 * event reporting, push token, share reviews, notices, update checks and the secret key list.
 * Requests go to one of three hosts: the default base URL, "center", or "kafuka". The "kafuka"
 * host works only after ReportActionHandler has registered it.
 */
package com.jalvotec.camera.modules.main.api

import com.jalvotec.camera.modules.main.data.AppUpdateInfo
import com.jalvotec.camera.modules.main.data.MessageData
import com.jalvotec.camera.modules.main.data.PopupData
import com.jalvotec.camera.modules.main.data.ResourceData
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.GlobalDeviceInfo
import com.jalvotec.commonsdk.util.MyPreference
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MainService {

    @GET("center/appRes/getResList")
    @Headers(value = ["Domain-Name: center"])
    fun getResList(): Call<BaseResponse<List<ResourceData>>>

    /**
     * ShowDialogHandler uses this list. Each PopupData id becomes part of that handler's
     * preference key.
     */
    @GET("app/devicebird/device/getSystemPopup")
    fun getSystemPopup(): Call<BaseResponse<List<PopupData>>>

    @GET("app/devicebird/other/getDeviceGlobalInfo")
    fun getDeviceGlobalInfo(): Call<BaseResponse<List<GlobalDeviceInfo>>>

    /**
     * Unlike the other calls, the response is not wrapped in BaseResponse, and the caller ignores
     * it.
     */
    @POST("kafka/camo-point")
    @Headers(value = ["Domain-Name: kafuka"])
    fun reportAction(@Body body: RequestBody): Call<Any>

    @POST("app/user/user/v2/modifyPhoneToken")
    fun modifyPhoneToken(@Query("token") token: String): Call<BaseResponse<Any>>

    @POST("app/social/share/reviewApply")
    fun reviewApply(
        @Query("shareId") shareId: String,
        @Query("status") status: Int
    ): Call<BaseResponse<Any>>

    @POST("app/social/share/reviewInvite")
    fun reviewInvite(
        @Body body: RequestBody
    ): Call<BaseResponse<Any>>

    @GET("app/user/sysNotice/v2/getNoticeList")
    fun getNoticeList(): Call<BaseResponse<List<MessageData>>>

    /**
     * Takes a body so that several notices can be marked read in one request.
     */
    @POST("app/user/sysNotice/setNoticeReadBatch")
    fun setNoticeRead(
        @Body body: RequestBody
    ): Call<BaseResponse<Any>>

    //升级接口是中心服务器的
    @Headers(value = ["Domain-Name: center"])
    @GET("center/appVersion/appUpdate")
    fun appUpdate(
        @Query("system") system: String = "1",
        @Query("version") version: String = "",
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<AppUpdateInfo>>

    @GET("app/user/secret/getSecretKey")
    fun getSecretKey(): Call<BaseResponse<List<String>>>
}
