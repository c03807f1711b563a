/*
 * Declares the Retrofit calls for login, email verification, registration, third-party login,
 * sign-out and server lookup. Methods with the "Domain-Name: center" header are sent to the host
 * registered under "center" in RetrofitUrlManager. The rest use the default base URL. Each appType
 * default is a Kotlin default argument, so MyPreference.getAppType is read again on every call
 * that leaves it out.
 */
package com.jalvotec.camera.modules.main.api

import com.jalvotec.camera.modules.main.data.RegisterToCenterServerBean
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.LoginInfo
import com.jalvotec.commonsdk.data.PartServerData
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

interface AuthService {

    @POST("app/user/user/v2/login")
    fun login(@Body body: RequestBody): Call<BaseResponse<LoginInfo>>

    @GET("center/user/getCheckMailCode")
    @Headers(value = ["Domain-Name: center"])
    fun getCheckMailCode(
        @Query("userEmail") userEmail: String,
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<Any>>

    /**
     * This POST carries only query parameters, so it sends an empty body.
     */
    @Headers(value = ["Domain-Name: center"])
    @POST("center/user/checkMailCode")
    fun checkMailCode(@Query("userEmail") userEmail: String,@Query("code") code:String): Call<BaseResponse<Any>>

    @GET("center/user/getRegisterCode")
    @Headers(value = ["Domain-Name: center"])
    fun getRegisterCode(
        @Query("userEmail") userEmail: String,
        @Query("userPwd") userPwd: String,
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("center/user/register")
    @Headers(value = ["Domain-Name: center"])
    fun registerToCenterServer(
        @Query("userEmail") userEmail: String,
        @Field("userPwd") userPwd: String,
        @Query("countryCode") countryCode: String,
        @Query("code") code: String,
        @Query("langCode") langCode: String,
        @Query("appType") appType: Int = MyPreference.getAppType
    ): Call<BaseResponse<RegisterToCenterServerBean>>

    /**
     * Takes a prebuilt body, like login. It returns the same LoginInfo, but from the center host.
     */
    @POST("center/user/otherLogin")
    @Headers(value = ["Domain-Name: center"])
    fun otherLogin(
        @Body body: RequestBody
    ): Call<BaseResponse<LoginInfo>>

    @POST("app/user/user/v2/signOut")
    fun signOut(): Call<BaseResponse<Any>>

    /**
     * Looks up the PartServerData that belongs to an email address on the center host.
     */
    @GET("center/user/getServerByMail")
    @Headers(value = ["Domain-Name: center"])
    fun getPartServer(@Query("userEmail") userEmail: String): Call<BaseResponse<PartServerData>>
}
