/*
 * Declares the user-account HTTP endpoints for Retrofit to implement: settings, profile, password,
 * email, language, feedback, version and storage info. Each method returns an unstarted Call that
 * the caller must execute or enqueue, and the result arrives wrapped in BaseResponse. Parameters
 * marked with Query go into the URL, Field parameters go into a form body, and Body parameters are
 * sent as a RequestBody the caller builds. Default arguments such as appType are read from
 * MyPreference each time the method is called without that argument.
 */
package com.jalvotec.camera.modules.user.api

import com.jalvotec.camera.modules.user.data.FeedbackData
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.LoginInfo
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.data.PartServerData
import com.jalvotec.commonsdk.data.RouteItem
import com.jalvotec.commonsdk.data.SettingData
import com.jalvotec.commonsdk.data.UserInfo
import com.jalvotec.commonsdk.util.MyPreference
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
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. Endpoints tagged with a Domain-Name header of center sit under center/ instead of
 * app/. forgotPwd mixes Field and Query parameters, and its newPwd field is what satisfies
 * Retrofit's rule that a FormUrlEncoded method has at least one Field.
 */
interface UserService {

    //获取用户设置
    @GET("app/user/settings/getUserSettings")
    fun getUserSettings(): Call<BaseResponse<SettingData>>

    //获取用户信息
    @GET("app/user/info/getUserInfo")
    fun getUserInfo(): Call<BaseResponse<UserInfo>>

    // 修改用户设置
    @POST("app/user/settings/modifyUserSettings")
    fun modifyUserSettings(@Body body: RequestBody): Call<BaseResponse<Any>>

    // 忘记密码
    @FormUrlEncoded
    @POST("app/user/user/v2/forgotPwd")
    fun forgotPwd(
        @Field("newPwd") newPwd: String,
        @Query("code") code: String,
        @Query("userEmail") userEmail: String,
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<String>>


    //修改语言code
    @POST("app/user/user/v2/updateLangCode")
    fun updateLangCode(
        @Query("langCode") langCode: String,
        @Query("uid") userId: String,
    ): Call<BaseResponse<Any>>

    // 修改密码
    @FormUrlEncoded
    @POST("app/user/user/changePwd")
    fun changePwd(
        @Field("newPwd") newPwd: String,
        @Field("oldPwd") oldPwd: String,
    ): Call<BaseResponse<String>>


    //用户更换邮箱
    @POST("app/user/user/changeEmail")
    fun changeEmail(
        @Query("newEmail") email: String,
        @Query("code") code: String
    ): Call<BaseResponse<LoginInfo>>

    // 登出
    @POST("app/user/user/logOut")
    fun cancelAccount(@Query("code") code: String): Call<BaseResponse<Any>>

    // 修改用户信息
    @POST("app/user/info/modifyUserInfo")
    fun modifyUserInfo(@Body body: RequestBody): Call<BaseResponse<Any>>

    // 获取验证邮箱验证码
    @Headers("Domain-Name: center")
    @GET("center/user/getCheckMailCode")
    fun getCheckMailCode(
        @Query("userEmail") email: String,
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<Any>>

    /**
     * Looks up server data by email. The response type allows a null data value, so callers must
     * handle a missing PartServerData.
     */
    @Headers("Domain-Name: center")
    @GET("center/user/getServerByMail")
    fun getPartServer(
        @Query("userEmail") userEmail: String
    ): Call<BaseResponse<PartServerData?>>


    // 获取App版本信息
    @Headers("Domain-Name: center")
    @GET("center/appVersion/getListByParentId")
    fun getListByParentId(
        @Query("parentId") parentId: String = "3",
        @Query("version") version: String = "1.0.0",
        @Query("system") system: String = "1"
    ): Call<BaseResponse<List<RouteItem>>>

    // 获取反馈列表
    @POST("app/user/feedback/getFeedbackList")
    fun getFeedbackList(
        @Body body: RequestBody
    ): Call<BaseResponse<FeedbackData>>

    /**
     * Takes no parameters and fetches OSSData from the devicebird path.
     */
    @GET("app/devicebird/oss/getOss")
    fun getOssInfo(): Call<BaseResponse<OSSData>>

}
