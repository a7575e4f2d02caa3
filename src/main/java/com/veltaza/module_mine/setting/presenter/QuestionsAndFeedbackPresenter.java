/*
 * Presenter for the feedback screen: toolOssUploads sends files through UPLoadFileHttpMethod and
 * hands the returned string array to the view, and creatFeedback posts the feedback itself through
 * MemberHttpMethod. Both treat status 0 as success and any other status as an error carrying the
 * server message. The two calls are independent here; nothing in this class passes upload results
 * into creatFeedback.
 */
package com.veltaza.module_mine.setting.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_mine.setting.presenter.contract.QuestionsAndFeedbackContract;

import java.io.File;
import java.util.List;

public class QuestionsAndFeedbackPresenter extends BaseMvpPresenter<QuestionsAndFeedbackContract.IView> implements QuestionsAndFeedbackContract.Presenter {



    @Override
    public void toolOssUploads(List<File> path) {
        // The files are sent together with the fixed tag "feedback".
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploads(new SimpleSubscriber<HttpResult<String[]>>(baseView, true) {
            @Override
            public void onNext(HttpResult<String[]> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        // The conditional yields getData() in both branches, so a missing array
                        // reaches the view as null.
                        baseView.upLoadListSuccessResult(httpResult.getData()!=null?httpResult.getData():null);
                    }else {
                        baseView.upLoadListerror(httpResult.getMessage());
                    }
                }
            }
        },path,"feedback"));
    }

    @Override
    public void creatFeedback(String memberId, int type, String feedbackContent, String imgUrl, String status, String memberName) {
        addSubscribe(MemberHttpMethod.getInstance().createMemberFeedback(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // A null result reaches neither creatFeedbackSuccess nor creatFeedbackMessage.
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        baseView.creatFeedbackSuccess();
                    }else {
                        baseView.creatFeedbackMessage(httpResult.getMessage());
                    }

                }
            }
        },memberId, type, feedbackContent,
        imgUrl, status, memberName));
    }
}
