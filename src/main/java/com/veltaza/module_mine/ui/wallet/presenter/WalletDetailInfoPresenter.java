/*
 * Presenter for a wallet detail screen that fetches balance or commission data: the available type
 * lists, paged income and expense records for a month, and monthly totals. Every request is an
 * HttpHelper GET with the presenter's composer, and the results go to mContractView. Every
 * callback returns early once the view is gone. A single pageNum counter is shared by the balance
 * and commission lists. Refresh resets it to 1 and loadMore advances it before requesting. A
 * failed loadMore steps it back, so the next attempt retries the same page.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.TypeModel;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoModel;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal;
import com.veltaza.module_mine.ui.wallet.presenter.contract.WalletDetailInfoContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WalletDetailInfoPresenter extends BasePresenter<WalletDetailInfoContract> {
    /**
     * Sent as pageSize on both record lists, so each page asks for this many rows.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Next page to request, 1-based. The balance and commission lists share it, it is changed
     * before each list request, and it may be decremented again in a list error handler.
     */
    private int pageNum = 1;

    @Inject
    public WalletDetailInfoPresenter() {
    }

    /**
     * Advances before requesting, so right after a refresh the first call fetches page 2; if that
     * fails, getBalanceList's error handler steps pageNum back.
     */
    public void loadMoreBalanceList(int balanceType, String yearMonth) {
        pageNum++;
        getBalanceList(balanceType, yearMonth);
    }

    /**
     * Resets paging to the first page before requesting, which also discards any loadMore position
     * reached by either list.
     */
    public void refreshBalanceList(int balanceType, String yearMonth) {
        pageNum = 1;
        getBalanceList(balanceType, yearMonth);
    }

    public void loadMoreCommissionList(int balanceType, String yearMonth) {
        pageNum += 1;
        getCommissionList(balanceType, yearMonth);
    }

    public void refreshCommissionList(int balanceType, String yearMonth) {
        pageNum = 1;
        getCommissionList(balanceType, yearMonth);
    }

    //获取余额类型
    public void getBalanceType() {
        // Balance types and commission types share the onType and onTypeError callbacks. Failures
        // also show the message as a short toast.
        HttpHelper.get(TorreLiaApi.GET_BALANCE_TYPE, composer, new CallbackAdapter<List<TypeModel>>() {
            @Override
            public void onSuccess(List<TypeModel> list) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onType(list);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onTypeError(message);
                ToastUtils.showShort(message);
            }
        });
    }

    //获取佣金类型
    public void getCommissionType() {
        HttpHelper.get(TorreLiaApi.GET_COMMISSION_TYPE, composer, new CallbackAdapter<List<TypeModel>>() {
            @Override
            public void onSuccess(List<TypeModel> list) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onType(list);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onTypeError(message);
                ToastUtils.showShort(message);
            }
        });
    }

    //获取余额收支明细
    private void getBalanceList(int balanceType, String yearMonth) {
        // Captures the page this request is for, so the error handler can tell whether pageNum has
        // moved on since.
        final int requestedPage = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // A balanceType of 0 sends no type parameter, so the request carries no type filter.
        if (balanceType != 0) {
            params.put("type", String.valueOf(balanceType));
        }
        params.put("yearMonth", yearMonth);
        HttpHelper.get(TorreLiaApi.GET_BALANCE_LIST, params, composer, new CallbackAdapter<WalletDetailInfoModel>() {
            @Override
            public void onSuccess(WalletDetailInfoModel walletDetailInfoModel) {
                if (mContractView == null) {
                    return;
                }
                // Only the list field is forwarded and the page number is not passed back, so the
                // view must know whether this answer follows a refresh or a loadMore.
                mContractView.onWalletDetailInfoList(walletDetailInfoModel.list);
            }

            @Override
            public void onError(String code, int status, String message) {
                // Rolls back a failed loadMore. With pageNum 2, loadMore sets 3 and the request
                // fails, so pageNum returns to 2 and the next loadMore asks for 3 again. Page 1 is
                // never decremented. If a refresh has reset pageNum to 1 in the meantime, the two
                // values differ and nothing changes. This runs before the view check, so the
                // counter is restored even with no view attached.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum--;
                }
                if (mContractView == null) {
                    return;
                }
                mContractView.onWalletDetailInfoListError(message);
                ToastUtils.showShort(message);
            }
        });
    }

    //获取佣金收支明细
    private void getCommissionList(int balanceType, String yearMonth) {
        // Mirrors getBalanceList against the commission endpoint, with the same type filter,
        // paging and rollback rules.
        final int requestedPage = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        if (balanceType != 0) {
            params.put("type", String.valueOf(balanceType));
        }
        params.put("yearMonth", yearMonth);
        HttpHelper.get(TorreLiaApi.GET_COMMISSION_LIST, params, composer, new CallbackAdapter<WalletDetailInfoModel>() {
            @Override
            public void onSuccess(WalletDetailInfoModel walletDetailInfoModel) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onWalletDetailInfoList(walletDetailInfoModel.list);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum--;
                }
                if (mContractView == null) {
                    return;
                }
                mContractView.onWalletDetailInfoListError(message);
                ToastUtils.showShort(message);
            }
        });
    }

    //获取佣金本月收支信息
    public void getTotalCommission(int balanceType, String yearMonth) {
        // Totals are not paged: only the optional type filter and the month are sent.
        Map<String, String> params = new HashMap<>();
        if (balanceType != 0) {
            params.put("type", String.valueOf(balanceType));
        }
        params.put("yearMonth", yearMonth);
        HttpHelper.get(TorreLiaApi.GET_COMMISSION_TOTAL, params, composer, new CallbackAdapter<WalletDetailTotal>() {
            @Override
            public void onSuccess(WalletDetailTotal walletDetailTotal) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDetailTotal(walletDetailTotal);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                // Unlike the list requests, a failure here reaches the view without a toast.
                mContractView.onDetailTotalError(message);
            }
        });
    }

    //获取余额本月收支信息
    public void getTotalBalance(int balanceType, String yearMonth) {
        Map<String, String> params = new HashMap<>();
        if (balanceType != 0) {
            params.put("type", String.valueOf(balanceType));
        }
        params.put("yearMonth", yearMonth);
        // Same parameters and callbacks as getTotalCommission, against the balance totals
        // endpoint.
        HttpHelper.get(TorreLiaApi.GET_BALANCE_TOTAL, params, composer, new CallbackAdapter<WalletDetailTotal>() {
            @Override
            public void onSuccess(WalletDetailTotal walletDetailTotal) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDetailTotal(walletDetailTotal);
            }

            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDetailTotalError(message);
            }
        });
    }

}
