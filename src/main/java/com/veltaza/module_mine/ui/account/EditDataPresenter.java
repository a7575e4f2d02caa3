/*
 * Presenter for the account-editing screen; each view request becomes one network subscription
 * registered with addSubscribe. Avatar upload, member update and member lookup read the reply
 * status the same way: 0 hands the data to the view's success callback, any other status passes
 * the server message to the matching error callback, and a null reply is ignored. getRegion adds a
 * local cache in SPStaticUtils, so the region list survives an empty reply.
 */
package com.veltaza.module_mine.ui.account;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;

import java.io.File;
import java.util.List;

public class EditDataPresenter extends BaseMvpPresenter<EditDataContract.IView> implements EditDataContract.Presenter {
    @Override
    public void loadImage(String token, File file) {
        // The upload passes the token, the file and a true flag to toolOssUploadAvatar; on status
        // 0 the returned string goes to loadImgSuccess as the avatar url.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploadAvatar(new SimpleSubscriber<HttpResult<String>>(baseView, false) {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                super.onNext(stringHttpResult);
                if (stringHttpResult!=null){
                    if (stringHttpResult.getStatus() == 0) {
                        baseView.loadImgSuccess(stringHttpResult.getData());
                    } else {
                        baseView.errorImgMessage(stringHttpResult.getMessage());
                    }
                }
            }
        },token,file,true));
    }

    @Override
    public void updateMember(MemberReqeustParm reqeustParm) {
        addSubscribe(MemberHttpMethod.getInstance().updateMember(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    Log.e("jdoe","http log: "+httpResult.toString());
                    if (httpResult.getStatus() == 0) {
                        baseView.updateSuccess();
                    } else {
                        baseView.updateMessage(httpResult.getMessage());
                    }
                }
            }
        }, reqeustParm));
    }

    @Override
    public void getMemberInfo(String memberId,String searhInfo) {
        addSubscribe(MemberHttpMethod.getInstance().getMemberInfo(new SimpleSubscriber<HttpResult<TorreliaLoginResult>>(baseView, false) {
            @Override
            public void onNext(HttpResult<TorreliaLoginResult> shillingAddrInfo) {
                super.onNext(shillingAddrInfo);
                if (shillingAddrInfo!=null){
                    int status = shillingAddrInfo.getStatus();
                    if (status == 0) {
                        // Whatever getData returns, including null, is passed to
                        // successUserResult, so the view must handle a null member.
                        baseView.successUserResult(shillingAddrInfo.getData() != null ? shillingAddrInfo.getData() : null);
                    } else {
                        baseView.errorUserMsg(shillingAddrInfo.getMessage());
                    }
                }
            }
        },memberId,searhInfo));
    }

    /**
     * 获取地区列表
     */
    public void getRegion() {
       // The stored region version is sent with the request; until a region list has been cached,
       // a fixed default version is sent instead.
       long versionNo= SPStaticUtils.getLong("RegionVersionNo",1577808000000L);
        addSubscribe(MemberHttpMethod.getInstance().getRegion(new SimpleSubscriber<HttpResult<List<RegionEntity>>>(baseView, false) {
            @Override
            public void onNext(HttpResult<List<RegionEntity>> regionEntities) {
                super.onNext(regionEntities);
                // A non-empty reply is shown at once and cached, and the version of its first
                // entry becomes the stored version, so the next request sends that value. An empty
                // or null reply falls back to the cached JSON list.
                if (regionEntities != null && regionEntities.getData()!=null && !regionEntities.getData().isEmpty()) {
                    List<RegionEntity> data = regionEntities.getData();
                    baseView.onRegionSucc(data);
                    String json = new Gson().toJson(data);
                    SPStaticUtils.put("RegionVersionNo",data.get(0).getVersionNo());
                    SPStaticUtils.put("RegionEntity",json);
                }else{
                    String regionEntityJson = SPStaticUtils.getString("RegionEntity");
                    // The TypeToken is needed so that Gson rebuilds a List of RegionEntity rather
                    // than a list of generic maps.
                    List<RegionEntity> list = new Gson().fromJson(regionEntityJson, new TypeToken<List<RegionEntity>>() {
                    }.getType());
                    baseView.onRegionSucc(list);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request only logs the message; unlike an empty reply, it does not
                // deliver the cached list to the view.
                super.onError(t);
                LogUtils.e(t.getMessage());
            }
        },versionNo));
    }
}
