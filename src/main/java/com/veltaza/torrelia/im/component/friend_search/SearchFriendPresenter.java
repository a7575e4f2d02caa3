/*
 * Runs the network member search through MemberHttpMethod and registers the subscription with
 * addSubscribe. A reply with status 0 passes its data to handleMemberInfo, any other status passes
 * its message to handleErrorMsg, and a request failure passes the exception's message to
 * handleErrorMsg.
 */
package com.veltaza.torrelia.im.component.friend_search;

import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;

import java.util.List;

public class SearchFriendPresenter extends BaseMvpPresenter<SearchFriendContract.IView> implements SearchFriendContract.Presenter {

    @Override
    public void searchMember(String mrPhone, String userId) {

        addSubscribe(MemberHttpMethod.getInstance().searchMember(new SimpleSubscriber<HttpResult<List<MemberInfo>>>(baseView, true) {

            @Override
            public void onNext(HttpResult<List<MemberInfo>> listHttpResult) {
                // Calls the base subscriber's handling before reading the reply.
                super.onNext(listHttpResult);
                // A null reply reaches neither view callback.
                if (listHttpResult != null) {
                    if (listHttpResult.getStatus() == 0) {
                        baseView.handleMemberInfo(listHttpResult.getData());
                    } else {
                        baseView.handleErrorMsg(listHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Calls the base subscriber's error handling before the view shows the message.
                super.onError(e);

                baseView.handleErrorMsg(e.getMessage());
            }
        }, mrPhone, userId));

    }


}
