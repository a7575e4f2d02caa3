/*
 * Runs the store-entry network requests and hands each server reply to the attached view. Every
 * method registers a SimpleSubscriber through addSubscribe, lets the base subscriber handle the
 * reply first, then checks its status. Status 0 calls the view's success callback and any other
 * status passes the server message to an error callback; a null reply produces no callback at all.
 * getRegion also keeps a JSON copy of the last region list and its version in SharedPreferences.
 * It sends the stored version with each request and falls back to the stored list when the reply
 * carries no data.
 */
package com.veltaza.module_mine.ui.enterstore;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.network.method.ShopHttpMethod;
import com.veltaza.module_common.network.method.UPLoadFileHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.request.InstructionParam;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class ShopInPresenter extends BaseMvpPresenter<ShopInContract.IView> implements ShopInContract.Presenter {


    @Override
    public void getsShopType() {
        // The subscriber is built with false as its second argument, as in shopIn and both
        // uploads; updateStoreInfo passes true instead.
        addSubscribe(ShopHttpMethod.getInstance().getShopTypeList(new SimpleSubscriber<HttpResult<List<ShopTypeInfo>>>(baseView, false) {
            @Override
            public void onNext(HttpResult<List<ShopTypeInfo>> info) {
                super.onNext(info);
                if (info != null) {
                    int status = info.getStatus();
                    // Status 0 is the only success code; any other value shows the server's
                    // message through errorMessage.
                    if (status == 0) {
                        // 获取数据成功
                        baseView.loadShopTypeSuccess(info.getData());
                    } else {
                        // 获取数据失败
                        baseView.errorMessage(info.getMessage());
                    }
                }

            }

            // Passes a failed type request on to the base subscriber and also logs it.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e(e.getMessage());
            }
        }));
    }


    @Override
    public void shopIn(InstructionParam shopBean) {
        // shopBean is handed to the request as the argument after the subscriber and is the data
        // submitted.
        addSubscribe(ShopHttpMethod.getInstance().shopIn(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult info) {
                super.onNext(info);
                if (info != null) {
                    int status = info.getStatus();
                    if (status == 0) {
                        // 获取数据成功
                        baseView.shopInSuccess();

                    } else {
                        // 获取数据失败
                        baseView.errorMessage(info.getMessage());
                    }
                }

            }
        }, shopBean));
    }

    @Override
    public void toolOssUpload(String fileName, File file) {
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUpload(new SimpleSubscriber<HttpResult<String>>(baseView,false) {
            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                if(result!=null){
                    int status = result.getStatus();
                    if(status == 0){
                        // The conditional yields result.getData() in both branches, so a null data
                        // field reaches upLoadSuccessResult as null.
                        baseView.upLoadSuccessResult(result.getData()!=null?result.getData():null);
                    }else{
                        baseView.upLoaderror(result.getMessage());
                    }
                }

            }
        },  fileName, file, false, "shop"));
    }


    @Override
    public void toolOssUploads(List<File> file) {
        // The list of files and the "shop" argument go to the multi-file request, and the reply
        // data is a String array.
        addSubscribe(UPLoadFileHttpMethod.getInstance().toolOssUploads(new SimpleSubscriber<HttpResult<String[]>>(baseView,false) {
            @Override
            public void onNext(HttpResult<String[]> result) {
                super.onNext(result);
                if(result!=null){
                    int status = result.getStatus();

                    if(status == 0){
                        baseView.upLoadListSuccessResult(result.getData()!=null?result.getData():null);
                    }else{
                        baseView.upLoadListerror(result.getMessage());
                    }
                }

            }
        }, file,"shop"));
    }


    /**
     * 商铺修改
     */
    public void updateStoreInfo(InstructionParam shopBean) {
        // Same status handling as shopIn, but success is reported through updateStoreSucc and the
        // subscriber receives true.
        addSubscribe(ShopHttpMethod.getInstance().updateStoreInfo(new SimpleSubscriber<HttpResult>(baseView, true) {

            @Override
            public void onNext(HttpResult info) {
                super.onNext(info);
                if (info != null) {
                    int status = info.getStatus();
                    if (status == 0) {
                        // 获取数据成功
                        baseView.updateStoreSucc();
                    } else {
                        // 获取数据失败
                        baseView.errorMessage(info.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, shopBean));
    }

    /**
     * 地区数据查询，无数据时使用本地缓存
     */
    public void getRegion() {
        // Reads the version saved by the last successful region reply; when none is stored, the
        // default 1577808000000L is sent instead.
        long spVersionNum = SPStaticUtils.getLong("RegionVersionNo", 1577808000000L);
        addSubscribe(MemberHttpMethod.getInstance().getRegion(new SimpleSubscriber<HttpResult<List<RegionEntity>>>(baseView, false) {

            @Override
            public void onNext(HttpResult<List<RegionEntity>> regionEntities) {
                super.onNext(regionEntities);
                String temp = "";
                List<RegionEntity> data;
                // A null reply or null data means no fresh list, so the JSON cached under
                // "RegionEntity" is parsed and shown instead.
                if (regionEntities == null || regionEntities.getData() == null) {
                    temp = SPStaticUtils.getString("RegionEntity");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<RegionEntity> type
                    // at runtime so Gson builds RegionEntity elements.
                    Type type = new TypeToken<List<RegionEntity>>() {
                    }.getType();
                    List<RegionEntity> list = gson.fromJson(temp, type);
                    baseView.onRegionSucc(list);
                } else {
                    data = regionEntities.getData();
                    // The fresh list is shown first and then serialised for later fallback.
                    baseView.onRegionSucc(data);
                    temp = new Gson().toJson(data);
                    // The version comes from the first entry only. For example, if the first entry
                    // has versionNo 5, then 5 is stored and sent next time. An empty list still
                    // overwrites the cached JSON but leaves the stored version as it was.
                    if (!data.isEmpty()) {
                        SPStaticUtils.put("RegionVersionNo", data.get(0).getVersionNo().longValue());
                    }
                    SPStaticUtils.put("RegionEntity", temp);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors are only logged after base handling; this path does not fall back
                // to the cached list.
                LogUtils.e(e.getMessage());
            }
        }, spVersionNum));
    }
}
