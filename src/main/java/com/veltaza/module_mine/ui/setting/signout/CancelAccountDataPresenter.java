/*
 * Fetches member home info and wallet balance for the data screen with two independent GET
 * requests, and forwards each result to the view. A shared atomic counter goes up when each
 * request starts and down when each one finishes, on success or error. The loading indicator is
 * therefore hidden only when the last outstanding request completes. Both query methods call
 * showLoading first, so a view must be attached when they are called.
 */
package com.veltaza.module_mine.ui.setting.signout;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Describe:
 * 注销数据统计页面
 */
public class CancelAccountDataPresenter extends BasePresenter<CancelAccountDataContract.IView> implements CancelAccountDataContract.Presenter {
    /**
     * Number of requests in flight. For example, both queries started gives 2; the first reply
     * brings it to 1 and nothing happens; the second brings it to 0 and loading is dismissed.
     */
    private final AtomicInteger loadCount = new AtomicInteger();

    @Inject
    public CancelAccountDataPresenter() {
    }

    // 请求用户个人数据
    public void queryMemberInfo(String memberId) {
        mContractView.showLoading();
        // Counted before the request is sent, so a fast reply cannot drive the counter to zero
        // while the other request is still pending.
        loadCount.addAndGet(1);
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);

        HttpHelper.get(TorreLiaApi.QUERY_MEMBER_HOME, params, composer, new CallbackAdapter<UserAccountInfo>() {
            @Override
            public void onSuccess(UserAccountInfo data) {
                // If the view is detached, neither the view callback nor the counter update runs.
                if (mContractView == null) {
                    return;
                }
                mContractView.onUserAccountInfo(data);
                // The qualified call reaches the presenter's counting method rather than the
                // view's dismissLoading.
                CancelAccountDataPresenter.this.dismissLoading();
            }

            @Override
            public void onError(String uniqueCode, int errorCode, String errorMessage) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(errorMessage);
                // Errors also decrement the counter, so one failed request does not leave the
                // indicator up.
                CancelAccountDataPresenter.this.dismissLoading();
            }
        });
    }

    // 所有请求结束后才关闭加载框
    private void dismissLoading() {
        int decrementAndGet = loadCount.decrementAndGet();
        // Only a count of exactly zero hides the indicator; any other value means a request is
        // still pending.
        if (decrementAndGet == 0) {
            mContractView.dismissLoading();
        }
    }

    /**
     * Follows the same show, count and forward pattern as queryMemberInfo, against the balance
     * endpoint.
     */
    public void queryAccountBalance(String memberId) {
        mContractView.showLoading();
        loadCount.addAndGet(1);
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpHelper.get(TorreLiaApi.QUERY_MEMBER_BALANCE, params, composer, new CallbackAdapter<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity data) {
                if (mContractView == null) {
                    return;
                }
                // A null body is forwarded unchanged, and the view treats it as no balance.
                mContractView.onAccountBalance(data);
                CancelAccountDataPresenter.this.dismissLoading();
            }

            @Override
            public void onError(String uniqueCode, int errorCode, String errorMessage) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(errorMessage);
                CancelAccountDataPresenter.this.dismissLoading();
            }
        });
    }
}
