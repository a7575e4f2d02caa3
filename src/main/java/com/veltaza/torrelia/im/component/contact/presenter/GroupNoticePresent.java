/*
 * Presenter that forwards three team-notice requests (query, send, delete) to SocialHttpMethod and
 * reports each outcome to the attached view. Each method builds a SimpleSubscriber, hands it to
 * the matching SocialHttpMethod call together with the request arguments, and registers the
 * returned value with addSubscribe. A response with status 0 goes to the view's success callback.
 * Any other status passes the server's message to the failure callback, and a transport error
 * sends a fixed Chinese network-error message instead.
 */
package com.veltaza.torrelia.im.component.contact.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.torrelia.im.component.contact.presenter.contract.GroupNoticeContract;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.GroupNoticeModel;

public class GroupNoticePresent extends BaseMvpPresenter<GroupNoticeContract.IView> implements GroupNoticeContract.Presenter {

    @Override
    public void queryNotices(long groupTag) {
        addSubscribe(SocialHttpMethod.getInstance().queryTeamNotices(new SimpleSubscriber<HttpResult<GroupNoticeModel.ListBean>>(baseView, false) {
            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base subscriber's own handling happens before
                // the view is told.
                super.onError(e);
                baseView.queryNoticesFail("网络异常，请开启网络再重试");
            }

            @Override
            public void onNext(HttpResult<GroupNoticeModel.ListBean> listBeanHttpResult) {
                super.onNext(listBeanHttpResult);
                // A null response reaches neither callback, so the view gets no answer for that
                // request.
                if (listBeanHttpResult != null) {
                    if (listBeanHttpResult.getStatus() == 0) {
                        // getData is handed on without a null check, so the view must accept a
                        // null list bean.
                        baseView.queryNoticesSuccess(listBeanHttpResult.getData());
                    } else {
                        baseView.queryNoticesFail(listBeanHttpResult.getMessage());
                    }
                }
            }
        }, groupTag));
    }

    @Override
    public void sendNotice(long groupTag, long accid, String acceptString) {
        // A raw HttpResult is enough here because only the status and message are read.
        addSubscribe(SocialHttpMethod.getInstance().sendTeamNotice(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.sendNoticeFail("网络错误，发布失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // As in queryNotices, a null result is silently ignored.
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.sendNoticeSuccess();
                    } else {
                        baseView.sendNoticeFail(httpResult.getMessage());
                    }
                }
            }
        }, groupTag, accid, acceptString));
    }

    @Override
    public void deleteNotice(long id) {
        // The only argument is the notice id; the group is not needed to delete it.
        addSubscribe(SocialHttpMethod.getInstance().deleteTeamNotice(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.deleteNoticeFail("网络错误，删除失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        baseView.deleteNoticeSuccess();
                    } else {
                        baseView.deleteNoticeFail(httpResult.getMessage());
                    }
                }
            }
        }, id));
    }
}
