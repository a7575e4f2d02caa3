/*
 * Declares the MVP contract for real-name identity verification: a view interface of result
 * callbacks and a presenter interface of requests bound to that view through BasePresenter.
 * Requests cover image upload, ID-card checks, certify-id and face-id retrieval, video face
 * certification, manual audit, status lookup and signing. Several request groups have matching
 * Error, Fail and Success callbacks on the view.
 */
package com.veltaza.module_mine.ui.realname;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.VerifyForVideoResult;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;

import java.io.File;

public interface VerifyContract {

    /**
     * Callbacks the presenter uses to report outcomes; the three-way variants split failure into a
     * no-message error case and a failure carrying a message.
     */
    interface IView extends BaseView {

        /**
         * The position echoes the one passed to loadImage, so the view can match each stored key
         * to the image slot that was uploaded.
         */
        void loadPictureSuccess(int position, String ossKey);

        /**
         * The certifyId delivered here has the same form that notifyCation and aliReal accept.
         */
        void onCertifyId(String certifyId);

        void verifySuccess(String code);

        void notifySuccess();

        void notifyFail(String msg);

        void errorMessage(String code, String message);

        void errorTypeMessage(String code, int position, int type);

        void errorGotoPage(String code);

        void getStatusError();

        void getStatusFail(String msg);

        void getStatusSuccess(HttpResult result);

        void getCertificationSuccess(RealNameResultBean result);

        void getManualAuditError();

        void getManualAuditFail(String msg);

        void getManualAuditSuccess(HttpResult result);

        void getManualComplete();

        void checkCardError();

        void checkCardFail(String msg);

        void checkCardSuccess(HttpResult result);

        void SignSuccess(VerifyResult result);

        void FaceidSuccess(FaceIdResult result);

        void getFaceIdSuccess(FaceIdResult result);

        void certificationForVideoSuccess(VerifyForVideoResult result);
    }

    interface Presenter extends BasePresenter<IView> {

        /**
         * Both a path string and a File are passed, and position identifies the slot reported back
         * in loadPictureSuccess.
         */
        void loadImage(int position, String filePath, File file);

        void notifyCation(String certifyId);

        void getCertifyId(String name, String cardNo, String imgUrl);

        void aliReal(String certifyId, String name, String cardNo);

        void getStatus(String name, String cardNo);

        void getCertification(String idCard);

        void manualAudit(String realName, String cardNumber, String cardFrontNubKey,
                         String cardBackNubKey, String cardFrontFaceKey);

        //检验身份证正反面
        void checkCard(String frontUrl, String backUrl);

        //人脸实名认证
        void certificationForVideo(String name, String idCard, String phoneNumber, String orderId, String videoNo, String imgUrl);

        /**
         * 获取人脸识别Id
         * @param name 姓名
         * @param cardNo 身份证号
         * @param imgUrl 头像
         */
        void getFaceId(String name, String cardNo, String imgUrl);

        /**
         * Unlike the other requests, this takes a numeric id rather than name or card strings.
         */
        void getSign(long id);
    }




}
