/*
 * Wraps each LiveService endpoint in a method that takes the caller's SimpleSubscriber, hands the
 * endpoint's Flowable and that subscriber to the inherited tocompose, and returns the same
 * subscriber. Callers reach it through getInstance, which gives out one shared object whose
 * liveService field is built once, from Constants.HTTP_BASE_URL, when that object is created.
 * Request maps go to the service as given, so the caller fills in every key, except in the two
 * classification queries, which build an empty map themselves. Only queryVideoList chooses between
 * endpoints, using a typeId sentinel, and sendRedPacket builds its own service from the same
 * factory call.
 */
package com.veltaza.module_live.api;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.model.AnchorGiftBean;
import com.veltaza.module_live.model.AnchorLiveLogBean;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.model.IsAudioBean;
import com.veltaza.module_live.model.IsFollowBean;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.LiveBannerBean;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.model.PeasTotalBean;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.model.ShopLiveBannerBean;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.HashMap;
import java.util.List;

public class LiveHttpMethod extends BaseRtHttpMethod {

    /**
     * Built while the singleton is constructed. Every method except sendRedPacket sends its
     * request through this one service, and the service's relative paths resolve against
     * Constants.HTTP_BASE_URL.
     */
    LiveService liveService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);

    /**
     * Lazy singleton: the JVM initializes LiveHttpMethodHolder, and with it this object and its
     * service, on the first call here, and every later call returns that same object.
     */
    public static LiveHttpMethod getInstance(){
        return LiveHttpMethodHolder.INSTANCE;
    }

    /**
     * 直播分类列表
     * @param subscriber
     * @return
     */
    public SimpleSubscriber queryLiveClassificationList(SimpleSubscriber<HttpResult<List<LiveClassifyBean>>> subscriber){
        // With an empty map, the GET to webcast/open-app/room/getSocialType carries no query
        // parameters.
        HashMap<String, Object> params = new HashMap<>();
        // Retrofit's Flowable is cold, so the request goes out only when something subscribes to
        // it, and that is left to tocompose.
        tocompose(liveService.queryLiveTypeList(params), subscriber);
        // Returning the argument lets a caller keep the subscriber it passed in. The response
        // itself arrives through that subscriber, not through this return value.
        return subscriber;
    }

    /**
     * 视频分类列表
     * @param subscriber
     * @return
     */
    public SimpleSubscriber queryVideoClassificationList(SimpleSubscriber<HttpResult<List<VideoClassifyBean>>> subscriber){
        // Same empty-map pattern, sent to live/open-app/vod/getCustomVodTypes, the path that
        // getAllTopVodTypes in LiveService also uses without a map.
        HashMap<String, Object> params = new HashMap<>();
        tocompose(liveService.queryVideoTypeList(params), subscriber);
        return subscriber;
    }

    /**
     * 视频列表
     * @param subscriber
     * @return
     */
    public SimpleSubscriber queryVideoList(SimpleSubscriber<HttpResult<VideoListBean>> subscriber, HashMap<String, Object> params, int typeId){
        // A typeId of -1 selects live/app/v3/Vod/getTypeVodByFollow. typeId itself is never added
        // to params, so any type filter must already be in the map.
        if (typeId == -1) {
            tocompose(liveService.queryFollowVideoList(params), subscriber);
        } else if (typeId == -2){
            // A typeId of -2 selects live/v2/Vod/getVodHostList.
            tocompose(liveService.queryRecommendVideoList(params), subscriber);
        } else {
            // Any other value, for example 5 or 0, goes to live/open-app/v3/Vod/getTypeVodList.
            // All three branches decode into VideoListBean, so the caller's subscriber type is the
            // same whichever branch runs.
            tocompose(liveService.queryClassifyVideoList(params), subscriber);
        }
        return subscriber;
    }

    /**
     * 获取用户信息
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber queryMember(SimpleSubscriber<HttpResult<MemberInfoBean>> subscriber, HashMap<String, Object> params){
        // Sends params as the query string of webcast/app/liveAnchor/getMemberInfo. A null value
        // in the map makes Retrofit refuse to build the request.
        tocompose(liveService.queryMemberInfo(params), subscriber);
        return subscriber;
    }

    /**
     * 視頻点赞
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setVodLike(SimpleSubscriber<HttpResult> subscriber, HashMap<String, Object> params){
        // Form-encoded POST to vod-comment/app/like/vodLike, with each map value sent in its
        // string form.
        tocompose(liveService.setVodLike(params), subscriber);
        return subscriber;
    }

    /**
     * 是否关注
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber isFollow(SimpleSubscriber<HttpResult<IsFollowBean>> subscriber, HashMap<String, Object> params){
        // Sends params as form fields rather than a query and decodes IsFollowBean.
        // NewLiveConstant.CHECK_IS_FOLLOW holds the same path.
        tocompose(liveService.isFollow(params), subscriber);
        return subscriber;
    }


    /**
     * 获取当前主播直播历史列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getAnchorLiveLog(SimpleSubscriber<HttpResult<AnchorLiveLogBean>> subscriber, HashMap<String, Object> params){
        tocompose(liveService.getAnchorLiveLog(params), subscriber);
        return subscriber;
    }


    /**
     * 获取语音聊天室类型
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber isAudioInfo(SimpleSubscriber<HttpResult<IsAudioBean>> subscriber, HashMap<String, Object> params){
        // Reads webcast/app/chatRoomManage/isAudioInfo with params as the query. setIsAudio writes
        // to the same chatRoomManage group.
        tocompose(liveService.isAudioInfo(params), subscriber);
        return subscriber;
    }

    /**
     * 上传观看直播时长
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setOnlineTime(SimpleSubscriber<HttpResult> subscriber, HashMap<String, String> params){
        // The map is String to String to match LiveService.setOnlineTime. That path starts with a
        // slash, so Retrofit resolves it from the host root and not below any path the base URL
        // carries.
        tocompose(liveService.setOnlineTime(params), subscriber);
        return subscriber;
    }


    /**
     * 发送红包
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber sendRedPacket(SimpleSubscriber<HttpResult> subscriber, HashMap<String, String> params){
        // Builds a second LiveService from the same base URL and interface instead of reading
        // liveService, then posts params as form fields to social/app/redPacket/room/send.
        tocompose(ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class).sendRedPacket(params), subscriber);
        return subscriber;
    }

    /**
     * 观看人数加一
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setVodLookNum(SimpleSubscriber<HttpResult> subscriber, HashMap<String, String> params){
        // A String-valued map, matching the service signature, form-posted to live/setVodLookNum.
        tocompose(liveService.setVodLookNum(params), subscriber);
        return subscriber;
    }

    /**
     * 房管设置和解除
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setMemberRole(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        // Setting and clearing share this one call, so which one happens rests entirely on the
        // params the caller sends, because nothing is added here.
        tocompose(liveService.setMemberRole(params), subscriber);
        return subscriber;
    }

    /**
     * 修改聊天室标题
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setRoomChannelId(SimpleSubscriber<HttpResult> subscriber, HashMap<String, Object> params){
        tocompose(liveService.setRoomChannelId(params), subscriber);
        return subscriber;
    }

    /**
     * 全员禁言
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber muteRoom(SimpleSubscriber<HttpResult> subscriber, HashMap<String, Object> params){
        // Form POST to chatRoomManage/muteRoom. isMuteRoom queries the same room through a
        // separate GET.
        tocompose(liveService.muteRoom(params), subscriber);
        return subscriber;
    }

    /**
     * GET to webcast/app/chatRoomManage/isMuteRoom with params as the query, decoded into
     * IsMuteRoomBean.
     */
    public SimpleSubscriber isMuteRoom(SimpleSubscriber<HttpResult<IsMuteRoomBean>> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.isMuteRoom(params), subscriber);
        return subscriber;
    }


    /**
     * 获取单人禁言数据
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getchatRoomMute(SimpleSubscriber<HttpResult<RoomMuteBean>> subscriber, HashMap<String, Object> params){
        // Posts form fields and decodes RoomMuteBean, the same type that getChatRoomMember's GET
        // returns.
        tocompose(liveService.getChatRoomMute(params), subscriber);
        return subscriber;
    }


    /**
     * 获取设置为房管用户数据
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getChatRoomMember(SimpleSubscriber<HttpResult<RoomMuteBean>> subscriber, HashMap<String, Object> params){
        // GET to chatRoomManage/queryChatRoomMember, with the result sharing RoomMuteBean with
        // getchatRoomMute.
        tocompose(liveService.getChatRoomMember(params), subscriber);
        return subscriber;
    }


    /**
     * 开启语音聊天室
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setIsAudio(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.setIsAudio(params), subscriber);
        return subscriber;
    }


    /**
     * 支持主播
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber giveGift(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        // Form POST to member/app/tMemberPeas/buyGifts, the path that NewLiveConstant.SEND_GIFT
        // also holds.
        tocompose(liveService.giveGift(params), subscriber);
        return subscriber;
    }


    /**
     * 删除视频
     * @param subscriber
     * @param vodId
     * @return
     */
    public SimpleSubscriber deleteVideo(SimpleSubscriber<HttpResult> subscriber, String vodId){
        // vodId goes as the single form field vodId to live/vodDelete, and no map is built.
        tocompose(liveService.deleteVideo(vodId), subscriber);
        return subscriber;
    }

    /**
     * 获取广告
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getAdvertList(SimpleSubscriber<HttpResult<AdvertBean>> subscriber, HashMap<String,  Object> params){
        // GET to webcast/app/room/getAdvertList. setAdvertStatus writes through a path under
        // live/v2/advert instead.
        tocompose(liveService.getAdvertList(params), subscriber);
        return subscriber;
    }


    /**
     * 获取商品
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getGoodsList(SimpleSubscriber<HttpResult<GoodsBean>> subscriber, HashMap<String,  Object> params){
        // GET to webcast/app/room/getGoodsList. setGoodsStatus writes back under webcast/app/room.
        tocompose(liveService.getGoodsList(params), subscriber);
        return subscriber;
    }

    /**
     * 关注/取消关注
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber followOrUnFollow(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        // Follow and unfollow share one form POST to webcast/app/follow, so the direction comes
        // only from params.
        tocompose(liveService.followOrUnFollow(params), subscriber);
        return subscriber;
    }


    /**
     * 社交直播banner列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getSocialLiveBanner(SimpleSubscriber<HttpResult<List<LiveBannerBean>>> subscriber, HashMap<String,  Object> params){
        // Social and shop banners POST to the same webcast/open-app/room/getLiveBanner path and
        // differ only in the bean the response is decoded into. Anything that tells the two
        // requests apart has to come from params.
        tocompose(liveService.getSocialLiveBanner(params), subscriber);
        return subscriber;
    }


    /**
     * 商家直播banner列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getShopLiveBanner(SimpleSubscriber<HttpResult<List<ShopLiveBannerBean>>> subscriber, HashMap<String,  Object> params){
        // Same endpoint as getSocialLiveBanner, decoded into ShopLiveBannerBean.
        tocompose(liveService.getShopLiveBanner(params), subscriber);
        return subscriber;
    }


    /**
     * 关闭房间
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber closeRoom(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.closeRoom(params), subscriber);
        return subscriber;
    }


    /**
     * 开始直播
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber startLive(SimpleSubscriber<HttpResult<StartLiveBean>> subscriber, HashMap<String,  Object> params){
        // Form POST to webcast/app/room/startLive, decoded into StartLiveBean.
        tocompose(liveService.startLive(params), subscriber);
        return subscriber;
    }

    /**
     * 获取房管和主播
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getRoomMemberRanking(SimpleSubscriber<HttpResult<LiveRoomData>> subscriber, HashMap<String,  Object> params){
        // GETs webcast/app/room/data, the same path that getRoomPeasTotal reads, but decodes it
        // into LiveRoomData. The different path in NewLiveConstant.TOP_RANK_GIFT is not used by
        // this call.
        tocompose(liveService.getRoomMemberRanking(params), subscriber);
        return subscriber;
    }

    /**
     * 获取房间信息
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getRoomInfo(SimpleSubscriber<HttpResult<RoomInfoBean>> subscriber, HashMap<String,  Object> params){
        // Form POST to the path in NewLiveConstant.GET_ROOM_INFO, decoded into RoomInfoBean.
        tocompose(liveService.getRoomInfo(params), subscriber);
        return subscriber;
    }

    /**
     * 礼物列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getGiftList(SimpleSubscriber<HttpResult<List<GiftBean>>> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.getGiftList(params), subscriber);
        return subscriber;
    }


    /**
     * 获取主播礼物列表
     * @param subscriber
     * @param vodId
     * @return
     */
    public SimpleSubscriber getGiftStatistics(SimpleSubscriber<HttpResult<List<AnchorGiftBean>>> subscriber, String vodId){
        // vodId is sent as the query parameter vodId to
        // live/v2/GiftOrder/getVodGiftOrderStatistics. The map-based variant below reads the
        // live-room endpoint and shares AnchorGiftBean.
        tocompose(liveService.getGiftStatistics(vodId), subscriber);
        return subscriber;
    }


    /**
     * 获取主播礼物列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getLiveRoomGiftStatistics(SimpleSubscriber<HttpResult<List<AnchorGiftBean>>> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.getLiveRoomGiftStatistics(params), subscriber);
        return subscriber;
    }


    /**
     * 设置视频权限
     * @param subscriber
     * @param vodId
     * @param power
     * @return
     */
    public SimpleSubscriber setVideoPermission(SimpleSubscriber<HttpResult> subscriber, String vodId, String power){
        // Both strings go unchanged as the form fields vodId and power to live/vodPower, and power
        // is not checked here.
        tocompose(liveService.setVideoPermission(vodId,power), subscriber);
        return subscriber;
    }


    /**
     * 获取房间点赞数
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber getRoomPeasTotal(SimpleSubscriber<HttpResult<PeasTotalBean>> subscriber, HashMap<String,  Object> params){
        // Reads webcast/app/room/data like getRoomMemberRanking, but decodes it into
        // PeasTotalBean.
        tocompose(liveService.getRoomPeasTotal(params), subscriber);
        return subscriber;
    }


    /**
     * 设置广告状态
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setAdvertStatus(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.setAdvertStatus(params), subscriber);
        return subscriber;
    }


    /**
     * 设置商品状态
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber setGoodsStatus(SimpleSubscriber<HttpResult> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.setGoodsStatus(params), subscriber);
        return subscriber;
    }


    /**
     * 获取关注列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber fetchFollowList(SimpleSubscriber<HttpResult<FollowResponse>> subscriber, HashMap<String,  Object> params){
        // GET to liveAnchor/followList, decoded into FollowResponse, the same type that
        // fetchFansList returns.
        tocompose(liveService.fetchFollowList(params), subscriber);
        return subscriber;
    }

    /**
     * 获取粉丝列表
     * @param subscriber
     * @param params
     * @return
     */
    public SimpleSubscriber fetchFansList(SimpleSubscriber<HttpResult<FollowResponse>> subscriber, HashMap<String,  Object> params){
        tocompose(liveService.fetchFansList(params), subscriber);
        return subscriber;
    }



    /**
     * Its static field is set when the JVM first initializes this class, which happens inside
     * getInstance, so construction runs once.
     */
    private static class LiveHttpMethodHolder{
        private static final LiveHttpMethod INSTANCE = new LiveHttpMethod();
    }
}
