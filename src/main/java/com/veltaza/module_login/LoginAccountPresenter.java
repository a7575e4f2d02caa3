/*
 * Sits in the presenter slot of the bind-phone contract, but all five contract methods have empty
 * bodies, so a view that calls them starts no request and gets no callback.
 */
package com.veltaza.module_login;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.module_login.presenter.contract.BindPhoneContract;

public class LoginAccountPresenter extends BaseMvpPresenter<BindPhoneContract.IView> implements BindPhoneContract.Presenter {



    /**
     * Takes the same seven SMS arguments as LoginHttpMethod.sendMsgNew, minus the subscriber, and
     * does nothing with them.
     */
    @Override
    public void sendMsgNew(String region, String phone, String method, String type, String cid, String ccode, String belong) {

    }

    @Override
    public void checkPhoneByOther(String phone, String type) {

    }

    @Override
    public void registerByWx(String wxKey, String loginSource, String region, String phone, String deviceId, String code, String name, String sex, String avatar) {

    }

    @Override
    public void registerByAli(String wxKey, String loginSource, String region, String phone, String deviceId, String code, String name, String sex, String avatar, String addrProvince, String addrCity) {

    }

    @Override
    public void getAliUserId(String aliToken) {

    }
}
