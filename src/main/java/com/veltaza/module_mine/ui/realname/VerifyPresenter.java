/*
 * Drives the real-name verification screen by turning each view request into one network call and
 * routing the reply back to the view. Every method builds a SimpleSubscriber and passes it, with
 * its arguments, to MemberHttpMethod or UPLoadFileHttpMethod, then registers the result through
 * addSubscribe. Each onNext first runs the base handling and then switches on the HttpResult
 * status. Status 0 sends the data to a success callback on the view, and every other status sends
 * the message to a failure callback. Some requests also give status 3028 its own errorGotoPage
 * route. The class has no fields of its own and shares only the inherited baseView, which the
 * handlers read when the reply arrives.
 */
package com.veltaza.module_mine.ui.realname;

import android.util.Log;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.OcrCardBean;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;

import java.io.File;

/**
 * Most handlers check baseView for null before using it, so a reply that arrives when no view is
 * attached is dropped without a callback.
 */
public class VerifyPresenter extends BaseMvpPresenter<VerifyContract.IView> implements VerifyContract.Presenter {

    /**
     * 获取签名
     *
     * @param memberId
     */
    @Override
    public void getSign(long memberId) {
        // The subscriber is the first argument and memberId follows it, the same shape as every
        // other request in this class.
        addSubscribe(MemberHttpMethod.getInstance().getSign(new SimpleSubscriber<HttpResult<VerifyResult>>(baseView,true) {

                    @Override
                    public void onNext(HttpResult<VerifyResult> verifyResultHttpResult) {
                        // The base onNext runs before the status dispatch, so whatever
                        // SimpleSubscriber does with a result happens before the view is told.
                        super.onNext(verifyResultHttpResult);
                        if (verifyResultHttpResult!=null&&baseView!=null){
                            // There are three routes here. Status 0 passes the VerifyResult to
                            // SignSuccess, and 3028 passes only the message to errorGotoPage. Any
                            // other status reaches errorTypeMessage with the message, the raw
                            // status and the constant 4. For example, a reply with status 500 ends
                            // up as errorTypeMessage(message, 500, 4).
                            switch (verifyResultHttpResult.getStatus()) {
                                case 0:
                                    baseView.SignSuccess(verifyResultHttpResult.getData());
                                    break;
                                case 3028:
                                    baseView.errorGotoPage(verifyResultHttpResult.getMessage());
                                    break;
                                default:
                                    baseView.errorTypeMessage(verifyResultHttpResult.getMessage(),verifyResultHttpResult.getStatus(),4);
                                    break;
                            }
                        }

                    }
                }

                , memberId));
    }

    /**
     * 获取FaceId
     *
     * @param memberId
     * @param name
     * @param idNumber
     */
    @Override
    @Deprecated
    public void getFaceId(String memberId, String name, String idNumber) {
        // Uses the same three-way split as getSign, except that the default branch calls
        // errorMessage instead of errorTypeMessage, so the raw status is not passed on.
        addSubscribe(MemberHttpMethod.getInstance().getFaceid(new SimpleSubscriber<HttpResult<FaceIdResult>>(baseView,true) {

                    @Override
                    public void onNext(HttpResult<FaceIdResult> realNameHttpResult) {
                        super.onNext(realNameHttpResult);
                        if (realNameHttpResult!=null&&baseView!=null){
                            switch (realNameHttpResult.getStatus()) {
                                case 0:
                                    baseView.getFaceIdSuccess(realNameHttpResult.getData());
                                    break;
                                case 3028:
                                    baseView.errorGotoPage(realNameHttpResult.getMessage());
                                    break;
                                default:
                                    // The second argument is a fixed endpoint path string, not the
                                    // status code, so the view gets the message tagged with that
                                    // path.
                                    baseView.errorMessage(realNameHttpResult.getMessage(), "member/app/tMemberCertification/getFaceid");
                                    break;
                            }
                        }

                    }
                }

                , memberId, name, idNumber));
    }

    /**
     *  通过阿里获取id
     * @param name
     * @param cardNo
     * @param metaInfo
     */
    @Override
    public void getCertifyId(String name, String cardNo, String metaInfo) {
        // On status 0 the plain String data is handed to onCertifyId. 3028 and other statuses are
        // handled in the same way as in getFaceId.
        addSubscribe(MemberHttpMethod.getInstance().getCertifyId(new SimpleSubscriber<HttpResult<String>>(baseView,true) {

                    @Override
                    public void onNext(HttpResult<String> realNameHttpResult) {
                        super.onNext(realNameHttpResult);
                        if (realNameHttpResult!=null&&baseView!=null){
                            switch (realNameHttpResult.getStatus()) {
                                case 0:
                                    baseView.onCertifyId(realNameHttpResult.getData());
                                    break;
                                case 3028:
                                    baseView.errorGotoPage(realNameHttpResult.getMessage());
                                    break;
                                default:
                                    baseView.errorMessage(realNameHttpResult.getMessage(), "member/app/tMemberCertification/getFaceid");
                                    break;
                            }
                        }

                    }
                }

                , name, cardNo, metaInfo));
    }

    /**
     * 上传 身份证图片
     *
     * @param cardType
     * @param fileName
     * @param file
     */
    @Override
    public void loadImage(int cardType, String fileName, File file) {
        // The file and fileName go to toolOssUpload with a false flag and the literal "card". The
        // cardType argument is not sent; it is only captured for the callbacks.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView,true) {
            @Override
            public void onNext(HttpResult<String> loadImageHttpEntityHttpResult) {
                super.onNext(loadImageHttpEntityHttpResult);
               if (loadImageHttpEntityHttpResult!=null&&baseView!=null){
                   switch (loadImageHttpEntityHttpResult.getStatus()) {
                       case 0:
                           // cardType is passed back with the returned string, so the view can
                           // match the upload result to the card image it requested.
                           baseView.loadPictureSuccess(cardType, loadImageHttpEntityHttpResult.getData());
                           break;
                       default:
                           // On failure, cardType is turned into a string and used as the error
                           // tag. For example, cardType 1 reaches errorMessage as "1", which lets
                           // the view tell which upload failed.
                           baseView.errorMessage(loadImageHttpEntityHttpResult.getMessage(), ""+cardType);
                           break;
                   }
               }

            }

            // Transport errors are logged under the tag VerifyPresenter after the base handling.
            // No view callback is made here beyond whatever super.onError does.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i("VerifyPresenter","upload  erro   "+e.getMessage());

            }
        }, fileName, file, false, "card"));
    }

    /**
     * 视频认证
     *
     * @param memberId
     * @param name
     * @param cardNum
     * @param cardType
     * @param frontPhoto
     * @param backPhoto
     */
    @Override
    public void certificationForVideo(String memberId, String name, String cardNum, String cardType, String frontPhoto, String backPhoto) {
        // All six values are passed through as strings in the order given. Status 0 passes the
        // returned string to verifySuccess, and any other status passes the message to
        // errorMessage.
        addSubscribe(MemberHttpMethod.getInstance().certificationForVideo(new SimpleSubscriber<HttpResult<String>>(baseView,true) {
            // This override only delegates to the base handling and adds nothing.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<String> o) {
                super.onNext(o);
                if (o!=null&&baseView!=null){
                    switch (o.getStatus()) {
                        case 0:
                            baseView.verifySuccess(o.getData());
                            break;
                        default:
                            baseView.errorMessage(o.getMessage(), "member/app/tMemberCertification/certificationForVideo");
                            break;
                    }
                }

            }
        }, memberId, name, cardNum, cardType, frontPhoto, backPhoto));

    }

    /**
     * 阿里 人脸识别
     *
     * @param name
     * @param cardNum
     * @param certifyId
     */
    @Override
    public void aliReal(String name, String cardNum, String certifyId) {
        // This reports through verifySuccess and errorMessage with the same tag string as
        // certificationForVideo. From the callback alone, the view cannot tell which of the two
        // requests produced it.
        addSubscribe(MemberHttpMethod.getInstance().aliReal(new SimpleSubscriber<HttpResult<String>>(baseView,true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<String> o) {
                super.onNext(o);
                if (o!=null&&baseView!=null){
                    switch (o.getStatus()) {
                        case 0:
                            baseView.verifySuccess(o.getData());
                            break;
                        default:
                            baseView.errorMessage(o.getMessage(), "member/app/tMemberCertification/certificationForVideo");
                            break;
                    }
                }

            }
        }, name, cardNum, certifyId));
    }

    /**
     * 获取认证状态
     * @param userId
     */
    @Override
    public void getCertification(String userId) {
        // Status 0 passes the RealNameResultBean to getCertificationSuccess, and any other status
        // sends the message to errorMessage with the getByMember path as the tag.
        addSubscribe(MemberHttpMethod.getInstance().getCertification(new SimpleSubscriber<HttpResult<RealNameResultBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<RealNameResultBean> realNameHttpResult) {
                super.onNext(realNameHttpResult);
               if (realNameHttpResult!=null){
                   switch (realNameHttpResult.getStatus()) {
                       case 0:
                           baseView.getCertificationSuccess(realNameHttpResult.getData());
                           break;
                       default:
                           baseView.errorMessage(realNameHttpResult.getMessage(), "member/app/tMemberCertification/getByMember");
                           break;
                   }
               }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // After the base completion, this additionally calls hideLoading on the view, which no
            // other request here does.
            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }
        }, userId));
    }

    /**
     * 通知认证
     * @param u
     */
    @Override
    public void notifyCation(String u) {
        // The result is a raw HttpResult, so success carries no data. notifySuccess takes no
        // arguments, and notifyFail gets only the message.
        addSubscribe(MemberHttpMethod.getInstance().notification(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult o) {
                super.onNext(o);
                if (o!=null&&baseView!=null){
                    switch (o.getStatus()) {
                        case 0:
                            baseView.notifySuccess();
                            break;
                        default:
                            baseView.notifyFail(o.getMessage());
                            break;
                    }
                }

            }
        }, u));
    }

    /**
     * 获取认证状态
     * @param u
     */
    @Override
    public void getStatus(String u,String orderNo) {
        // This is the only request that passes false rather than true as the second
        // SimpleSubscriber argument. It sends both the user value and orderNo.
        addSubscribe(MemberHttpMethod.getInstance().checkVertifyStatus(new SimpleSubscriber<HttpResult>(baseView,false) {
            @Override
            public void onNext(HttpResult o) {
                super.onNext(o);
                if (o!=null&& baseView!=null)
               switch (o.getStatus()){
                   case 0:
                       // The whole HttpResult is passed on rather than its data, because the raw
                       // type gives no typed payload.
                       baseView.getStatusSuccess(o);
                       break;
                   // Status 3011 and the default branch both call getStatusFail with the message,
                   // so the view cannot tell them apart.
                   case 3011:
                       baseView.getStatusFail(o.getMessage());
                       break;
                   default:
                       baseView.getStatusFail(o.getMessage());
               }

            }

            // A transport error becomes getStatusError with no details. The view therefore gets
            // three distinct outcomes: success with the result, failure with a message, or error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView==null)return;
                baseView.getStatusError();
            }
        }, u,orderNo));
    }

    @Override
    public void manualAudit(String memberId, String name, String idNumber, String idCardFiles, String idCardOppositeFiles) {
        // All five strings go to doManualAudit unchanged. The result follows the same three
        // outcomes as getStatus: getManualAuditSuccess with the whole HttpResult,
        // getManualAuditFail with the message, or getManualAuditError on a transport error.
        addSubscribe(MemberHttpMethod.getInstance().doManualAudit(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult o) {
                super.onNext(o);
                if (o!=null&& baseView!=null)
                    switch (o.getStatus()){
                        case 0:
                            baseView.getManualAuditSuccess(o);
                            break;
                        default:
                            baseView.getManualAuditFail(o.getMessage());
                    }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView==null)return;
                baseView.getManualAuditError();
            }

            // This override only delegates to the base completion and adds no view callback.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, memberId, name, idNumber, idCardFiles, idCardOppositeFiles));
    }

    /**
     * 校验卡
     * @param idCardFiles 图片网络地址
     * @param opposite
     */
    @Override
    public void checkCard(String idCardFiles, String opposite) {
        // The two image addresses are sent as given. On status 0 the whole HttpResult carrying the
        // OcrCardBean is passed to checkCardSuccess, so the view reads the recognised card data
        // from its data field.
        addSubscribe(MemberHttpMethod.getInstance().ocrIdCard(new SimpleSubscriber<HttpResult<OcrCardBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<OcrCardBean> o) {
                super.onNext(o);
                if (o!=null&& baseView!=null)
                    switch (o.getStatus()){
                        case 0:
                            baseView.checkCardSuccess(o);
                            break;
                        default:
                            baseView.checkCardFail(o.getMessage());
                    }
            }

            // A transport error calls checkCardError only when a view is attached, and it comes
            // after the base error handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView==null)return;
                baseView.checkCardError();
            }

            // This override only delegates to the base completion and adds nothing.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, idCardFiles, opposite));
    }
}
