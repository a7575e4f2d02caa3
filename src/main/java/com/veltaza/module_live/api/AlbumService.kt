/*
 * Declares the Retrofit endpoints for albums: listing, creating and editing albums, binding videos
 * to them, album details, paid-album lists, buying, wallet balance and rate settings. Every method
 * is a suspend function, so it must be called from a coroutine. Each returns its payload wrapped
 * in HttpResult.
 */
package com.veltaza.module_live.api

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.model.AlbumRateConfigBean
import com.veltaza.module_live.model.request.AddAlbumReq
import com.veltaza.module_live.model.request.BindAlbumReq
import com.veltaza.module_live.model.request.BuyAlbumReq
import com.veltaza.module_live.model.response.AlbumDetailsBean
import com.veltaza.module_live.model.response.MyAlbumBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AlbumService {
    @POST("/live/app/album/albumList")
    suspend fun getAlbumList(@Body body: BaseListReq): HttpResult<BaseListResponse<List<MyAlbumBean>>>

    @POST("/live/app/album/createAlbum")
    suspend fun createAlbum(@Body req: AddAlbumReq): HttpResult<String>

    /**
     * Takes the same AddAlbumReq body as createAlbum, and both return a bare String.
     */
    @POST("/live/app/album/modifyAlbum")
    suspend fun modifyAlbum(@Body req: AddAlbumReq): HttpResult<String>

    /**
     * 全部视频
     */
    @POST("/live/app/vod/bindAlbumVodList")
    suspend fun getBindAlbumVodList(@Body req: BaseListReq): HttpResult<BaseListResponse<List<VideoListBean.ListBean>>>

    /**
     * 批量添加视频
     */
    @POST("/live/app/album/batchVodAlbum")
    suspend fun bindAlbumVod(@Body listReq: BindAlbumReq): HttpResult<BaseListResponse<String>>

    /**
     * Counterpart of getBindAlbumVodList and paged by the same BaseListReq body.
     */
    @POST("/live/app/vod/unBindAlbumVodList")
    suspend fun getUnBindAlbumVodList(@Body baseReq: BaseListReq): HttpResult<BaseListResponse<List<VideoListBean.ListBean>>>
    @GET("/live/app/album/getAlbumDetailByAlbumId")
    suspend fun getAlbumDetailByAlbumId(@Query("albumId")albumId: String):HttpResult<AlbumDetailsBean>

    //余额接口
    @GET("member/app/tMemberPeas/getSum")
    suspend fun doGetMyWallet(@Query("needToday") needToday: String): HttpResult<DoGetMyWalletModel>

    /**
     * Pages through string query parameters instead of a BaseListReq body, e.g. limit "10" and
     * page "1".
     */
    @GET("/live/app/album/getMemberPaidAlbumList")
    suspend fun getMemberPaidAlbumList(@Query("limit")limit:String,@Query("page")page:String):HttpResult<BaseListResponse<MutableList<AlbumDetailsBean>>>

    @POST("/member/app/album/buy")
    suspend fun buyAlbum(@Body req:BuyAlbumReq):  HttpResult<AlbumDetailsBean>

    /**
     * A POST that sends no body, only the albumId query; its payload is typed Any.
     */
    @POST("/member/app/album/updateAlbumBuyRecordLookType")
    suspend fun updateAlbumBuyRecordLookType(@Query("albumId")albumId: String): HttpResult<Any>

    /**
     * Takes no input and sits under /admin/open-app rather than /live or /member.
     */
    @GET("/admin/open-app/sysParam/getAlbumRateConfig")
    suspend fun getAlbumRateConfig(): HttpResult<AlbumRateConfigBean>
}
