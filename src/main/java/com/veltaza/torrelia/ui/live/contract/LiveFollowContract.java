/*
 * Declares an MVP contract for a video feed. Presenter has loadMore and refresh requests for
 * several list sources: own, liked, shared, category, author, topic, recommended and followed. It
 * also has like, share-count, view-count, gift, follow, delete, member-info, wallet and Aliyun STS
 * calls. IView, which extends ListView, receives each result. setVodLike, setVodShareNum and
 * followAnchor take a list position, and setVodLikeSuccess, onShareSuccess and
 * followOrUnFollowSuccess also carry a position. followAnchor takes the isFocusOn flag name that
 * followOrUnFollowSuccess documents as 0 for unfollow and 1 for follow.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.base.list.ListView;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.OuterVideoListBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoRelateBean;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GiftBoardBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface LiveFollowContract {

    /**
     * Most list sources have both a loadMore and a refresh method; refreshVodByAuthor, for
     * example, takes an author id just as loadMoreVodByAuthor takes a user id.
     */
    interface Presenter {

        /**
         * 获取视频列表
         */
        void loadMoreMyVod();

        /**
         * No arguments, like loadMoreMyVod, so both calls work on the same own-video list.
         */
        void refreshMyVod();

        /**
         * 喜欢
         */
        void loadMoreMyLikesVod();

        /**
         * No arguments, matching loadMoreMyLikesVod.
         */
        void refreshMyLikesVod();

        /**
         * 分享
         */
        void loadMoreMyShareVod();

        /**
         * No arguments, matching loadMoreMyShareVod.
         */
        void refreshMyShareVod();

        /**
         * 分类
         */
        void loadMoreVodClassify(String id);

        /**
         * 作者
         */
        void loadMoreVodByAuthor(String userId);

        /**
         * 话题
         */
        void loadMoreTopicVod(int id, int topicType);

        /**
         * 推荐
         */
        void loadMoreVodByRecommend();

        /**
         * 更新视频观看数
         */
        void setVodLookNum(String videoId, String status);

        /**
         * 关注的视频列表
         */
        void loadMoreVodByFollow();

        /**
         * 点赞视频
         */
        void setVodLike(String videoId, int likeNum, int position);

        /**
         * 更新视频分享数
         */
        void setVodShareNum(String videoId, int position);


        /**
         * 获取礼物统计
         */
        void getGiftStatics(String anchorId);

        /**
         * 删除视频
         */
        void deleteVideo(String videoId);

        /**
         * 用户信息
         */
        void queryMemberInfo(String id);


        /**
         * 刷新其他的视频列表
         */
        void refreshVodByAuthor(String authorId);

        /**
         * Takes the same id and topicType pair as loadMoreTopicVod, so one topic is addressed the
         * same way for both calls.
         */
        void refreshTopicVod(int id, int topicType);

        /**
         * No arguments, matching loadMoreVodByRecommend.
         */
        void refreshVodByRecommend();

        /**
         * Takes the category id as a String, as loadMoreVodClassify does.
         */
        void refreshVodClassify(String classifyId);

        /**
         * No arguments, matching loadMoreVodByFollow.
         */
        void refreshVodByFollow();


        /**
         * 送礼
         */
        void sendGift(HashMap<String, String> body, GiftBoardBean data);

        /**
         * Takes no arguments, and IView.getGiftListSuccess delivers a List of GiftBean.
         */
        void getGiftList();

        /**
         * 关注主播
         */
        void followAnchor(String userId, int isFocusOn, int position, String vodId);

        /**
         * 查询是否互相关注
         */
        void isMutualRelation(String userId, String id);

        /**
         * 获取阿里云sts
         */
        void getSTSInfo();

        /**
         * 获取赠送易贝壳的额度
         */
        void doGetMyWallet(String userId);
    }

    /**
     * Extends ListView, so implementations also take on its methods besides those declared here.
     */
    interface IView extends ListView {
        /**
         * 获取赠送易贝壳的额度成功
         */
        void doGetMyWalletSuccess(DoGetMyWalletModel bean);

        /**
         * 获取赠送易贝壳的额度失败
         */
        void doGetMyWalletError(String message);

        /**
         * 删除视频成功
         */
        void onDeleteVideoSuccess(String position);

        /**
         * Each video list arrives with its page number; onOtherVodList follows the same pattern
         * for OuterVideoListBean lists.
         */
        void onVodeList(VideoListBean list, int page);


        /**
         * Member info has separate success and error callbacks; the error side receives only a
         * message string.
         */
        void memberInfoSuccess(MemberInfoBean bean);

        void memberInfoError(String message);

        /**
         * 错误
         */
        void onError(String error);

        /**
         * 第一次禁购
         */
        void onTryLook(int position);

        /**
         * 付费成功
         */
        void onPaySuccess(int position);

        /**
         * 分享成功
         */
        void onShareSuccess(int position);

        /**
         * 未购
         */
        void onPayUpload(int type);

        /**
         * 视频信息
         */
        void onVodInfo(VideoListBean.ListBean bean);

        /**
         * 话题成员
         */
        void onVodTopicMember(VideoRelateBean data);


        /**
         * 点赞回调
         */
        void setVodLikeSuccess(String vodId, int likeNum, int position);

        /**
         * Carries the error message with a number and the list position, while setVodLikeSuccess
         * carries the video id instead of a message.
         */
        void setVodLikeError(String message, int number, int position);

        /**
         * Argument-free, and declared apart from the like success and error callbacks.
         */
        void setVodLikeComplete();

        /**
         * 其他的视频列表
         */
        void onOtherVodList(List<OuterVideoListBean> list, int page);

        /**
         * 送礼成功
         */
        void onGiftSendSucc(Map<String, String> map, GiftBoardBean bean);

        /**
         * 获取礼物统计信息
         */
        void onGiftStatics(List<GiftEntity> data);

        /**
         * 获取礼物列表
         */
        void getGiftListSuccess(List<GiftBean> data);

        /**
         * 关注成功
         *
         * @param isFocusOn 0 取关 1 关注
         */
        void followOrUnFollowSuccess(int isFocusOn, int position);

        /**
         * 查询是否互相关注
         */
        void getIsMutualRelationSuccess(boolean isMutualRelation);

        /**
         * The failure side of the mutual-relation query carries no message, while the success side
         * gives a boolean.
         */
        void getIsMutualRelationFail();

        /**
         * 获取阿里云视频秘钥
         */
        void getSTSInfoSuccess(AliyunSts.StsBean sts);

        /**
         * 获取阿里云秘钥失败
         */
        void getSTSInfoFail();

        /**
         * Argument-free completion call, separate from onVodeList and onOtherVodList.
         */
        void onVodComplete();


        /**
         * 广告配置
         */
        void onAdConfig(AdDisplayListBean bean);

        /**
         * Pairs a StartLiveBean with a list position.
         */
        void onLiveRoomInfo(StartLiveBean bean, int position);
    }
}
