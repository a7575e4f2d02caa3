/*
 * Declares the module's HTTP endpoints as a Retrofit interface whose annotations choose, per
 * method, a GET with @Query or @QueryMap parameters, a form-encoded POST with @Field or @FieldMap,
 * or a POST carrying a raw RequestBody, each returning an RxJava 3 Flowable of HttpResult. Paths
 * are relative to the base URL the service is created with, and getRoomInfo reads its path from
 * NewLiveConstant. Retrofit's Flowable is cold, so a request is sent only once the Flowable is
 * subscribed. Some paths serve more than one method with different result types, such as
 * webcast/app/room/data and getLiveBanner.
 */
package com.veltaza.module_live.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.base.bean.BaseBean;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoParseEntity;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.model.AnchorGiftBean;
import com.veltaza.module_live.model.AnchorLiveLogBean;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.model.IsAudioBean;
import com.veltaza.module_live.model.IsFollowBean;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.LaJiBean;
import com.veltaza.module_live.model.LiveBannerBean;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.model.PeasTotalBean;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.model.ShopLiveBannerBean;
import com.veltaza.module_live.model.ShopLiveListBean;
import com.veltaza.module_live.model.VideoClassifyBean;
import com.veltaza.module_live.model.VipRoomRecordPriceBean;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;
import com.veltaza.module_live.mvp.entity.SearchLiveInfoEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveService {

    //录播详情
    @FormUrlEncoded
    @POST(NewLiveConstant.GET_ROOM_INFO)
    Flowable<HttpResult<RoomInfoBean>> getRoomInfo(@FieldMap Map<String, Object> params);

    //开始直播
    @FormUrlEncoded
    @POST("webcast/app/room/startLive")
    Flowable<HttpResult<StartLiveBean>> startLive(@FieldMap Map<String, Object> params);

    //分享视频统计人数
    @FormUrlEncoded
    @POST("live/setVodLookNum")
    Flowable<HttpResult> setVodLookNum(@FieldMap Map<String, String> params);


    //分享视频地址
    @FormUrlEncoded
    @POST("live/v2/Vod/VideoParse")
    Flowable<HttpResult<VideoParseEntity>> videoParse(@Field("url") String url);

    //直播分类列表
    @GET("webcast/open-app/room/getSocialType")
    Flowable<HttpResult<List<LiveClassifyBean>>> queryLiveTypeList(@QueryMap Map<String, Object> params);


    //视频分类列表
    @GET("live/open-app/vod/getCustomVodTypes")
    Flowable<HttpResult<List<VideoClassifyBean>>> queryVideoTypeList(@QueryMap Map<String, Object> params);

    //关注类型视频列表
    @GET("live/app/v3/Vod/getTypeVodByFollow")
    Flowable<HttpResult<VideoListBean>> queryFollowVideoList(@QueryMap Map<String, Object> params);

    //推荐类型视频列表
    @GET("live/v2/Vod/getVodHostList")
    Flowable<HttpResult<VideoListBean>> queryRecommendVideoList(@QueryMap Map<String, Object> params);


    //分类类型视频列表
    @GET("live/open-app/v3/Vod/getTypeVodList")
    Flowable<HttpResult<VideoListBean>> queryClassifyVideoList(@QueryMap Map<String, Object> params);




    //获取用户信息
    @GET("webcast/app/liveAnchor/getMemberInfo")
    Flowable<HttpResult<MemberInfoBean>> queryMemberInfo(@QueryMap Map<String, Object> params);

    /**
     * 视频点赞
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("vod-comment/app/like/vodLike")
    Flowable<HttpResult> setVodLike(@FieldMap Map<String, Object> params);


    /**
     * 是否关注
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/follow/isFollow")
    Flowable<HttpResult<IsFollowBean>> isFollow(@FieldMap Map<String, Object> params);


    /**
     * 获取主播直播历史列表
     * @param params
     * @return
     */
    @GET("webcast/app/liveAnchor/getAnchorLiveLog")
    Flowable<HttpResult<AnchorLiveLogBean>> getAnchorLiveLog(@QueryMap Map<String, Object> params);


    /**
     * 获取语音聊天室类型
     * @param params
     * @return
     */
    @GET("webcast/app/chatRoomManage/isAudioInfo")
    Flowable<HttpResult<IsAudioBean>> isAudioInfo(@QueryMap Map<String, Object> params);


    /**
     * 上传观看直播时长积分
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/live/v2/BonusPoint/rewardBonusPointByMember")
    Flowable<HttpResult> setOnlineTime(@FieldMap Map<String, String> params);

    /**
     * 发送红包
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("social/app/redPacket/room/send")
    Flowable<HttpResult> sendRedPacket(@FieldMap Map<String, String> params);
    /**
     * 点赞
     * @param likeNum
     * @param roomId
     * @return
     */
    @POST("/webcast/app/room/like")
    Flowable<HttpResult<Object>> roomLike(@Query("likeNum") int likeNum, @Query("roomId") Object roomId);


    /**
     * 设置自己为观众
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/chatRoomManage/setMemberRole")
    Flowable<HttpResult> setMemberRole(@FieldMap Map<String, Object> params);

    /**
     * 修改房间标题
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/room/setRoomChannelId")
    Flowable<HttpResult> setRoomChannelId(@FieldMap Map<String, Object> params);



    /**
     * 全员禁言
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/chatRoomManage/muteRoom")
    Flowable<HttpResult> muteRoom(@FieldMap Map<String, Object> params);


    /**
     * 获取是否全员禁言
     * @param params
     * @return
     */
    @GET("webcast/app/chatRoomManage/isMuteRoom")
    Flowable<HttpResult<IsMuteRoomBean>> isMuteRoom(@QueryMap Map<String, Object> params);


    /**
     * 获取单人禁言数据
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/chatRoomManage/getChatRoomMute")
    Flowable<HttpResult<RoomMuteBean>> getChatRoomMute(@FieldMap Map<String, Object> params);


    /**
     * 获取设置为房管用户数据
     * @param params
     * @return
     */
    @GET("webcast/app/chatRoomManage/queryChatRoomMember")
    Flowable<HttpResult<RoomMuteBean>> getChatRoomMember(@QueryMap Map<String, Object> params);

    /**
     * 开启语音聊天室
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/chatRoomManage/setIsAudio")
    Flowable<HttpResult> setIsAudio(@FieldMap Map<String, Object> params);


    /**
     * 视频删除
     * @param vodId
     * @return
     */
    @FormUrlEncoded
    @POST("live/vodDelete")
    Flowable<HttpResult> deleteVideo(@Field("vodId") String vodId);


    /**
     * 支持主播
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/tMemberPeas/buyGifts")
    Flowable<HttpResult> giveGift(@FieldMap Map<String, Object> params);


    /**
     * 获取广告列表
     * @param params
     * @return 广告列表
     */
    @GET("webcast/app/room/getAdvertList")
    Flowable<HttpResult<AdvertBean>> getAdvertList(@QueryMap Map<String, Object> params);

    /**
     * 获取商品列表
     * @param params
     * @return 商品列表
     */
    @GET("webcast/app/room/getGoodsList")
    Flowable<HttpResult<GoodsBean>> getGoodsList(@QueryMap Map<String, Object> params);


    /**
     * 关注、取消关注
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/follow")
    Flowable<HttpResult> followOrUnFollow(@FieldMap Map<String, Object> params);


    /**
     * 获取社交直播banner列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/open-app/room/getLiveBanner")
    Flowable<HttpResult<List<LiveBannerBean>>> getSocialLiveBanner(@FieldMap Map<String, Object> params);


    /**
     * 获取商家直播banner列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/open-app/room/getLiveBanner")
    Flowable<HttpResult<List<ShopLiveBannerBean>>> getShopLiveBanner(@FieldMap Map<String, Object> params);


    /**
     * 关闭主播
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/room/closeRoom")
    Flowable<HttpResult> closeRoom(@FieldMap Map<String, Object> params);

    /**
     * 获取房管和主播列表
     * @param params
     * @return
     */
    @GET("webcast/app/room/data")
    Flowable<HttpResult<LiveRoomData>> getRoomMemberRanking(@QueryMap Map<String, Object> params);

    /**
     * 获取礼物列表
     * @param params
     * @return
     */
    @GET("webcast/app/gift")
    Flowable<HttpResult<List<GiftBean>>> getGiftList(@QueryMap Map<String, Object> params);


    /**
     * 获取录播主播礼物列表
     * @param vodId id
     * @return
     */
    @GET("live/v2/GiftOrder/getVodGiftOrderStatistics")
    Flowable<HttpResult<List<AnchorGiftBean>>> getGiftStatistics(@Query("vodId") String vodId);


    /**
     * 获取直播间主播礼物列表
     * @param params
     * @return
     */
    @GET("webcast/app/room/gift")
    Flowable<HttpResult<List<AnchorGiftBean>>> getLiveRoomGiftStatistics(@QueryMap Map<String, Object> params);

    /**
     * 修改视频权限
     * @param vodId
     * @param power 1个人可见，2好友可见，3公开 4 商家会员可见
     * @return
     */
    @FormUrlEncoded
    @POST("live/vodPower")
    Flowable<HttpResult> setVideoPermission(@Field("vodId") String vodId, @Field("power") String power);


    /**
     * 获取房间在线人数和点赞数
     * @param params
     * @return
     */
    @GET("webcast/app/room/data")
    Flowable<HttpResult<PeasTotalBean>> getRoomPeasTotal(@QueryMap Map<String, Object> params);


    /**
     * 设置广告状态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("live/v2/advert/setAdvertStatus")
    Flowable<HttpResult> setAdvertStatus(@FieldMap Map<String, Object> params);


    /**
     * 设置商品状态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("webcast/app/room/setGoodsStatus")
    Flowable<HttpResult> setGoodsStatus(@FieldMap Map<String, Object> params);


    /**
     * 获取关注列表
     * @param params
     * @return 关注列表
     */
    @GET("webcast/app/liveAnchor/followList")
    Flowable<HttpResult<FollowResponse>> fetchFollowList(@QueryMap Map<String, Object> params);

    /**
     * 获取粉丝列表
     * @param params
     * @return 粉丝列表
     */
    @GET("webcast/app/liveAnchor/fansList")
    Flowable<HttpResult<FollowResponse>> fetchFansList(@QueryMap Map<String, Object> params);

    /**
     * 用户增加访问
     * @param params
     * @return 访问的用户
     */
    @GET("member/app/member/addVisitStat")
    Flowable<HttpResult<Object>> addVisitStat(@Query("visitMemberId") String params);
    /**
     * 推荐分类标签
     * @return
     */
    @GET("live/open-app/vod/getCustomVodTypes")
    Flowable<HttpResult<List<VideoClassifyBean>>> getAllTopVodTypes();

    /**
     * 获取热门主播
     * @return
     */
    @GET("webcast/anchor/getHostAnchor")
    Flowable<HttpResult<List<LiveAnchorEntity>>> getHostAnchor(@QueryMap Map<String, String> params);


    /**
     * 消息主播搜索
     * @param requestBody
     * @return
     */
    @POST("member/app/member/searchMember")
    Flowable<HttpResult<BaseBean<List<LiveAnchorEntity>>>> getSearchMember(@Body RequestBody requestBody);

	/**
	 * 视频搜索
	 * @param params
	 * @return
	 */
	@GET("live/app/vod/search")
	Flowable<HttpResult<VideoListBean>> getVideoSearch(@QueryMap Map<String, String> params);
	
	/**
	 * 直播搜索
	 * @param requestBody
	 * @return
	 */
	@POST("webcast/app/vod/liveSearch")
	@Headers("Content-Type: application/json;charset=UTF-8")
	Flowable<HttpResult<BaseBean<List<SearchLiveInfoEntity>>>> getLiveSearch(@Body RequestBody requestBody);


    /**
     * 购买会员  录播和直播
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/member/roomVip/buy/record/renew")
    Flowable<HttpResult> recordBuy(@FieldMap Map<String, Object> params);

    /**
     * 获取房间会员价格
     * @return HttpResult<List<VipRoomRecordPriceBean>>
     */
    @GET("webcast/app/liveVipRecord/getVipRoomRecordPrice")
    Flowable<HttpResult<List<VipRoomRecordPriceBean>>> getVipRoomRecordPrice();



    /**
     * 获取即将过期的会员列表
     * @return HttpResult<LaJiBean>
     */
    @GET("webcast/app/liveVipRecord/getSoonExpiredVipRecord")
    Flowable<HttpResult<LaJiBean>> getSoonExpiredVipRecordList(@Query("limit") int limit, @Query("page") int page);


    /**
     * 获取商家直播推荐列表
     * @return HttpResult<ShopLiveListBean>
     */
    @GET("live/v2/room/getShopLiveRecommend")
    Flowable<HttpResult<ShopLiveListBean>> getShopLiveRecommend(@QueryMap Map<String, Object> params);

}
