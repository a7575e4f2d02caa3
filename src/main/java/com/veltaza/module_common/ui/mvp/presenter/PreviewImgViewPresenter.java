/*
 * Sends like and unlike requests for a dynamic through SocialHttpMethod and reports the outcome to
 * the view. Each subscription is registered with addSubscribe; a status of 0 in the HttpResult
 * counts as success, and any other status passes the server message to the view's error method.
 */
package com.veltaza.module_common.ui.mvp.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.contract.PreviewImgViewContract;

public class PreviewImgViewPresenter extends BaseMvpPresenter<PreviewImgViewContract.IView> implements PreviewImgViewContract.Presenter {


    /*  动态点赞*/
    @Override
    public void dynamicLike(String dynamicId, String memberId) {
        addSubscribe(SocialHttpMethod.getInstance().dynamicLike( new SimpleSubscriber<HttpResult>(baseView,true){
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                // A null result calls neither view method, so after super.onNext the view hears
                // nothing.
                if(result !=null){
                    if(result.getStatus() == 0){
                        baseView.dynamicLikeSuccess();
                    }else {
                        baseView.dynamicLikeError(result.getMessage());
                    }
                }
            }
        },dynamicId,memberId));
    }

    /*取消点赞*/
    @Override
    public void cancelLike(String dynamicId, String memberId) {
        // Mirrors dynamicLike with the cancel endpoint and the cancel view methods.
        addSubscribe(SocialHttpMethod.getInstance().cancelLike(new SimpleSubscriber<HttpResult>(baseView,true){
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if(result !=null){
                    if(result.getStatus() == 0){
                        baseView.cancelLikeSuccess();
                    }else {
                        baseView.cancelLikeError(result.getMessage());
                    }
                }
            }
        },dynamicId,memberId));
    }
}
