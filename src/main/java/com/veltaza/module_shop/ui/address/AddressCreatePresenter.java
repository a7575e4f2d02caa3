/*
 * Drives the address-editing screen: each presenter call sends a request through the injected
 * AddressModel with the base presenter's lifecycle, and each callback checks that the view is
 * still attached before passing the result on. Region loading also shows and dismisses the loading
 * indicator and keeps a local copy through SPStaticUtils: a non-empty reply is saved with its
 * version number, and an empty reply is answered from that saved copy. Create, edit and delete
 * only map success or error to an HttpStatus for the view, and their complete hooks do nothing.
 */
package com.veltaza.module_shop.ui.address;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.module_common.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressCreatePresenter extends BasePresenter<AddressCreateContract.View> implements AddressCreateContract.Presenter {

    /**
     * Typed as the concrete model rather than the contract interface, because getRegion and
     * deleteAddress are not declared on AddressCreateContract.Model; the members injector sets it
     * after construction.
     */
    @Inject
    AddressModel modol;

    @Inject
    public AddressCreatePresenter() {
    }

    @Override
    public void getRegion() {
        mContractView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The version saved with the last region list is sent as versionNo; before any list has
        // been saved, the fixed default is sent instead.
        long regionVersionNo = SPStaticUtils.getLong("RegionVersionNo", 1577808000000L);
        params.put("versionNo", String.valueOf(regionVersionNo));
        modol.getRegion(params, composer, new CallbackAdapter<List<RegionEntity>>() {
            @Override
            public void success(String code, String msg, List<RegionEntity> regionEntities) {
                // The view may have detached while the request ran, so returning early avoids
                // calling through a null view.
                if (mContractView == null) {
                    return;
                }
                mContractView.dismissLoading();
                // A null or empty reply counts as no fresh data, and the else branch reuses the
                // saved list.
                if (regionEntities != null && !regionEntities.isEmpty()) {
                    mContractView.onRegionSucc(regionEntities);

                    String s = new Gson().toJson(regionEntities);
                    // The view is notified first, then the first entity's version number is stored
                    // as the version of the whole list, to be sent on the next getRegion call, and
                    // the list itself is stored as JSON.
                    SPStaticUtils.put("RegionVersionNo", regionEntities.get(0).getVersionNo());
                    SPStaticUtils.put("RegionEntity", s);
                } else {
                    // No fresh data from the server: fall back to the cached regions
                    String regionEntity = SPStaticUtils.getString("RegionEntity");
                    // Gson needs a TypeToken to rebuild the generic List<RegionEntity> from the
                    // saved JSON.
                    List<RegionEntity> list = new Gson().fromJson(regionEntity, new TypeToken<List<RegionEntity>>() {
                    }.getType());
                    mContractView.onRegionSucc(list);
                }

            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // Loading is dismissed on error too, so the indicator does not stay up; the view
                // receives only the message, not the code.
                mContractView.dismissLoading();
                mContractView.onRegionErr(msg);
            }
        });
    }

    @Override
    public void createAddress(Map<String, Object> params) {
        // No loading indicator is shown here; the view gets SUCCESS or ERROR with the server's
        // code and message, and the response map is ignored.
        modol.createAddress(params, composer, new HttpCallBack<Map<String, Object>>() {
            @Override
            public void success(String code, String msg, Map<String, Object> obj) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCreateCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onCreateCallback(HttpStatus.ERROR, code, msg);
            }

            // Left empty, so unlike the list presenter no COMPLETE status ever reaches this view.
            @Override
            public void complete(String code, String msg, Map<String, Object> stringObjectMap) {

            }
        });
    }

    @Override
    public void editAddress(Map<String, Object> params) {
        // Same flow as createAddress, but posts to the update endpoint and reports through
        // onEditCallback.
        modol.editAddress(params, composer, new HttpCallBack<Map<String, Object>>() {
            @Override
            public void success(String code, String msg, Map<String, Object> obj) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onEditCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onEditCallback(HttpStatus.ERROR, code, msg);
            }

            @Override
            public void complete(String code, String msg, Map<String, Object> stringObjectMap) {

            }
        });
    }

    @Override
    public void deleteAddress(Map<String, String> params) {
        // Uses HttpEmptyCallBack because the reply body is not read; the view receives only
        // status, code and message.
        modol.deleteAddress(params, composer, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteCallback(HttpStatus.SUCCESS, code, msg);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onDeleteCallback(HttpStatus.ERROR, code, msg);
            }

            @Override
            public void complete(String code, String msg, Object o) {

            }
        });
    }
}
