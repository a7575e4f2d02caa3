/*
 * Feeds the red point screen from four endpoints: today's stats, the income period, the income
 * list and a paged record list. The record list shares mutable state with refresh and loadMore:
 * page counts from 1 and moves forward per loadMore, and yearMonth remembers the last non-empty
 * filter so later pages and refreshes reuse it. Every request needs a logged-in Session for
 * memberId, and success results are dropped once the view is detached.
 */
package com.veltaza.module_mine.ui.redpoint;

import android.text.TextUtils;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.AccountStatTodayModel;
import com.veltaza.module_common.ui.mvp.modle.RedDotModel;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncomePeriodModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RedPointPresenter extends BasePresenter<RedPointContract.IView> implements RedPointContract.Presenter {

    /**
     * Sent as pageSize on every record-list request.
     */
    public static final int PAGESIZE = 15;
    /**
     * 1-based page of the next record-list request, shared by refresh, loadMore and the error
     * rollback.
     */
    private int page = 1;
    private String yearMonth;

    @Inject
    public RedPointPresenter() {
    }

    /**
     * Stores the filter without requesting; the next refresh or loadMore uses it.
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void getRedPoint() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.get(TorreLiaApi.GET_REDPOINT, params, composer, new CallbackAdapter<AccountStatTodayModel>() {
            @Override
            public void onSuccess(AccountStatTodayModel sunModel) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onRedPoint(sunModel);
                // Loading is dismissed only on success; errors go to handleErrorDefault.
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int state, String msg) {
                handleErrorDefault(msg);
            }
        });
    }

    public void getRedPointIncomePeriod() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.get(TorreLiaApi.GET_REDPOINT_INCOME_PERIOD, params, composer, new CallbackAdapter<RedPointIncomePeriodModel>() {
            @Override
            public void onSuccess(RedPointIncomePeriodModel sunModel) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onRedPointIncomePeriod(sunModel);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int state, String msg) {
                handleErrorDefault(msg);
            }
        });
    }

    /**
     * Fetches the whole income list without paging parameters.
     */
    public void getRedPointIncomeList() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.get(TorreLiaApi.GET_REDPOINT_INCOME, params, composer, new CallbackAdapter<List<RedPointIncome>>() {
            @Override
            public void onSuccess(List<RedPointIncome> sunModel) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onRedPointIncomeList(sunModel);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int state, String msg) {
                handleErrorDefault(msg);
            }
        });
    }

    /**
     * Resets to page 1 and reloads both the income list and the first page of records with the
     * stored yearMonth.
     */
    public void refresh() {
        page = 1;
        getRedPointIncomeList();
        getRedPointList(yearMonth);
    }

    /**
     * Increments before requesting: after page 2 has loaded, loadMore asks for page 3, and if that
     * fails the counter drops back to 2.
     */
    public void loadMore() {
        page += 1;
        getRedPointList(yearMonth);
    }

    /**
     * With first set the list restarts at page 1; otherwise the current page is requested again.
     */
    public void getRedPointList(String yearMonth, boolean first) {
        if (first) {
            page = 1;
        }
        getRedPointList(yearMonth);
    }

    public void getRedPointList(String yearMonth) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(RedPointPresenter.PAGESIZE));
        // An empty or null yearMonth sends no filter and leaves the stored one untouched, so a
        // later refresh still filters by it.
        if (!TextUtils.isEmpty(yearMonth)) {
            this.yearMonth = yearMonth;
            params.put("yearMonth", yearMonth);
        }

        // page may change before the response arrives, for example when a refresh resets it to 1,
        // so the value sent is captured here.
        final int requestPage = page;
        HttpHelper.get(TorreLiaApi.GET_REDPOINT_LIST, params, composer, new CallbackAdapter<RedDotModel>() {
            @Override
            public void onSuccess(RedDotModel sunModel) {
                if (mContractView == null) {
                    return;
                }
                // The page reported is the one that was sent with this request.
                mContractView.onRedPointList(sunModel, requestPage);
            }

            @Override
            public void onError(String code, int state, String msg) {
                if (mContractView == null) {
                    return;
                }
                // Rolls back the shared counter so the next loadMore retries the failed page; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Unlike the other requests, record-list errors reach the view through
                // onRedPointListError instead of handleErrorDefault.
                mContractView.onRedPointListError(msg);
            }
        });
    }
}
