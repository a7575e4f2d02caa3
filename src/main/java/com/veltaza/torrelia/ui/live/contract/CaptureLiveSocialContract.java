/*
 * Declares the two sides of an MVP pairing for preparing a live broadcast. Presenter requests a
 * token, start-live settings, categories, shop data and an image upload. IView receives their
 * results and failures. The contract holds no state or logic, so call order and callback threading
 * depend entirely on the implementations.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.AnchorStartLiveConfig;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.io.File;
import java.util.List;

public class CaptureLiveSocialContract {

    public interface Presenter {

        /**
         * 获取Token
         */
        void getToken();

        /**
         * 请求开播配置信息
         *
         * @param cover         封面
         * @param classifyId    分类id
         * @param tag           标签
         * @param payRoomStatus 开播类型
         * @param type          类型（1个人 2商户 3vip）
         * @param location      坐标
         * @param address       地址
         * @param beautyLevel   美颜程度
         * @param clarity       清晰度
         * @param mode          模式（1自由模式 2计时模式）
         * @param duration      时长
         * @param title         直播标题
         */
        void queryStartLiveInfo(String cover, String classifyId, String tag,
                                String payRoomStatus, int type, String location,
                                String address, int beautyLevel, int clarity,
                                int mode, int duration, String title);

        /**
         * 获取分类列表
         */
        void queryClassificationList();


        /**
         * IView has two shop callbacks, getShopSuccess with one ShopInfoBean and onShopListSuccess
         * with a list, so an implementation may answer this request through either one.
         */
        void getShop();


        /**
         * IView.uploadImgSuccess returns a String key rather than the file, so the key given here
         * is what identifies the upload in that callback.
         */
        void uploadImage(String key, File data);
    }

    public interface IView extends BaseView {

        /**
         * 开播信息
         */
        void onRequestLiveInfo(StartLiveBean bean);

        /**
         * 设置开播小补贴
         */
        void setVIPMiaodou(int vipEarnMoney, int seconds);

        /**
         * 获取vip开播时长列表弹框
         */
        void setTimeChooseDialog(List<AnchorStartLiveConfig.VipLiveTimeListBean> vipList);

        /**
         * 补充校验直播标题
         */
        void setRemark(String remark);

        /**
         * 设置美颜等级
         */
        void setBeauty(String beauty);

        /**
         * Receives the RtcToken requested through getToken; it shares the type with
         * InteractionLiveContract.IView.onRtcToken.
         */
        void onRtcToken(RtcToken rtcToken);

        /**
         * Start-live success and failure arrive as two argument-free callbacks, separate from
         * onRequestLiveInfo, which carries the StartLiveBean.
         */
        void onStartLiveComplete();

        void onStartLiveError();

        void getStartLiveConfigError();


        /**
         * Delivers the clarity list together with an isReshow flag, so one callback serves both
         * the first display and a repeat display.
         */
        void onClarityList(List<ClarityEntity> clarities, boolean isReshow);

        /**
         * This one callback carries an HttpStatus and two message strings beside the category
         * list, so an implementation reads the status rather than relying on a separate error
         * method.
         */
        void queryClassificationListCallBack(HttpStatus status, String message, String message1, List<LiveClassifyBean> list);


        void getShopSuccess(ShopInfoBean data);


        /**
         * 上传图片成功
         */
        void uploadImgSuccess(String key);

        /**
         * 上传图片失败
         */
        void errorUploadImgMessage(String msg);

        void onShopListSuccess(List<ShopInfoBean> data);
    }
}
