/*
 * Sends three member subsidiary requests: a list query as a JSON POST, a binding as a JSON PUT,
 * and a lookup of the current binding as a GET with a query map. Each result is passed to the
 * attached view with an HttpStatus tag of SUCCESS, ERROR or COMPLETE, and the view tells the
 * phases apart by that tag. Every forward is skipped when no view is attached.
 */
package com.veltaza.module_mine.ui.mcn;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.net.entity.ResponseEntity;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.CenterBean;
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean;

import java.util.Map;

public class OperatorCenterPresent extends BaseMvpPresenter<OperatorCenterContract.IView> implements OperatorCenterContract.Presenter {
    @Override
    public void queryCenterListNew(String json) {
        HttpHelper.postJson("member/app/subsidiary/querySubsidiaryList", json, null, new HttpCallBack<OperatorCenterBean>() {
            @Override
            public void success(String code, String msg, OperatorCenterBean o) {
                if (baseView != null) {
                    baseView.queryCenterListCallBack(HttpStatus.SUCCESS, code, msg, o);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    // The error phase always passes null data; the success and complete phases
                    // pass the body the callback received.
                    baseView.queryCenterListCallBack(HttpStatus.ERROR, code, msg, null);
                }
            }

            @Override
            public void complete(String code, String msg, OperatorCenterBean operatorCenterBean) {
                if (baseView != null) {
                    baseView.queryCenterListCallBack(HttpStatus.COMPLETE, code, msg, operatorCenterBean);
                }
            }
        });
    }

    @Override
    public void bindCenter(String json) {
        // HttpEmptyCallBack carries no typed body, so only the status, code and message reach the
        // view.
        HttpHelper.putJson("member/app/subsidiary/bindingSubsidiaryOrMcn", json, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (baseView != null) {
                    baseView.bindCenterCallBack(HttpStatus.SUCCESS, code, msg);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    baseView.bindCenterCallBack(HttpStatus.ERROR, code, msg);
                }
            }

            @Override
            public void complete(String code, String msg, Object o) {
                if (baseView != null) {
                    baseView.bindCenterCallBack(HttpStatus.COMPLETE, code, msg);
                }
            }
        });
    }

    @Override
    public void getBindCenter(Map<String, String> map) {
        // Unlike the other two requests, this one turns the code into an int with
        // StringUtil.safeCastInt and also needs getResult() to be non-null before it forwards
        // anything.
        HttpHelper.get("member/app/subsidiary/getMemberSubsidiaryOrMcn", map, new HttpCallBack<CenterBean>() {
            @Override
            public void success(String code, String msg, CenterBean centerBean) {
                // getResult is only used as a guard here: when it is null, the view hears nothing
                // for this phase, even on success.
                ResponseEntity<CenterBean> resultEntity = getResult();
                if (baseView != null && resultEntity != null) {
                    baseView.getBindCenterCallBack(HttpStatus.SUCCESS,
                            StringUtil.safeCastInt(code),
                            msg, centerBean);
                }
            }

            @Override
            public void error(String code, String msg) {
                // The same guard applies on error, so a failure with no stored result is not
                // reported to the view.
                ResponseEntity<CenterBean> resultEntity = getResult();
                if (baseView != null && resultEntity != null) {
                    baseView.getBindCenterCallBack(HttpStatus.ERROR, StringUtil.safeCastInt(code), msg, null);
                }
            }

            // Only calls the parent implementation, so this override does not change its
            // behaviour.
            @Override
            public void onError(String code, int status, String message) {
                super.onError(code, status, message);
            }

            @Override
            public void complete(String code, String msg, CenterBean centerBean) {
                ResponseEntity<CenterBean> resultEntity = getResult();
                if (baseView != null && resultEntity != null) {
                    baseView.getBindCenterCallBack(HttpStatus.COMPLETE, StringUtil.safeCastInt(code), msg, centerBean);
                }
            }
        });
    }
}
