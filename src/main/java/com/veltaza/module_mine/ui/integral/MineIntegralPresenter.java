/*
 * Fetches the logged-in member's points summary and paged points history over HTTP and passes the
 * results to the attached view. One page counter is shared by refresh, load-more and the error
 * path: refresh sets it to 1, load-more raises it before requesting, and a failed request lowers
 * it again unless it is already 1. Both requests take memberId from Session's login result.
 */
package com.veltaza.module_mine.ui.integral;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.IntegeralResult;
import com.veltaza.module_common.ui.mvp.modle.IntegralSunModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MineIntegralPresenter extends BasePresenter<MineIntegralContract.IView> implements MineIntegralContract.Presenter {

    /**
     * Sent as pageSize on each list request and also handed to the activity's
     * RefreshLayoutHandler.
     */
    public static final int PAGESIZE = 15;
    private int page = 1;

    @Inject
    public MineIntegralPresenter(){}

    public void getIntegral(){
        Map<String,String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.GET_INTEGRAL,  params, composer, new CallbackAdapter<IntegralSunModel>() {
            @Override
            public void onError(String code, int status, String message) {
                handleErrorDefault(message);
            }

            @Override
            public void onSuccess(IntegralSunModel integralSunModel) {
                // The view can detach while the request is in flight; in that case the result is
                // dropped.
                if (mContractView == null)
                    return;
                mContractView.onIntegral(integralSunModel);
                mContractView.dismissLoading();
            }
        });
    }

    public void refreshList(){
        page = 1;
        getIntegralList();
    }

    public void loadMoreList(){
        // The counter is raised before the request goes out, so after page 1 a load-more sends
        // pageNum 2.
        page++;
        getIntegralList();
    }

    private void getIntegralList(){
        Map<String,String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("pageNum",String.valueOf(page));
        params.put("pageSize",String.valueOf(PAGESIZE));

        HttpHelper.get(TorreLiaApi.GET_INTEGRAL_LIST,  params, composer, new CallbackAdapter<IntegeralResult>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView != null)
                    mContractView.onIntegralListError(message);
                // Rolls the counter back so a retry asks for the same page: if page 3 fails it
                // returns to 2, and the next load-more sends 3 again. A failed refresh stays at 1.
                if (page > 1)
                    page -- ;
            }

            @Override
            public void onSuccess(IntegeralResult integralSunModel) {
                if (mContractView == null)
                    return;
                // The page number is read from the counter when the response arrives, not when the
                // request was sent.
                mContractView.onIntegralList(integralSunModel,page);
            }
        });
    }
}
