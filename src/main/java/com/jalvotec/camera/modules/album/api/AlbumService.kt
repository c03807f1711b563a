/*
 * Declares the album's HTTP endpoints for Retrofit: date-grouped counts, image lists, deletion,
 * favourites, sharing, storage use, AI albums with their feedback, and per-view charges. Each
 * method only builds a Call, and the configured converter decodes its BaseResponse payload.
 * Nothing is sent until the caller executes or enqueues that Call. Paths have no leading slash, so
 * they resolve against the Retrofit base URL.
 */
package com.jalvotec.camera.modules.album.api

import com.jalvotec.camera.modules.album.data.AIReportRequest
import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.data.AiAlbumRequest
import com.jalvotec.camera.modules.album.data.AlbumData
import com.jalvotec.camera.modules.album.data.DateData
import com.jalvotec.camera.modules.album.data.GalleryCloudData
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.SpecieResult
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.VipInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AlbumService {


    /**
     * 新增，按日期文件统计（类似相册，按日期组织文件结构）
     */
    @GET("app/devicebird/image/getCountByTimeRange")
    fun getCountByTimeRange(
        @Query("type") type: Int,
        @Query("jetLag") jetLag: Long,
        @Query("camType") camType: Int = 2
    ): Call<BaseResponse<List<DateData>>>

    /**
     * Posts a caller-built body and returns one AlbumData page. getHighlightImgList,
     * getJoinImgList and getImageAiList decode the same AlbumData type, so one parsing path fits
     * all four.
     */
    @POST("app/devicebird/image/getDeviceImgList")
    fun getImgList(@Body body: RequestBody): Call<BaseResponse<AlbumData>>

    /**
     * 删除，批量删图片
     */
    @POST("app/devicebird/image/v2/delDevImg")
    fun delDevImgV2(@Body body: RequestBody): Call<BaseResponse<Any>>


    /**
     * 设置 图片为精彩图片
     */
    @POST("app/devicebird/image/v2/setFavoriteImg")
    fun setFavoriteImg(@Body body: RequestBody): Call<BaseResponse<Any>>


    /**
     * 设置 图片为待下载
     */
    @POST("app/devicebird/image/setImgDownLoad")
    fun setImgDownLoad(@Body body: RequestBody): Call<BaseResponse<Any>>


    /**
     * 获取精彩瞬间的图片列表
     */
    @POST("app/devicebird/image/getHighlightImgList")
    fun getHighlightImgList(@Body body: RequestBody): Call<BaseResponse<AlbumData>>


    /**
     * 拉取共享相册数据
     */
    @POST("app/devicebird/shareDevice/getJoinImgList")
    fun getJoinImgList(@Body body: RequestBody): Call<BaseResponse<AlbumData>>


    /**
     * 获取 图片的分享链接
     */
    @GET("app/devicebird/image/getShareLink")
    fun getShareLink(@Query("imgId") imgId: String): Call<BaseResponse<String>>


    /**
     * 查询 当前存储的使用情况
     */
    @GET("app/devicebird/storage/getCurrentStorageSize")
    fun getCurrentStorageSize(): Call<BaseResponse<Int>>


    /**
     * 精彩瞬间
     */
    @GET("app/devicebird/image/getHighlightRandom")
    fun getHighlightRandom(@Query("number") number: Int = 5): Call<BaseResponse<List<PictureDetail>>>

    /**
     * 获取相册封面
     */
    @GET("app/devicebird/image/getCloudAlbumCover")
    fun getCloudAlbumCover(): Call<BaseResponse<GalleryCloudData>>

    /**
     * 修改AI相册展示名称
     */
    @GET("app/devicebird/imageAiResult/aiModifyName")
    fun aiModifyName(@Query("id") id: Int,@Query("modifyName") aiName: String): Call<BaseResponse<Any>>


    /**
     * 删除AI相册
     */
    @POST("app/devicebird/imageAiResult/delete")
    fun imageAiResultDelete(@Query("id") id: Int): Call<BaseResponse<Any>>


    /**
     * 查询是否有识别结果
     */
    @GET("app/devicebird/imageAiResult/aiRestoreResult")
    fun aiRestoreResult(@Query("id") id: Int): Call<BaseResponse<String>>


    /**
     * 获取AI相册列表
     */
    @GET("app/devicebird/imageAiResult/getImageAiAlbum")
    fun getImageAiAlbum(): Call<BaseResponse<List<AiAlbumData>>>


    /**
     * 根据物种的1级或2级拉取对应的图片
     */
    @POST("app/devicebird/imageAiResult/getImageAiList")
    fun getImageAiList(@Body body: AiAlbumRequest): Call<BaseResponse<AlbumData>>

    /**
     * ai结果朴食反馈
     */
    @POST("app/device/imgAi/modifyImgAiResult")
    fun modifyImgAiResult(@Body body: RequestBody): Call<BaseResponse<Any>>


    /**
     * AI识别结果反馈
     */
    @GET("app/devicebird/imageAiResult/aiFeedback")
    fun aiFeedback(@Query("feedback") feedback: Int, @Query("id") id: Int): Call<BaseResponse<Any>>


    /**
     * 提交AI反馈
     */
    @POST("app/devicebird/image/saveImageAiFeedback")
    fun saveImageAiFeedback(@Body body: AIReportRequest): Call<BaseResponse<Any>>


    /**
     * 从AI数据集恢复AI识别结果
     */
    @POST("app/devicebird/imageAiResult/recoverImgAiResult")
    fun recoverImgAiResult(@Query("imgId") id: String): Call<BaseResponse<List<SpecieResult>>>


    /**
     * 增加高清图片累计查看数量
     */
    @POST("app/transaction/userPlan/deductGetHdFileCount")
    fun deductGetHdFileCount(@Query("imgId") imgId: Int): Call<BaseResponse<Any>>

    /**
     * 查看AI鉴定大图累计扣费
     */
    @POST("app/transaction/userPlan/deductAiViewCount")
    fun deductAiViewCount(@Query("imgId") imgId: String): Call<BaseResponse<VipInfo>>


}
