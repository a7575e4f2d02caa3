/*
 * Declares the contract between the account-editing screen and its presenter. The view asks the
 * presenter to upload an avatar file with a token, update member fields or fetch member info. The
 * presenter answers each request through the IView callbacks, with a success callback or a message
 * callback.
 */
package com.veltaza.module_mine.ui.account;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.module_common.ui.mvp.modle.ShillingAddrInfo;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;

import java.io.File;
import java.util.List;

public interface EditDataContract {
    interface Presenter extends BasePresenter<IView> {
        void loadImage(String token, File file);

        void updateMember(MemberReqeustParm reqeustParm);

        void getMemberInfo(String memberId,String searhInfo);
    }

    interface IView extends BaseView {
        void loadImgSuccess(String url);

        void errorImgMessage(String msg);

        void updateSuccess();

        void updateMessage(String msg);

        void errorMessage(String message);

        void successResult(ShillingAddrInfo shillingAddrInfo);

        void successUserResult(TorreliaLoginResult data);

        void errorUserMsg(String message);

        /**
         * EditDataPresenter.getRegion drives this callback, but getRegion is not part of the
         * Presenter interface, so callers need the concrete presenter type to request regions.
         */
        void  onRegionSucc(List<RegionEntity> regions);
    }

}
