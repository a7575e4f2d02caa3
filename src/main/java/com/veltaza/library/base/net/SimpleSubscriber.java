/*
 * Base RxJava subscriber that ties a request to a BaseView: it can show a loading indicator on
 * start, hides it on data or completion, and turns failures into HttpCode values passed to
 * handError. Subclasses handle the data by overriding onNext, and showLoading decides whether the
 * success paths touch the indicator at all. A null view turns every view call into a no-op.
 */
package com.veltaza.library.base.net;

import com.veltaza.library.base.BaseView;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class SimpleSubscriber<T> extends ResourceSubscriber<T> {

    private boolean showLoading = false;
    private  BaseView baseView;

    public SimpleSubscriber( BaseView baseView) {
        this.baseView=baseView;
    }


    public SimpleSubscriber(BaseView baseView, boolean showLoading) {
        this.baseView=baseView;
        this.showLoading = showLoading;
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (baseView != null && showLoading) baseView.showLoading();
    }
    @Override
    public void onError(Throwable t) {
        if(baseView==null)return;
        // The indicator is hidden here whatever showLoading is, unlike in onNext and onComplete.
        baseView.hideLoading();
        // Unknown host, timeout and refused connection all map to NET_ERRRO.
        if (t instanceof UnknownHostException) {
            baseView.handError(HttpCode.NET_ERRRO);
        } else if (t instanceof SocketTimeoutException) {
            baseView.handError(HttpCode.NET_ERRRO);
        } else if (t instanceof ConnectException) {
            baseView.handError(HttpCode.NET_ERRRO);
        }else if(t instanceof ApiException){
            ApiException apiException= (ApiException) t;
            // Only NO_PARAMETER and SERVER_ERR reach the view; SYSTEM_EXCETTION and any other code
            // report nothing beyond hiding the indicator.
            switch (apiException.getCode()){
                case HttpCode.SYSTEM_EXCETTION:
                    break;
                case HttpCode.NO_PARAMETER:
                    baseView.handError(HttpCode.NO_PARAMETER);
                    break;
                case HttpCode.SERVER_ERR:
                    baseView.handError(HttpCode.SERVER_ERR);
                    break;
                default:
                    break;
            }
        }
        else {
            // Any other throwable reports LOAD_FAILD only when showLoading was set.
            if (baseView != null && showLoading) {
                baseView.handError(HttpCode.LOAD_FAILD);
            }
        }

    }

    @Override
    public void onNext(T data) {
        HttpResult httpResult = (HttpResult) data;
        if (baseView != null && showLoading) baseView.hideLoading();
    }

    @Override
    public void onComplete() {
        if (baseView != null && showLoading) {
            baseView.hideLoading();
        }
    }

}
