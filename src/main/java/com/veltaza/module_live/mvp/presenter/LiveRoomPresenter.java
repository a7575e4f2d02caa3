/*
 * Drives the live-room screen's server calls and passes each outcome to the attached view. The
 * first group of methods hands a parameter map and the inherited composer to the injected
 * LiveRoomModel. Each of these forwards the SUCCESS, ERROR and COMPLETE hooks of its callback to
 * one view method, tagged with HttpStatus. The later group builds its own parameter maps and calls
 * HttpHelper directly. Shared state is the injected modol, the inherited composer and
 * mContractView, plus myWalletModel, which getWalletCount fills for later readers.
 */
package com.veltaza.module_live.mvp.presenter;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.interceptor.chain.RequestHeaderChain;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_live.mvp.contract.LiveRoomContract;
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveFollowEntity;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRoomPeasTotalEntity;
import com.veltaza.module_live.mvp.model.LiveRoomModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.View> implements LiveRoomContract.Presenter {

    /**
     * Field-injected, so it is null between the no-arg constructor and member injection, and every
     * model-backed method below dereferences it.
     */
    @Inject
    LiveRoomModel modol;

    /**
     * Empty constructor marked for injection; the injection graph builds the presenter through it
     * and then sets modol.
     */
    @Inject
    public LiveRoomPresenter() {
    }

    @Override
    public void getAdvertList(final int requestType, Map<String, String> params) {
        // The entity reaches the view on SUCCESS and COMPLETE, while ERROR passes null, so the
        // view must check the status before reading it. requestType is returned unchanged so the
        // view can match the response to the call that issued it.
        modol.getAdvertList(params, composer, new HttpCallBack<LiveAdvertInfoEntity>() {
            @Override
            public void success(String code, String msg, LiveAdvertInfoEntity entity) {
                mContractView.onAdvertListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onAdvertListCallback(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, LiveAdvertInfoEntity entity) {
                mContractView.onAdvertListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }


    @Override
    public void getGoodsList(final int requestType, Map<String, String> params) {
        // Same relay as getAdvertList: requestType is echoed back, and the entity is null on
        // ERROR.
        modol.getGoodsList(params, composer, new HttpCallBack<LiveGoodsInfoEntity>() {
            @Override
            public void success(String code, String msg, LiveGoodsInfoEntity entity) {
                mContractView.onGoodsListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onGoodsListCallback(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, LiveGoodsInfoEntity entity) {
                mContractView.onGoodsListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }


    @Override
    public void getRoomPeasTotal(Map<String, String> params) {
        // There is no requestType here; the view gets only the status, code, message and total
        // entity, which is null on ERROR.
        modol.getRoomPeasTotal(params, composer, new HttpCallBack<LiveRoomPeasTotalEntity>() {
            @Override
            public void success(String code, String msg, LiveRoomPeasTotalEntity entity) {
                mContractView.onRoomPeasTotal(HttpStatus.SUCCESS, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onRoomPeasTotal(HttpStatus.ERROR, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, LiveRoomPeasTotalEntity entity) {
                mContractView.onRoomPeasTotal(HttpStatus.COMPLETE, code, msg, entity);
            }
        });
    }


    @Override
    public void isFollow(Map<String, String> params) {
        // Asks the model for the follow state; the view receives a null LiveFollowEntity on ERROR.
        modol.isFollow(params, composer, new HttpCallBack<LiveFollowEntity>() {
            @Override
            public void success(String code, String msg, LiveFollowEntity entity) {
                mContractView.onIsFollow(HttpStatus.SUCCESS, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onIsFollow(HttpStatus.ERROR, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, LiveFollowEntity entity) {
                mContractView.onIsFollow(HttpStatus.COMPLETE, code, msg, entity);
            }
        });
    }


    @Override
    public void getRoomInfo(Map<String, String> params) {
        // The room info entity is forwarded on SUCCESS and COMPLETE and replaced by null on ERROR.
        modol.getRoomInfo(params, composer, new HttpCallBack<LiveRoomInfoEntity>() {
            @Override
            public void success(String code, String msg, LiveRoomInfoEntity entity) {
                mContractView.onRoomInfoCallback(HttpStatus.SUCCESS, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onRoomInfoCallback(HttpStatus.ERROR, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, LiveRoomInfoEntity entity) {
                mContractView.onRoomInfoCallback(HttpStatus.COMPLETE, code, msg, entity);
            }
        });
    }


    @Override
    public void setFollow(Map<String, String> params) {
        // HttpEmptyCallBack carries an Object payload that is dropped here, so the view learns
        // only the status, code and message.
        modol.setFollow(params, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                mContractView.onSetFollowCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onSetFollowCallback(HttpStatus.ERROR, code, msg);
            }

            @Override
            public void complete(String code, String msg, Object data) {
                mContractView.onSetFollowCallback(HttpStatus.COMPLETE, code, msg);
            }
        });
    }


    @Override
    public void setRoomDelete(Map<String, String> params) {
        // As in setFollow, the payload is ignored and only the status, code and message reach the
        // view.
        modol.setRoomDelete(params, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                mContractView.onSetRoomDeleteCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.onSetRoomDeleteCallback(HttpStatus.ERROR, code, msg);
            }

            @Override
            public void complete(String code, String msg, Object data) {
                mContractView.onSetRoomDeleteCallback(HttpStatus.COMPLETE, code, msg);
            }
        });
    }


    @Override
    public void queryMemberInfo(String memberId) {
        HashMap<String, String> map = new HashMap<>();
        // The request map holds memberId alone, e.g. memberId "42" yields {memberId=42}.
        map.put("memberId", memberId);
        // Uses the fully qualified HttpCallBack, the same type as the import. MemberInfoBean goes
        // to the view on SUCCESS and COMPLETE, and null goes on ERROR.
        modol.queryMemberInfo(map, composer,
                new com.veltaza.library.net.callback.HttpCallBack<MemberInfoBean>() {
                    @Override
                    public void success(String code, String msg, MemberInfoBean memberInfo) {
                        mContractView.memberInfoCallback(HttpStatus.SUCCESS, code, msg, memberInfo);
                    }

                    @Override
                    public void error(String code, String msg) {
                        mContractView.memberInfoCallback(HttpStatus.ERROR, code, msg, null);
                    }

                    @Override
                    public void complete(String code, String msg, MemberInfoBean memberInfo) {
                        mContractView.memberInfoCallback(HttpStatus.COMPLETE, code, msg, memberInfo);
                    }
                });
    }

    @Override
    public void followAnchor(String memberId, final int isFollow, String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // String concatenation turns the int flag into text, e.g. 1 becomes "1" and 0 becomes "0".
        map.put("isFollow", "" + isFollow);
        map.put("roomId", roomId);
        // Raw HttpCallBack, so the server payload is ignored. SUCCESS and COMPLETE echo the
        // requested isFollow back to the view, while ERROR reports 0 whatever was requested.
        modol.followAnchor(map, composer, new com.veltaza.library.net.callback.HttpCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                mContractView.followAnchorCallback(HttpStatus.SUCCESS, code, msg, isFollow);
            }

            @Override
            public void error(String code, String msg) {
                mContractView.followAnchorCallback(HttpStatus.ERROR, code, msg, 0);
            }

            @Override
            public void complete(String code, String msg, Object data) {
                mContractView.followAnchorCallback(HttpStatus.COMPLETE, code, msg, isFollow);
            }
        });
    }

    /**
     * 已观看
     */
    @Override
    public void setRoomLookNum(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        // Only roomId is sent, and the response is not passed to the view.
        modol.setRoomLookNum(map, composer, new com.veltaza.library.net.callback.HttpCallBack() {
            @Override
            public void success(String code, String msg, Object data) {

            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object data) {

            }
        });
    }

    /**
     * 獲取直播间的支付信息
     *
     * @param roomId 直播房间id
     */
    @Override
    public void getMemberPayRoomParam(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // Goes straight to HttpHelper.get with a TorreLiaApi endpoint constant instead of through
        // modol. On SUCCESS the LivePayBean goes to the view with the flag false. On ERROR the
        // server message is shown as a short toast.
        HttpHelper.get(TorreLiaApi.GET_MEMBERPAYROOMPARAM,
                params,
                composer,
                new HttpCallBack<LivePayBean>() {
                    @Override
                    public void success(String code, String msg, LivePayBean liveRoomBean) {
                        // Returns early when no view is attached, so a response that arrives after
                        // the view is gone is dropped.
                        if (mContractView == null) return;
                        mContractView.getMemberPayRoomParam(liveRoomBean, false);
                    }
                    @Override
                    public void error(String code, String msg) {
                        if (mContractView == null) return;
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void complete(String code, String msg, LivePayBean liveRoomInfoEntity) {
                    }
                });

    }

    @Override
    public void setPayRoomTryTime(String endTime, String incr, String roomId) {
    }

    @Override
    public void buyRecordBuy(String payPwd, String roomId) {
        Map<String, String> params = new HashMap<>();
        // The payment password is MD5-hashed to a hex string, and that hex string is then HMAC-MD5
        // hashed with RequestHeaderChain.nonce as the key. The nonce is read at the moment the map
        // is built, and the plain password never goes into the map.
        params.put("payPwd", EncryptUtils.encryptHmacMD5ToString(EncryptUtils.encryptMD5ToString(payPwd), RequestHeaderChain.nonce));
        params.put("roomId", roomId);
        // buyOnRoom is always "1" for this call.
        params.put("buyOnRoom", "1");
        // On SUCCESS the returned String is ignored and the view is only told through
        // buyRecordBuySuccess; on ERROR the server message is toasted when a view is attached.
        HttpHelper.post(TorreLiaApi.RECORDBUY,
                params,
                composer,
                new HttpCallBack<String>() {
                    @Override
                    public void success(String code, String msg, String livePayTime) {
                        if (mContractView == null) return;
                        mContractView.buyRecordBuySuccess();

                    }
                    @Override
                    public void error(String code, String msg) {
                        if (mContractView == null) return;
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void complete(String code, String msg, String isFollow) {
                    }
                });
    }


    /**
     * vip弹过相关界面
     *
     * @param roomId   直播间id
     */
    public void setVipTryLookData(String dataType, String roomId) {
        // Not declared with @Override, so callers need the concrete LiveRoomPresenter type.
        // dataType is sent as given, and only the ERROR hook has an effect, toasting the message.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("dataType", dataType);
        HttpHelper.post(TorreLiaApi.SETVIPTRYLOOKDATA,
                params,
                composer,
                new HttpCallBack<String>() {

                    @Override
                    public void success(String code, String msg, String livePayTime) {

                    }

                    @Override
                    public void error(String code, String msg) {
                        if (mContractView == null)
                            return;
                        ToastUtils.showShort(msg);
                    }


                    @Override
                    public void complete(String code, String msg, String isFollow) {
                    }
                });
    }

    /**
     * Last wallet result, assigned only in getWalletCount's onSuccess and null until one succeeds.
     */
    public DoGetMyWalletModel myWalletModel;

    /**
     * 获取我的钱包
     */
    public void getWalletCount() {
        HashMap<String, String> map = new HashMap<>();
        // memberId comes from the current login result in Session, so a login must exist before
        // this runs.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // timestamp is the current System.currentTimeMillis value as decimal text, so each call
        // sends a new value.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("needToday", "0");
        // The URL is Constants.HTTP_BASE_URL joined to a fixed path, and null is passed where the
        // other calls pass composer. The result arrives through CallbackAdapter's onSuccess hook.
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum",
                map,
                null,
                new CallbackAdapter<DoGetMyWalletModel>() {

                    @Override
                    public void onSuccess(DoGetMyWalletModel model) {
                        myWalletModel = model;
                    }

                    @Override
                    public void onError(String code, int status, String message) {

                    }

                    @Override
                    public void complete(String code, String msg, DoGetMyWalletModel doGetMyWalletModel) {
                        // Hands off to CallbackAdapter's own complete handling without adding
                        // anything.
                        super.complete(code, msg, doGetMyWalletModel);

                    }
                });
    }

    /**
     * vip直播间分享操作
     */
    public void shareVipRoom(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // dataType is fixed at "2" here. The request goes through the HttpHelper.post overload
        // that takes no composer, and the response is not forwarded.
        params.put("dataType", "2");
        HttpHelper.post(TorreLiaApi.SHAREVIPROOM,
                params,
                new HttpCallBack<String>() {

                    @Override
                    public void success(String code, String msg, String o) {

                    }

                    @Override
                    public void error(String code, String msg) {
                    }


                    @Override
                    public void complete(String code, String msg, String isFollow) {
                    }
                });
    }
    /**
     * Posts roomId alone to TorreLiaApi.SETROOMREPLAYLOOKNUM through the composer-less post
     * overload, and none of the hooks acts on the reply.
     */
    public void setRoomReplayLookNum(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.post(TorreLiaApi.SETROOMREPLAYLOOKNUM,
                params,
                new HttpCallBack<String>() {

                    @Override
                    public void success(String code, String msg, String livePayTime) {

                    }

                    @Override
                    public void error(String code, String msg) {
                    }


                    @Override
                    public void complete(String code, String msg, String isFollow) {
                    }
                });
    }
}
