/*
 * Requests the agent option list, pays an agency fee, registers a member, creates an agent member,
 * reads the wallet balance and loads regions, handing each result to the view. Each method builds
 * a subscriber, passes it with its arguments to the shared MemberHttpMethod instance and registers
 * it with addSubscribe, then routes the reply by status, with 0 meaning success. Only queryBalance
 * reports a start and a transport error to the view, while getRegion only logs transport errors.
 * getRegion also keeps a region version and a JSON copy of the list in shared preferences between
 * runs.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AgentZoneBean;
import com.veltaza.module_common.ui.mvp.modle.PayAgencyFeeBean;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyNeedAgencyContract;

import java.util.List;

public class MyNeedAgencyPresenter extends BaseMvpPresenter<MyNeedAgencyContract.IView> implements MyNeedAgencyContract.Presenter {

    @Override
    public void queryAgentList() {
        // No start or error callback is overridden, so the view hears only about replies that
        // arrive and are non-null.
        addSubscribe(MemberHttpMethod.getInstance().queryAgentList(
                new SimpleSubscriber<HttpResult<AgentZoneBean>>(baseView, false) {
                    @Override
                    public void onNext(HttpResult<AgentZoneBean> stringHttpResult) {
                        super.onNext(stringHttpResult);
                        if (stringHttpResult != null) {
                            if (stringHttpResult.getStatus() == 0) {
                                baseView.queryAgentListSuccess(stringHttpResult.getData());
                            } else {
                                baseView.queryAgentListError(stringHttpResult.getMessage());
                            }
                        }

                    }
                }
        ));
    }

    @Override
    public void payAgencyFee(String payPassword, String memberId, int purchaseQuota, int agentLevelId, String payment) {
        addSubscribe(MemberHttpMethod.getInstance().payAgencyFee(new SimpleSubscriber<HttpResult<PayAgencyFeeBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<PayAgencyFeeBean> stringHttpResult) {
                        super.onNext(stringHttpResult);

                        if (null != stringHttpResult) {
                            if (stringHttpResult.getStatus() == 0) {
                                // Besides the data, the view gets the HttpStatus.SUCCESS constant,
                                // the payment argument echoed back from this call and the server
                                // message.
                                baseView.payAgencyFeeSuccess(stringHttpResult.getData(),HttpStatus.SUCCESS,payment,stringHttpResult.getMessage());
                            } else {
                                baseView.payAgencyFeeError(stringHttpResult.getMessage());
                            }
                        }
                    }
                }, payPassword, memberId, purchaseQuota, agentLevelId, payment));
    }

    @Override
    public void userPersonalReg(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().userPersonalReg(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult getRelationQueryMemberId) {
                super.onNext(getRelationQueryMemberId);
                if (getRelationQueryMemberId!=null){
                    if (getRelationQueryMemberId.getStatus()==0){
                        baseView.userPersonalRegFeeSuccess();
                    }else {
                        baseView.userPersonalRegFeeError(getRelationQueryMemberId.getMessage());
                    }
                }
            }
        },memberId));
    }

    @Override
    public void createdAgentMember(AgrentMemberRequestParm requestParm) {
        addSubscribe(MemberHttpMethod.getInstance().createdAgentMember(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult getRelationQueryMemberId) {
                super.onNext(getRelationQueryMemberId);
                if (getRelationQueryMemberId!=null){
                    if (getRelationQueryMemberId.getStatus()==0){
                        // getData is untyped on the raw HttpResult, so it is cast to String, and a
                        // null payload becomes an empty string before reaching the view.
                        baseView.createdAgentMemberSuccess(getRelationQueryMemberId.getData()!=null?(String) getRelationQueryMemberId.getData():"");
                    }else {
                        baseView.createdAgentMemberFeeError(getRelationQueryMemberId.getMessage());
                    }
                }
            }
        },requestParm));
    }

    @Override
    public void queryBalance(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouNum(new SimpleSubscriber<HttpResult<WalletNumResult>>(baseView, false) {
            @Override
            public void onNext(HttpResult<WalletNumResult> getMiaodouNum) {
                super.onNext(getMiaodouNum);
                if (getMiaodouNum != null) {
                    if (getMiaodouNum.getStatus() == 0) {
                        // Status 0 alone is not enough here: a success reply with null data is
                        // reported through balanceError with the server message.
                        if (getMiaodouNum.getData() != null) {
                            baseView.balanceSuccess(getMiaodouNum.getData());
                        } else {
                            baseView.balanceError(getMiaodouNum.getMessage());
                        }
                    } else {
                        baseView.balanceError(getMiaodouNum.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.balanceError("网络异常，请重试");
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryBalanceStart();
            }
        }, memberId));

    }


    public void getRegion() {
        // The last stored region version is sent with the request, and the fixed default is used
        // when none is stored yet.
        long MyRegionVersionNo = SPStaticUtils.getLong("RegionVersionNo",1577808000000L);
        addSubscribe(MemberHttpMethod.getInstance().getRegion(new SimpleSubscriber<HttpResult<List<RegionEntity>>>(baseView,false) {
            @Override
            public void onNext(HttpResult<List<RegionEntity>> regionEntities) {
                super.onNext(regionEntities);
                // A null reply, null data or an empty list all fall to the cache branch, so only a
                // non-empty list replaces the stored copy.
                if (regionEntities!=null && regionEntities.getData()!=null && !regionEntities.getData().isEmpty()){
                    List<RegionEntity> regionEntityList = regionEntities.getData();
                    // The view is handed the fresh list before it is written to preferences.
                    baseView.onRegionSucc(regionEntityList);
                    Gson gson = new Gson();
                    String regionStr = gson.toJson(regionEntityList);
                    // Only the first entry's version is stored, and the next request sends it; the
                    // whole list is serialized with Gson under RegionEntity.
                    SPStaticUtils.put("RegionVersionNo",regionEntityList.get(0).getVersionNo().longValue());
                    SPStaticUtils.put("RegionEntity",regionStr);
                }else {
                    // 无新数据时使用本地缓存的区域列表
                    String regionCacheStr = SPStaticUtils.getString("RegionEntity");
                    Gson gson = new Gson();
                    // The TypeToken supplies the generic list type that Gson needs to rebuild the
                    // RegionEntity elements.
                    List<RegionEntity> regionEntityList = gson.fromJson(regionCacheStr, new TypeToken<List<RegionEntity>>() {}.getType());
                    baseView.onRegionSucc(regionEntityList);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Transport failures are only logged, and the view gets no region list from this
                // call.
                LogUtils.e(t.getMessage());

            }
        },MyRegionVersionNo));
    }
}
