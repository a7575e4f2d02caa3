/*
 * Loads a member's list of sent group texts one page at a time: refresh resets the page to 1,
 * load-more advances it, and both issue the same GET request. The page counter is shared between
 * the two entry points and the response callbacks. Success passes the data together with the page
 * number to the view, and on error the inherited onRefreshError decides which page value is kept.
 */
package com.veltaza.torrelia.im.component.contact.presenter;

import com.veltaza.library.base.refresh.BaseRefreshMvpPresenter;
import com.veltaza.library.common.bean.ListInfoEntity;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.torrelia.im.component.contact.bean.ForwardEntity;
import com.veltaza.torrelia.im.component.contact.presenter.contract.TextForwardContract;

import java.util.HashMap;
import java.util.Map;

public class TextForwardPresenter extends BaseRefreshMvpPresenter<TextForwardContract.IView> implements TextForwardContract.Presenter {
    /**
     * 1-based page number sent as pageNum; starts at 1 and is reset to 1 by every refresh.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    @Override
    public void refreshForwardList(String memberId) {
        page = 1;
        queryForwardList(memberId);
    }

    @Override
    public void loadMoreForwardList(String memberId) {
        // Incremented before the request is built, so after a refresh on page 1 a load-more asks
        // for pageNum 2.
        ++page;
        queryForwardList(memberId);
    }

    private void queryForwardList(String memberId) {
        baseView.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("memberId", memberId);
        param.put("pageNum", String.valueOf(page));
        param.put("pageSize", String.valueOf(pageSize));
        HttpHelper.get("social/app/groupSendRecord/getList", param, new HttpCallBack<ListInfoEntity<ForwardEntity>>() {
            @Override
            public void success(String code, String msg, ListInfoEntity<ForwardEntity> data) {
                if (baseView != null) {
                    // Passes the page field as it stands when the response arrives, so the view
                    // knows which page the data belongs to.
                    baseView.onForwardList(data, page);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    baseView.handleError(msg);
                    // Replaces the page counter with whatever onRefreshError returns for the page
                    // that failed.
                    page = onRefreshError(page);
                }

            }

            @Override
            public void complete(String code, String msg, ListInfoEntity<ForwardEntity> data) {
                if (baseView != null) {
                    baseView.hideLoading();
                }
            }
        });
    }
}
