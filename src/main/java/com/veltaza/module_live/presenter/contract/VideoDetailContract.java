/*
 * Gathers the actions of a video detail screen: liking, listing and sending gifts, member lookup,
 * following, deleting, fetching the wallet, gift statistics and counting views, each answered
 * through view callbacks. Like and follow take a pageNum, and their success callbacks take the
 * same type and pageNum pair.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.model.AnchorGiftBean;
import com.veltaza.module_live.model.GiftBean;
import com.veltaza.module_live.model.GiftBoardBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface VideoDetailContract {
    interface Presenter extends BasePresenter<IView> {
         void setVodLike(String vodId, int type, int pageNum);
         void getGiftList();
         void queryMemberInfo(String memberId);
         void followAnchor(String anchorId, int type, int pageNum);
         void deleteVideo(String vodId);
         void doGetMyWallet(String vodId);
         /**
          * Takes a HashMap of request params along with the chosen GiftBoardBean, and
          * onGiftSendSucc receives a Map and the same bean type.
          */
         void sendGift(HashMap<String, Object> params, GiftBoardBean giftBoard);

        void getGiftStatics(String anchorId);

        void setVodLookNum(String vodId);
    }

    interface IView extends BaseView {
        void setVodLikeSuccess(int type, int pageNum);
        void setVodLikeComplete();
        void getGiftListSuccess(List<GiftBean> gifts);
        void memberInfoSuccess(MemberInfoBean bean);
        void memberInfoError(String err);
        void followOrUnFollowSuccess(int type, int pageNum);
        void onLoadMore(VideoListBean list);
        void onError(String msg);
        /**
         * Takes only a page number, like the like and follow success callbacks.
         */
        void onShareSuccess(int pageNum);
        void onDeleteVideoSuccess(String msg);
        void doGetMyWalletSuccess(DoGetMyWalletModel myWallet);
        void doGetMyWalletError(String err);
        void onGiftSendSucc(Map<String, Object> params, GiftBoardBean giftBoard);

        void onGiftStatics(List<AnchorGiftBean> list);
    }
}
