/*
 * Drives the anchor's start-live setup: it uploads a cover image, loads the shop, shop list, live
 * classifications and start-live config, saves beauty settings, starts the live room and fetches
 * an RTC token. Each method sends one request through HttpHelper or UPLoadFileHttpMethod and
 * forwards the result to the attached view, mContractView, from asynchronous callbacks. Callbacks
 * return early when mContractView is null, so a response that arrives with no view attached
 * changes no UI. Several requests show loading first and dismiss it in their completion or error
 * callbacks, and getToken also caches the token per member in SPUtils.
 */
package com.veltaza.torrelia.ui.live.presenter;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.torrelia.ui.live.contract.CaptureLiveSocialContract;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AnchorStartLiveConfig;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CaptureLiveSocialPresenter extends BasePresenter<CaptureLiveSocialContract.IView> implements CaptureLiveSocialContract.Presenter {
    @Inject
    public CaptureLiveSocialPresenter() {
    }

    @Override
    public void uploadImage(String typeName, File file) {
        UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(null, false) {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                // A null result skips both view calls, leaving only the dismissLoading above.
                if (stringHttpResult != null) {
                    int status = stringHttpResult.getStatus();
                    // 上传成功
                    if (status == 0) {
                        mContractView.uploadImgSuccess(stringHttpResult.getData());
                    } else {
                        mContractView.errorUploadImgMessage(stringHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mContractView == null) {
                    return;
                }
                // Every failure maps to one fixed user-facing message; the exception text goes
                // only to the log.
                mContractView.errorUploadImgMessage("抱歉，上传图片失败");
                LogUtils.e("上传异常：", e.getMessage());
            }
        }, typeName, file, true,"live");
    }

    @Override
    public void getShop() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.postJson(TorreLiaApi.QUERY_SHOP_BY_SELLER, hashMap, new HttpCallBack<ShopInfoBean>() {
            @Override
            public void success(String resultCode, String msg, ShopInfoBean shopInfoBean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.getShopSuccess(shopInfoBean);
            }

            @Override
            public void error(String resultCode, String msg) {

            }

            @Override
            public void complete(String resultCode, String msg, ShopInfoBean shopInfoBean) {

            }
        });
    }

    @Override
    public void queryClassificationList() {
        HttpHelper.get(Constants.HTTP_BASE_URL + "webcast/app/room/getMemberSocialType", new HashMap<String, String>(), composer, new HttpCallBack<List<LiveClassifyBean>>() {
            @Override
            public void success(String resultCode, String msg, List<LiveClassifyBean> data) {
                if (mContractView == null) {
                    return;
                }
                mContractView.queryClassificationListCallBack(HttpStatus.SUCCESS, resultCode, msg, data);
            }

            @Override
            public void error(String resultCode, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.queryClassificationListCallBack(HttpStatus.ERROR, resultCode, msg, null);
            }

            @Override
            public void complete(String resultCode, String msg, List<LiveClassifyBean> data) {
                if (mContractView == null) {
                    return;
                }
                mContractView.queryClassificationListCallBack(HttpStatus.COMPLETE, resultCode, msg, data);
            }
        });

    }

    @Override
    public void queryStartLiveInfo(String typeName, String coverUrl, String type, String peopleNumber, int channel, String shopId, String goodsId, int beautyState, int qualityState, int memberSocialId, int liveMinute, String payAmount) {
        JSONObject showDialog = new JSONObject();
        showDialog.put("title", typeName);
        showDialog.put("image", coverUrl);
        showDialog.put("typeId", type);
        showDialog.put("extensionAdvert", peopleNumber);

        // channel picks the extra fields: 1 adds shopsId and extensionGoods, 3 adds isVip 1,
        // liveMinute and payAmount, and any other value adds none. For example channel 3 with
        // liveMinute 30 and payAmount "50" sends isVip 1, liveMinute 30 and payAmount "50", with
        // no shop fields.
        switch (channel) {
            case 1:
                showDialog.put("shopsId", shopId);
                showDialog.put("extensionGoods", goodsId);
                break;
            // 付费
            case 3:
                showDialog.put("isVip", 1);
                showDialog.put("liveMinute", liveMinute);
                showDialog.put("payAmount", payAmount);
                break;
        }
        // These three ints go out as strings: beautyState under isBeauty, qualityState under
        // roomSetId and memberSocialId under sceneType.
        showDialog.put("isBeauty", String.valueOf(beautyState));
        showDialog.put("roomSetId", String.valueOf(qualityState));
        showDialog.put("sceneType", String.valueOf(memberSocialId));

        mContractView.showLoading();
        HttpHelper.postJson(Constants.HTTP_BASE_URL + "webcast/app/room/startLive", showDialog, composer, new CallbackAdapter<StartLiveBean>() {
            @Override
            public void onSuccess(StartLiveBean bean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onRequestLiveInfo(bean);
            }

            @Override
            public void onError(String resultCode, int status, String message) {
                // The toast runs before the null check, so the server message shows even with no
                // view attached.
                ToastUtils.showShort(message);
                if (mContractView == null) {
                    return;
                }
                mContractView.onStartLiveError();
            }

            @Override
            public void complete(String resultCode, String msg, StartLiveBean bean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                mContractView.onStartLiveComplete();
            }
        });
    }

    @Override
    public void getToken() {
        // memberId is read once and reused in the request and in the cache keys, so both refer to
        // the same member.
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        mContractView.showLoading();
        HttpHelper.post(TorreLiaApi.GET_LIVE_TOKEN, params, composer, new CallbackAdapter<RtcToken>() {
            @Override
            public void onSuccess(RtcToken rtcToken) {
                String json = GsonUtils.toJson(rtcToken);
                // The full JSON, the token and its expire time are stored under keys prefixed with
                // memberId and "_", so each member's cached token has its own keys; writing before
                // the null check keeps the cache even when no view is attached.
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_JSON, json);
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_TOKEN, rtcToken.getToken());
                SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME, rtcToken.getExpireTime());
                if (mContractView == null) {
                    return;
                }
                mContractView.onRtcToken(rtcToken);
            }

            @Override
            public void onError(String resultCode, int status, String message) {
                // Keeps CallbackAdapter's default error handling, then reports through
                // onStartLiveError, the same view method the start-live request uses on failure.
                super.onError(resultCode, status, message);

                if (mContractView == null) {
                    return;
                }
                mContractView.onStartLiveError();
            }

            @Override
            public void complete(String resultCode, String msg, RtcToken rtcToken) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                // Completion also calls onStartLiveComplete, as queryStartLiveInfo does, so the
                // view ends the token and start-live steps the same way.
                mContractView.onStartLiveComplete();
            }
        });
    }

    /**
     * Loads the shop list; success forwards the list and loading is dismissed in complete, while
     * onError is not overridden here, so no view method in this class runs on failure.
     */
    public void queryShopList() {
        mContractView.showLoading();
        HttpHelper.get(Constants.HTTP_BASE_URL + "stbz-order/mall/app/shop/getShopList", new CallbackAdapter<List<ShopInfoBean>>() {
            @Override
            public void onSuccess(List<ShopInfoBean> shopBeans) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onShopListSuccess(shopBeans);
            }

            @Override
            public void complete(String resultCode, String msg, List<ShopInfoBean> shopBeans) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }
        });
    }

    /**
     * Loads the anchor's start-live config and fans it out to five view setters: beauty, clarity
     * list, VIP live times, VIP min and max values, and remark; startLive is only passed through
     * to onClarityList.
     */
    public void getStartLiveConfig(boolean startLive) {
        // This showLoading is guarded by a null check, so with no view attached the request is
        // still sent.
        if (mContractView != null) {
            mContractView.showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.get(TorreLiaApi.GET_ANCHOR_START_LIVE_CONFIG, params, composer, new CallbackAdapter<AnchorStartLiveConfig>() {

            @Override
            public void onSuccess(AnchorStartLiveConfig anchorStartLiveConfig) {
                if (mContractView == null) {
                    return;
                }

                mContractView.dismissLoading();
                mContractView.setBeauty(anchorStartLiveConfig.getBeautyConfig());
                mContractView.onClarityList(anchorStartLiveConfig.getRoomPixelConfig(), startLive);
                mContractView.setTimeChooseDialog(anchorStartLiveConfig.getVipLiveTimeList());
                mContractView.setVIPMiaodou(anchorStartLiveConfig.getMinPeasOfVipLive(), anchorStartLiveConfig.getMaxPeasOfVipLive());
                mContractView.setRemark(anchorStartLiveConfig.getRemarkOfVipLive());
            }


            @Override
            public void onError(String resultCode, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                mContractView.getStartLiveConfigError();
                // The toast comes after the null check, so with no view attached the error stays
                // silent.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Saves the beauty setting string to the server; it shows no loading itself but dismisses
     * loading on both outcomes, and shows the server message as a toast on error.
     */
    public void updateBeautyConfig(String beautyConfig) {
        Map<String, String> params = new HashMap<>();
        params.put("beautyConfig", beautyConfig);

        HttpHelper.post(TorreLiaApi.UPDATE_BEAUTY_CONFIG, params, composer, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String resultCode, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                ToastUtils.showShort(message);
            }
        });
    }

}
