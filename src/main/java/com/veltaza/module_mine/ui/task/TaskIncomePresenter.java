/*
 * Loads a paged income history and its total for the logged-in member, using cash endpoints when
 * type is 2 and gold-peas endpoints otherwise. The page field is shared: refresh resets it to 1
 * and fetches both total and list, loadMore advances it before fetching, and a failed list request
 * steps it back. Both requests read type at call time, and it defaults to 0, so setType must run
 * before the first refresh to get the cash data.
 */
package com.veltaza.module_mine.ui.task;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;

import java.util.HashMap;
import java.util.Map;

public class TaskIncomePresenter extends BaseMvpPresenter<TaskIncomeContract.IView> implements TaskIncomeContract.Presenter {

    public static final int PAGESIZE = 15;
    private int page = 1;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void refresh() {
        page = 1;
        getIncomeTotal();
        getIncomeList();
    }

    public void loadMore() {
        // Example: after pages 1 and 2 have loaded, loadMore asks for page 3; if that fails,
        // onError sets page back to 2, so the next loadMore asks for page 3 again.
        ++page;
        getIncomeList();
    }

    @Override
    public void getIncomeList() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        map.put("pageNum", page + "");
        map.put("pageSize", PAGESIZE + "");

        String url = "member/app/tMemberGoldPeas/getList";

        if (2 == type) {
            url = TorreLiaApi.GET_CASH_LIST;
        }
        HttpHelper.get(url, map, composer, new CallbackAdapter<MiaodouDetaileRusult>() {
            @Override
            public void onSuccess(MiaodouDetaileRusult data) {
                if (baseView == null) return;

                // A missing body or list is reported as null with the current page, so the view
                // still gets a callback for that page.
                if (null != data && null != data.getList()) {
                    baseView.onIncomeList(data.getList(), page);
                } else {
                    baseView.onIncomeList(null, page);
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                if (baseView == null) return;
                --page;
                baseView.onListError(message);
            }
        });
    }

    @Override
    public void getIncomeTotal() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        String url = "member/app/tMemberGoldPeas/getSum";
        if (2 == type) {
            url = "member/app/tMemberCash/getSum";
        }
        HttpHelper.get(url, map, composer, new CallbackAdapter<String>() {
            @Override
            public void onSuccess(String model) {
                if (baseView == null) return;
                baseView.onIncomeResult(model);
                // Only this success path hides loading in this presenter.
                baseView.hideLoading();
            }

            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
            }
        });
    }
}
