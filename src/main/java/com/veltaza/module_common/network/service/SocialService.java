/*
 * Declares the Retrofit endpoints behind the app's social features: friend requests and remarks,
 * member posts with likes, comments, replies and visit tracking, groups with notices, mutes,
 * admins and robots, red packets sent to friends, groups, live rooms and the public square, group
 * ads, bank-card binding with SMS checks, and location upload. Every method returns an RxJava
 * Flowable around the server's envelope: HttpResult, or RedHttpResult for the two red-packet
 * history lists. A caller subscribes to send the request and unwraps the payload itself. The
 * interface holds no state. Paths that begin with a slash resolve from the host root of the base
 * URL, and the rest resolve relative to its path.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.bean.CountByAccountTypeDTO;
import com.veltaza.module_common.bean.RedPackStatResp;
import com.veltaza.module_common.bean.ToPersonV2DTO;
import com.veltaza.module_common.module.NewAddUserBean;
import com.veltaza.module_common.ui.mvp.modle.BankAddressEntity;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.ui.mvp.modle.GroupAdListEntry;
import com.veltaza.module_common.ui.mvp.modle.GroupModel;
import com.veltaza.module_common.ui.mvp.modle.GroupNoticeModel;
import com.veltaza.module_common.ui.mvp.modle.MybayShopEntry;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;
import com.veltaza.module_common.ui.mvp.modle.RedHttpResult;
import com.veltaza.module_common.ui.mvp.modle.RedInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketGroupSendBean;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfoFriend;
import com.veltaza.module_common.ui.mvp.modle.RedPacketList;
import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketReuslt;
import com.veltaza.module_common.ui.mvp.modle.RedPacketSingleBean;
import com.veltaza.module_common.ui.mvp.modle.RedReceiveBean;
import com.veltaza.module_common.ui.mvp.modle.RedReceiveTopBean;
import com.veltaza.module_common.ui.mvp.modle.RedSendBean;
import com.veltaza.module_common.ui.mvp.modle.RedSendTopBean;
import com.veltaza.module_common.ui.mvp.modle.RedSquarePaymentResult;
import com.veltaza.module_common.ui.mvp.modle.ShopTeamInfo;
import com.veltaza.module_common.ui.mvp.modle.Snatch;
import com.veltaza.module_common.ui.mvp.modle.VisitorBean;
import com.veltaza.module_common.ui.mvp.modle.news.Robot;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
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

public interface SocialService {
    //拉取新好友申请列表
    @GET("social/app/friends/queryAddUser")
    Flowable<HttpResult<List<NewAddUserBean>>> getNewFriendList();

    //清除好友申请消息
    @FormUrlEncoded
    @POST("social/app/friends/cleanAddUserMsg")
    Flowable<HttpResult> cleanAddUserMsg(@Field("memberId") String memberId);

    /**
     * Sends a friend request as a form body with the sender, the target, a message and an int
     * type. The type goes out as text, for example 2 as "2", and a null friendsContent is dropped
     * from the form rather than sent as an empty value. The reply is an untyped envelope, so only
     * its status can be read.
     */
    @FormUrlEncoded
    @POST("social/app/friends/add")
    Flowable<HttpResult> addFriends(@Field("accid") String accid,
                                    @Field("friendAccid") String friendAccid,
                                    @Field("friendsContent") String friendsContent,
                                    @Field("type") int type);

    //删除好友
    @POST("social/app/friends/delete")
    Flowable<HttpResult> deleteFriend(@Query("accid") String accid,
                                      @Query("friendAccid") String friendAccid);

    //拉取动态接口
    @GET("social/app/tMemberDynamic/queryByMember")
    Flowable<HttpResult<DynamicResult>> queryMemberDynamicList(@Query("memberId") String memberId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    //根据用户ID拉取相册/视频接口
    @GET("social/app/tMemberDynamicImg/queryAlbum")
    Flowable<HttpResult<DynamicVideoImg>> queryMemberDynamicImgVideoList(@Query("accid") String accid,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("type") int type);

    //拉取单个动态接口
    @GET("social/app/tMemberDynamic/getById")
    Flowable<HttpResult<DynamicResult.ListBean>> getById(@Query("dynamicId") String dynamicId);

    //拉取动态评论接口
    @GET("social/app/tMemberDynamicComment/queryByDynamic")
    Flowable<HttpResult<CommentModel>> queryByDynamic(@Query("dynamicId") String dynamicId,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    //拉取评论回复接口
    @GET("social/app/tDynamicReply/getList")
    Flowable<HttpResult<CommentAnswerModel>> queryByDynamicReply(@Query("commentId") long commentId,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    //取消点赞接口
    @FormUrlEncoded
    @POST("social/app/tMemberDynamicLike/quit")
    Flowable<HttpResult> cancelLike(@Field("dynamicId") String dynamicId,
                                    @Field("memberId") String memberId);

    /**
     * Deletes one post by its id through a form post. Like cancelLike and dynamicLike, it returns
     * the raw envelope with no typed data, so the caller learns success or failure only from the
     * envelope's status, and nothing about the remaining posts comes back with it.
     */
    @FormUrlEncoded
    @POST("social/app/tMemberDynamic/delete")
    Flowable<HttpResult> delMyDynamic(@Field("dynamicId") String dynamicId);

    //点赞接口
    @FormUrlEncoded
    @POST("social/app/tMemberDynamicLike/like")
    Flowable<HttpResult> dynamicLike(@Field("dynamicId") String dynamicId,
                                     @Field("memberId") String memberId);

    //评论接口
    @FormUrlEncoded
    @POST("social/app/tMemberDynamicComment/comment")
    Flowable<HttpResult> sendComment(@Field("dynamicId") String dynamicId,
                                     @Field("content") String content,
                                     @Field("memberId") String memberId,
                                     @Field("byMemberId") String byMemberId);

    //评论回复接口
    @FormUrlEncoded
    @POST("social/app/tDynamicReply/comment")
    Flowable<HttpResult> sendDynamicReply(@Field("dynamicId") String dynamicId,
                                          @Field("commentId") String commentId,
                                          @Field("memberId") String memberId,
                                          @Query("targetId") String targetId,
                                          @Field("replyType") String replyType,
                                          @Field("content") String content);

    //发布动态
    @FormUrlEncoded
    @POST("social/app/tMemberDynamic/release")
    Flowable<HttpResult> sendDynamicRelease2(@Field("urls") String urls,
                                             @Field("memberId") String memberId,
                                             @Field("dynamicContent") String dynamicContent,
                                             @Field("dynamicType") String dynamicType,
                                             @Field("address") String address,
                                             @Field("coverUrl") String coverUrl,
                                             @Field("canSee") String canSee);

    @FormUrlEncoded
    @POST("social/app/tMemberDynamic/release")
    Flowable<HttpResult> sendDynamicRelease(@FieldMap Map<String, Object> map);

    /**
     * 创建群
     *
     * @return
     */
    @FormUrlEncoded
    @POST("social/app/tGroup/create")
    Flowable<HttpResult<GroupModel>> createGroup(@Field("accid") String accid,
                                                 @Field("groupName") String groupName,
                                                 @Field("membersAccid") List<String> membersAccid);

    //拉取群 拉取群接口
    @GET("social/app/tGroup/getByNameList")
    Flowable<HttpResult<QueryTeamEntity>> queryTeam(@Query("groupName") String groupName,
                                                    @Query("memberId") String memberId,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNum") int pageNum);

    //拉取群 按群ID接口
    @GET("social/app/tGroup/queryByGroupId")
    Flowable<HttpResult<ShopTeamInfo>> queryByGroupId(@Query("groupId") String groupId);

    //拉取群公告接口
    @GET("social/app/tGroupNotice/queryNewGroupNotice")
    Flowable<HttpResult<GroupNoticeModel.ListBean>> queryTeamNotices(@Query("groupId") long groupId);

    //拉取商品接口
    @GET("goods/open-app/goods/queryList")
    Flowable<HttpResult<MybayShopEntry>> getShopBaby(@Query("shopsId") String shopsId,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize);

    //群公告新增编辑接口
    @FormUrlEncoded
    @POST("social/app/tGroupNotice/send")
    Flowable<HttpResult> sendTeamNotice(@Field("groupId") long groupId,
                                        @Field("memberId") long memberId,
                                        @Field("notice") String notice);

    //删除群公告接口
    @FormUrlEncoded
    @POST("social/app/tGroupNotice/delete")
    Flowable<HttpResult> deleteTeamNotice(@Field("noticeId") long noticeId);

    //加入群
    @FormUrlEncoded
    @POST("social/app/tGroupMember/addMember")
    Flowable<HttpResult> joinGroup(@Field("groupId") String groupId,
                                   @Field("membersAccid") List<String> membersAccid,
                                   @Field("type") int type,
                                   @Field("memberId") String memberId);

    //群禁言接口
    @FormUrlEncoded
    @POST("social/app/tGroupMember/mute")
    Flowable<HttpResult> teamMute(@FieldMap Map<String, String> map);

    //开通机器人
    @FormUrlEncoded
    @POST("social/app/groupRobot/open")
    Flowable<HttpResult<PayEntity>> openRobot(@FieldMap Map<String, Object> map);

    //根据groupID查询当前开通的所有机器人
    @FormUrlEncoded
    @POST("social/app/groupRobot/openList")
    Flowable<HttpResult<Robot>> queryAddedRobot(@Field("groupId") String groupId);

    //发送消息给机器人
    @FormUrlEncoded
    @POST("social/app/robot/send")
    Flowable<HttpResult<Robot>> sendToRobot(@FieldMap Map<String, String> map);

    //查询当前可使用的机器人
    @FormUrlEncoded
    @POST("social/app/robot/query")
    Flowable<HttpResult<Robot>> queryRobot(@Field("groupId") String groupId);

    //退出群
    @FormUrlEncoded
    @POST("social/app/tGroupMember/retreat")
    Flowable<HttpResult> retreatGroup(@Field("groupId") String groupId,
                                      @Field("accid") String accid);

    //解散群
    @FormUrlEncoded
    @POST("social/app/tGroup/dissolution")
    Flowable<HttpResult> dissolutionGroup(@Field("groupId") String groupId,
                                          @Field("groupOwner") String groupOwner);

    @FormUrlEncoded
    @POST("social/app/tGroup/update")
    Flowable<HttpResult> updateGroupInfo(@Field("groupId") String groupId,
                                         @Field("groupName") String groupName,
                                         @Field("groupDescribe") String groupDescribe,
                                         @Field("groupAvatar") String groupAvatar,
                                         @Field("invitation") String invitation,
                                         @Field("groupOwner") String groupOwner,
                                         @Field("operatorAccid") String operatorAccid);

    //移出群成员 传群员id
    @FormUrlEncoded
    @POST("social/app/tGroupMember/signOut")
    Flowable<HttpResult> signOut(@Field("groupId") String groupId,
                                 @Field("membersAccid") List<String> membersAccid,
                                 @Field("accidOwner") String accidOwner);


    //设置管理员
    @FormUrlEncoded
    @POST("social/app/tGroupMember/setAdmin")
    Flowable<HttpResult> setAdmin(@Field("groupId") String groupId,
                                  @Field("membersAccid") ArrayList<String> membersAccid,
                                  @Field("ownerAccid") String ownerAccid,
                                  @Field("state") String state);

    //修改群备注
    @FormUrlEncoded
    @POST("social/app/tGroupMember/updateRemark")
    Flowable<HttpResult> updateRemark(@Field("groupId") String groupId,
                                      @Field("accid") String accid,
                                      @Field("nameCard") String nameCard);

    //修改好友备注
    @POST("social/app/friends/updateFriendRemark")
    @FormUrlEncoded
    Flowable<HttpResult> updateFriendRemark(@Field("accid") String accid,
                                            @Field("friendAccid") String friendAccid,
                                            @Field("remark") String remark);

    //记录动态访问
    @FormUrlEncoded
    @POST("social/app/tDynamicJournal/visit")
    Flowable<HttpResult> dynamaicJournalVisit(@Field("memberId") String memberId,
                                              @Field("visitMemeberId") String visitMemeberId);

    //动态浏览量接口
    @FormUrlEncoded
    @POST("social/app/tMemberDynamic/browse")
    Flowable<HttpResult> dynamiBrowse(@Field("dynamicId") String dynamicId,
                                      @Field("memberId") String memberId);

    //动态转发
    @FormUrlEncoded
    @POST("social/app/tMemberDynamic/forward")
    Flowable<HttpResult> forward(@Field("dynamicId") String dynamicId,
                                 @Field("memberId") String memberId);

    //拉取近期动态访问记录
    @FormUrlEncoded
    @POST("social/app/tDynamicJournal/visitRecord")
    Flowable<HttpResult<VisitorBean>> dynamicVisitRecord(@Field("memberId") String memberId);

    //拉取拆红包数据
    @GET("social/app/redPacket/public/info")
    Flowable<HttpResult<RedPacketReuslt>> getRedPacketPublickInfo();

    //点开红包
    @FormUrlEncoded
    @POST("social/app/RedEnvelopes/snatch")
    Flowable<HttpResult<RedInfo>> redPacketSnatch(@Field("memberId") String memberId,
                                                  @Field("redPackId") String redPackId);

    //拉取社交公开广场红包列表
    @GET("social/app/redPacket/public/list")
    Flowable<HttpResult<RedPacketList>> getPublicRedPacketList(@Query("memberId") String memberId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    //点开红包结果查询
    @GET("social/app/redPacket/getSnatchResult")
    Flowable<HttpResult<HttpResult<RedInfo>>> redPacketSnatchResult(@Query("key") String key);

    //好友私发红包
    @FormUrlEncoded
    @POST("social/app/redPacket/send")
    Flowable<HttpResult<RedPacketInfoFriend>> doRedPacketSend(@Field("sendMemberId") String sendMemberId,
                                                              @Field("targetMemberId") String targetMemberId,
                                                              @Field("redPackMoney") String redPackMoney,
                                                              @Field("redPackContent") String redPackContent,
                                                              @Field("payment") String payment,
                                                              @Field("payPwd") String payPwd,
                                                              @Field("ip") String ip,
                                                              @Field("currency") String currency);

    //好友私发红包
    @FormUrlEncoded
    @POST("social/app/redPacket/send")
    Flowable<HttpResult<RedPacketSingleBean>> redPacketSend(@FieldMap Map<String, Object> map);

    //群红包发放
    @FormUrlEncoded
    @POST("social/app/redPacket/group/send")
    Flowable<HttpResult<RedPacketPoResult>> doRedGroupPacketSend(@Field("sendMemberId") String sendMemberId,
                                                                 @Field("targetGroupId") String targetGroupId,
                                                                 @Field("redPackMoney") String redPackMoney,
                                                                 @Field("redPackContent") String redPackContent,
                                                                 @Field("redPackType") String redPackType,
                                                                 @Field("redPackNum") String redPackNum,
                                                                 @Field("payment") String payment,
                                                                 @Field("payPwd") String payPwd,
                                                                 @Field("ip") String ip,
                                                                 @Field("currency") String currency);

    //群红包发放
    @FormUrlEncoded
    @POST("social/app/redPacket/group/send")
    Flowable<HttpResult<RedPacketGroupSendBean>> redGroupPacketSend(@FieldMap Map<String, Object> map);

    /**
     * Posts a caller-built RequestBody as it is, so its media type and encoding are set entirely
     * by the caller. No converter runs, and unlike getRedPacketInfoFriend, no fixed Content-Type
     * header is added. The untyped envelope gives back only a status, with no data about the
     * packet that was placed.
     */
    @POST("social/app/RedEnvelopes/toLive")
    Flowable<HttpResult> redPackToLive(@Body RequestBody requestBody);

    /**
     * Uses the v2 square path with the same caller-built body convention as redPackToLive. The
     * square send through sendPublicRedPacket works differently: it sends a form map on the public
     * send path and gets a typed payment result back, whereas this call returns only the envelope
     * status.
     */
    @POST("social/app/RedEnvelopes/v2/toSquare")
    Flowable<HttpResult> redPackToSquare(@Body RequestBody requestBody);
    /**
     * 留言群
     *
     * @param requestBody
     * @return
     */
    @POST("social/app/RedEnvelopes/v1/toGroup")
    Flowable<HttpResult<RedPacketPoResult>> redPackToTeam(@Body RequestBody requestBody);

    /**
     * 留言 个人
     *
     * @param requestBody
     * @return
     */
    @POST("/social/app/RedEnvelopes/v1/toPerson")
    Flowable<HttpResult<RedPacketPoResult>> redPackToPerson(@Body RequestBody requestBody);

    /**
     * 留言 个人
     *
     * @return
     */
    @POST("/social/app/RedEnvelopes/v2/toPerson")
    Flowable<HttpResult<RedPacketPoResult>> postRedEnvelopesV2ToPerson(@Body ToPersonV2DTO dto);

    /**
     * 统计钱包各资产统计
     *
     * @param dto
     * @return
     */
    @POST("/social/app/RedEnvelopes/countByAccountType")
    Flowable<HttpResult<RedPackStatResp>>countByAccountType(@Body CountByAccountTypeDTO dto);

    /**
     * 拉取单人红包详情
     *
     * @param requestBody
     * @return
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json"
    })
    @POST("social/app/RedEnvelopes/detail")
    Flowable<HttpResult<RedPacketDetailResult>> getRedPacketInfoFriend(@Body RequestBody requestBody);


    /**
     * Takes a caller-built body like getRedPacketInfoFriend but without that method's fixed JSON
     * headers, so the body's own media type is what the server sees. It returns a list of packet
     * entries inside the envelope rather than a single detail object, so callers read zero, one or
     * many entries from one reply.
     */
    @POST("social/app/RedEnvelopes/info")
    Flowable<HttpResult<List<RedPacketInfo>>> redPacketInfo(@Body RequestBody requestBody);

    /**
     * Shares its path with redPacketSnatch but sends a caller-built body instead of memberId and
     * redPackId form fields. It also parses the reply as Snatch rather than RedInfo. The two
     * methods cannot be swapped without also changing how the caller builds the request and how it
     * reads the reply.
     */
    @POST("social/app/RedEnvelopes/snatch")
    Flowable<HttpResult<Snatch>> snatchRedpacket(@Body RequestBody requestBody);

    //我的红包领取记录
    @GET("social/app/redPacket/receiveHist")
    Flowable<RedHttpResult<RedReceiveBean,RedReceiveTopBean>> doRedReceiveRecord(@Query("memberId") long memberId,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("currency") String currency);

    //我的红包发放记录
    @GET("social/app/redPacket/sendHist")
    Flowable<RedHttpResult<RedSendBean,RedSendTopBean>> doRedSendRecord(@Query("memberId") long memberId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("currency") String currency);



    @FormUrlEncoded
    @POST("social/app/redPacket/public/send")
    Flowable<HttpResult<RedSquarePaymentResult>> sendPublicRedPacket(@FieldMap Map<String, Object> map);

    /**
     * 获取群广告列表
     *
     * @return
     */
    @GET("member/app/groupAdvert/queryByGroup")
    Flowable<HttpResult<List<GroupAdListEntry>>> getGrouAdList(@Query("groupId") String groupId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    /**
     * 发布群广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/app/groupAdvert/release")
    Flowable<HttpResult> publishAd(@Field("groupAdvertId") String groupAdvertId);

    //添加银行卡
    @FormUrlEncoded
    @POST("member/app/tMemberBankCard/bindBankCard")
    Flowable<HttpResult> bindBankCard(@Field("memberId") long memberId,
                                      @Field("payPwd") String payPwd,
                                      @Field("phone") String phone,
                                      @Field("cardNo") String cardNo,
                                      @Field("provCode") String provCode,
                                      @Field("areaCode") String areaCode,
                                      @Field("acctBank") String acctBank,
                                      @Field("imageUrl") String imageUrl,
                                      @Field("bankName") String bankName,
                                      @Field("bankId") String bankId);

    /**
     * Looks up bank address entries filtered by province code, area code and bank, all placed on
     * the query string of a GET. A null argument drops that parameter from the URL instead of
     * sending it empty, which changes the filter the server receives.
     */
    @GET("member/app/tMemberBankCard/psNetBankQuery")
    Flowable<HttpResult<List<BankAddressEntity>>> queryBankListAddress(@Query("provCode") String provCode,
                                                                       @Query("areaCode") String areaCode,
                                                                       @Query("acctBank") String acctBank);

    //查询所有省市
    @GET("member/app/tMemberBankCard/getAdapayCode")
    Flowable<HttpResult> queryAllCity();

    //查询银行列表
    @GET("member/app/tBank/getList")
    Flowable<HttpResult<BankListEntity>> queryBankList(@Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("bankName") String bankName);

    @FormUrlEncoded
    @POST("member/app/tMemberBankCard/check")
    Flowable<HttpResult> confirmSMS(@Query("applyNo") String applyNo,
                                    @Field("verifyCode") String verifyCode,
                                    @Query("busType") String busType,
                                    @Query("type") String type);

    /**
     * Asks for the SMS code to be sent again for an existing applyNo and busType, both as form
     * fields. A caller holding the values used with confirmSMS can pass them here unchanged,
     * though here they travel in the body instead of the query string.
     */
    @FormUrlEncoded
    @POST("member/app/tMemberBankCard/reNotify")
    Flowable<HttpResult> repeatSms(@Field("applyNo") String applyNo,
                                   @Field("busType") String busType);


    //上传位置信息
    @FormUrlEncoded
    @POST("member/app/member/insertPosition")
    Flowable<HttpResult> insertPosition(@Field("memberId") long memberId,
                                        @Field("locationLon") double locationLon,
                                        @Field("locationLat") double locationLat,
                                        @Field("city") String city,
                                        @Query("lastTimeCity") String lastTimeCity);

}
