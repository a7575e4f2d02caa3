/*
 * Fetches the data for the new-year red packet screen from the member API and hands each result to
 * the bound view: cover images, the first page of system red packets, how many times a member can
 * snatch a packet, the snatch request itself, and the snatch outcome. Every request passes the
 * shared composer from BasePresenter. Each success callback returns early when mContractView is
 * null, so a response that arrives after the view is gone is dropped. Errors only toast the server
 * message, and the complete callbacks do nothing. snatch answers with a string handed to
 * onSnatchKey, while getSnatchResult looks up an outcome by a key.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.NyCoverBean;
import com.veltaza.module_common.ui.mvp.modle.NyRedpackBean;
import com.veltaza.module_common.ui.mvp.modle.NySnatchResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewYearRedPackPresenter extends BasePresenter<NewYearRedPackContract.View> implements NewYearRedPackContract.Presenter {
    /**
     * Only getSysRedpackList touches pageNum, and it sets it to 1 before each call, so the initial
     * 0 is never sent.
     */
    private int pageNum = 0;
    /**
     * Page size for the system list; getRedpackCover asks for the same count of 9 but sends it as
     * a literal rather than from this field.
     */
    private int pageSize = 9;

    @Inject
    public NewYearRedPackPresenter() {
    }

    @Override
    public void getRedpackCover() {
        Map<String, String> params = new HashMap<>();
        params.put("num", "9");
        HttpHelper.get("member/open-app/tRedPacketActivity/getCover", params, composer,
                new HttpCallBack<List<NyCoverBean>>() {
                    @Override
                    public void success(String code, String message, List<NyCoverBean> data) {
                        // A null view means nothing is bound, so the covers are discarded instead
                        // of raising a NullPointerException.
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onCoverList(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        // The error path skips the view check because the toast needs no view; the
                        // view gets no callback on failure, so it must not wait for one.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String code, String message, List<NyCoverBean> data) {

                    }
                });
    }

    @Override
    public void getSysRedpackList() {
        // Always loads page 1 with pageSize 9, e.g. pageNum=1&pageSize=9; no method here advances
        // the page.
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        HttpHelper.get("member/app/tRedPacketActivity/getSysList", params, composer,
                new HttpCallBack<List<NyRedpackBean>>() {
                    @Override
                    public void success(String code, String message, List<NyRedpackBean> data) {
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onSysList(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String code, String message, List<NyRedpackBean> data) {

                    }
                });
    }

    @Override
    public void getSnatchNum(String memberId, String redPackId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("redPackId", redPackId);
        HttpHelper.get("member/app/tRedPacketActivity/getSnatchNum", params, composer,
                new HttpCallBack<Integer>() {
                    @Override
                    public void success(String code, String message, Integer data) {
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onSnatchNum(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String code, String message, Integer data) {

                    }
                });
    }

    @Override
    public void snatch(String redPackId, String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("redPackId", redPackId);
        params.put("memberId", memberId);
        // The only POST among these requests; its string result goes to onSnatchKey, and nothing
        // here retries on failure.
        HttpHelper.post("member/app/tRedPacketActivity/snatch", params, composer,
                new HttpCallBack<String>() {
                    @Override
                    public void success(String code, String message, String data) {
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onSnatchKey(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String code, String message, String data) {

                    }
                });
    }

    @Override
    public void getSnatchResult(String key) {
        Map<String, String> params = new HashMap<>();
        // The key is sent as given with no check; a null key is stored as a null value in the
        // HashMap and passed on to HttpHelper.
        params.put("key", key);
        HttpHelper.get("member/app/tRedPacketActivity/getSnatchResult", params, composer,
                new HttpCallBack<NySnatchResult>() {
                    @Override
                    public void success(String code, String message, NySnatchResult data) {
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onSnatchResult(data);
                    }

                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String code, String message, NySnatchResult data) {

                    }
                });
    }
}
