/*
 * Implements the apply screen's updateShopInfo with an empty body, so calling it through this
 * presenter does nothing.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BaseMvpPresenter;

public class OpenShopApplyPresenter extends BaseMvpPresenter<OpenShopApplyContract.IView> implements OpenShopApplyContract.Presenter {
    @Override
    public void updateShopInfo(String shopsName, String shopsLogo, int principalCategoryId, int identityClass, String memberId) {

    }
}
