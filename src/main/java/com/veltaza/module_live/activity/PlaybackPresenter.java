/*
 * Supplies the data and actions for the playback renewal screen. Expiring-record pages and price
 * options come through the live API as lifecycle-bound streams, and each result or error message
 * is passed to the view. The wallet sum is fetched through HttpHelper and only stored in
 * myWalletModel, where the activity reads it directly. A renewal is posted with a hashed payment
 * password, and on success the view is told to reload.
 */
package com.veltaza.module_live.activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.interceptor.chain.RequestHeaderChain;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_live.api.LiveService;

import java.util.HashMap;
import java.util.Map;

public class PlaybackPresenter
        extends GmPresenter<PlaybackContract.View>
        implements PlaybackContract.Presenter {

    /**
     * Built once in the constructor against the base URL and reused for every stream request.
     */
    LiveService apiService;
    /**
     * Null until the first successful getWalletCount; a failed request leaves the previous value
     * in place.
     */
    DoGetMyWalletModel myWalletModel;

    public PlaybackPresenter() {
        apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, LiveService.class);
    }

    @Override
    public void getSoonExpiredVipRecordList(int pageNum, int pageSize) {
        apiService.getSoonExpiredVipRecordList(pageSize, pageNum)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(
                        typeInfo -> mView.getSoonExpiredVipRecordSuccess(typeInfo),
                        throwable -> mView.errorMsg(throwable.getMessage())
                );
    }

    @Override
    public void getVipRoomRecordPrice() {
        apiService.getVipRoomRecordPrice()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(
                        vipRoomRecordPriceBeans -> mView.getVipRoomRecordPriceSuccess(vipRoomRecordPriceBeans),
                        throwable -> mView.errorMsg(throwable.getMessage())
                );
    }

    /**
     * 获取 个人钱包余额
     */
    public void getWalletCount() {
        HashMap<String, String> map = new HashMap<>();
        // Reads memberId from the login session, so a logged-in session is required.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("needToday", "0");
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum", map,
                null, new CallbackAdapter<DoGetMyWalletModel>() {
                    @Override
                    public void onSuccess(DoGetMyWalletModel model) {
                        myWalletModel = model;
                    }

                    @Override
                    public void onError(String code, int status, String message) {

                    }

                    @Override
                    public void complete(String code, String msg, DoGetMyWalletModel doGetMyWalletModel) {
                        super.complete(code, msg, doGetMyWalletModel);
                    }
                });
    }


    @Override
    public void buyRecordBuy(String payPwd, String roomId, String type) {
        Map<String, String> params = new HashMap<>();
        // The raw password is not sent: its MD5 hex string is HMAC-MD5 hashed with
        // RequestHeaderChain.nonce as the key.
        params.put("payPwd", EncryptUtils.encryptHmacMD5ToString(EncryptUtils.encryptMD5ToString(payPwd), RequestHeaderChain.nonce));
        params.put("roomId", roomId);
        // type carries the id of the chosen price option.
        params.put("type", type);
        HttpHelper.post("member/app/member/roomVip/buy/record/renew", params,
                null, new CallbackAdapter<String>() {
                    @Override
                    public void onSuccess(String model) {
                        // The view reloads before the toast shows; on error only the server
                        // message is shown and the view is not told.
                        mView.buyRecordBuySuccess();
                        ToastUtils.showShort("直播续费成功");
                    }

                    @Override
                    public void onError(String code, int status, String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    public void complete(String code, String msg, String doGetMyWalletModel) {
                        super.complete(code, msg, doGetMyWalletModel);
                    }
                });
    }
}
