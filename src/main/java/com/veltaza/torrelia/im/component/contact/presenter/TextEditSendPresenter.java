/*
 * Sends one text to a group of recipients by posting the content, a nickname list, a member id and
 * the recipient count to the server, with the view's loading state shown around the request. On
 * success the view's onSendSucc gets back the content passed in, on error handleError gets the
 * server message, and the complete callback hides loading.
 */
package com.veltaza.torrelia.im.component.contact.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.torrelia.im.component.contact.presenter.contract.TextEditSendContract;

import java.util.HashMap;
import java.util.Map;

public class TextEditSendPresenter extends BaseMvpPresenter<TextEditSendContract.IView> implements TextEditSendContract.Presenter {
    @Override
    public void sendText(String content, String names, String memberId, int peopleNum) {
        baseView.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("content", content);
        param.put("nickList", names);
        param.put("memberId", memberId);
        // The parameter map holds only strings, so the recipient count is sent in decimal text
        // form.
        param.put("peopleNum", String.valueOf(peopleNum));
        HttpHelper.post("social/app/groupSendRecord/send", param, new HttpCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                // Hands back the content captured from the method argument, not anything read from
                // the response data.
                baseView.onSendSucc(content);
            }

            @Override
            public void error(String code, String msg) {
                baseView.handleError(msg);
            }

            @Override
            public void complete(String code, String msg, Object data) {
                baseView.hideLoading();
            }
        });
    }
}
