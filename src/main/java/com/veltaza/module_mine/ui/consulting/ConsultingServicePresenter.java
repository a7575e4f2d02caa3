/*
 * Queries all consulting columns with a GET to a fixed member endpoint. Each HttpCallBack outcome
 * is forwarded to the view as the matching HttpStatus. Success and complete pass the received
 * list, while error passes null. Every path checks baseView first, so nothing is delivered while
 * it is null.
 */
package com.veltaza.module_mine.ui.consulting;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.ui.mvp.modle.ConsultServiceEntity;

import java.util.ArrayList;
import java.util.Map;

public class ConsultingServicePresenter extends BaseMvpPresenter<ConsultingServiceContract.IView> implements ConsultingServiceContract.Present {

    //查询所有栏目列表
    @Override
    public void queryColumList(Map<String, String> params) {
        HttpHelper.get("member/open-app/consulting/column/queryList", params, new HttpCallBack<ArrayList<ConsultServiceEntity>>() {
            @Override
            public void success(String code, String msg, ArrayList<ConsultServiceEntity> consultServiceEntityList) {
                if (baseView != null) {
                    baseView.queryColumListCallback(HttpStatus.SUCCESS, code, msg, consultServiceEntityList);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    // The error path has no list, so the view must accept a null list alongside
                    // ERROR.
                    baseView.queryColumListCallback(HttpStatus.ERROR, code, msg,null);
                }
            }

            @Override
            public void complete(String code, String msg, ArrayList<ConsultServiceEntity> consultServiceEntityList) {
                if (baseView != null) {
                    baseView.queryColumListCallback(HttpStatus.COMPLETE, code, msg,consultServiceEntityList);
                }
            }
        });
    }


}
