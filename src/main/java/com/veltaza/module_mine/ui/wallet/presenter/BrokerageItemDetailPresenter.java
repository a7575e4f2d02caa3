/*
 * Loads one commission record's detail and a paged list of its items from TorreLiaApi endpoints
 * through HttpHelper, and passes each result to the contract view. Paging state lives in pageNum:
 * refresh resets it to 1, load-more advances it, and the list request reads it at send time. Every
 * callback returns early when mContractView is null, so a response that arrives after the view is
 * gone is dropped.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailBean;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailInfo;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BrokerageItemDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BrokerageItemDetailPresenter extends BasePresenter<BrokerageItemDetailContract> {

    /**
     * Page used by the last list request, starting at 1. Only the list methods change it.
     */
    private int pageNum = 1;
    public static final int PAGE_SIZE = 20;

    @Inject
    BrokerageItemDetailPresenter() {
    }


    public void getCommissionDetails(long logId) {
        Map<String, String> params = new HashMap<>();
        params.put("logId", String.valueOf(logId));
        HttpHelper.get(TorreLiaApi.GET_COMMISSION_DETAILS, params, composer, new CallbackAdapter<BrokerageItemDetailInfo>() {
            @Override
            public void onSuccess(BrokerageItemDetailInfo brokerageItemDetailInfo) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommissionDetails(brokerageItemDetailInfo);
            }


            @Override
            public void onError(String code, int status, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCommissionDetailsError(msg);
            }
        });
    }

    public void loadMoreListCommissionDetails(long logId) {
        // The page advances before the request, and onError changes it back. The next
        // load-more asks for the same page again.
        pageNum++;
        getListCommissionDetails(logId);
    }

    public void refreshListCommissionDetails(long logId) {
        pageNum = 1;
        getListCommissionDetails(logId);
    }

    private void getListCommissionDetails(long logId) {
        Map<String, String> params = new HashMap<>();
        // Captures the page this request asks for, so its error handler can check whether pageNum
        // has moved on since.
        final int requestedPage = pageNum;
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("logId", String.valueOf(logId));
        HttpHelper.get(TorreLiaApi.LIST_COMMISSION_DETAILS, params, composer, new CallbackAdapter<List<BrokerageItemDetailBean>>() {
            @Override
            public void onSuccess(List<BrokerageItemDetailBean> items) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onListCommissionDetails(items);
            }

            @Override
            public void onError(String code, int status, String msg) {
                // Example: load-more raises pageNum from 2 to 3 and that request fails, so pageNum
                // returns to 2. If a refresh reset pageNum to 1 before the failure arrived,
                // pageNum no longer equals 3 and stays at 1. A failed first page is never
                // decremented, so pageNum cannot drop below 1 here.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum--;
                }
                if (mContractView == null) {
                    return;
                }
                mContractView.onListCommissionDetailsError(msg);
            }
        });
    }

}
