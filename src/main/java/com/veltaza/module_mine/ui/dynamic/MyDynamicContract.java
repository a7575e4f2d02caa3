/*
 * Declares the requests the member profile presenter serves and the view callbacks that carry each
 * reply or error message back to the screen.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VisitorBean;

public interface MyDynamicContract {
    /**
     * Requests report through success and error pairs; error and memberInfoError carry a text
     * shown to the user.
     */
    interface IView extends BaseView {

        void dynamicVisitRecordStart();

        void dynamicVisitRecordSuccess(VisitorBean visitorBean);

        void dynamicVisitRecordError(String message);

        void memberInfoSuccess(MemberInfo memberInfo);

        void memberInfoError(String message);

        void querySuccess(ShopInfoBean shopInfoBeans);


        void error(String message);

        void onBlacklistStatus(BlackListStatusBean bean);

    }

    interface Presenter extends BasePresenter<IView>{

      void dynamicVisitRecord(String memberId);

      /**
       * localId is the logged-in member and memberId is the profile being viewed.
       */
      void getMemberInfoById(String localId,String memberId);

      /**
       * sendMemberId is the viewer whose visit is recorded.
       */
      void dynamaicJournalVisit(String memberId,String sendMemberId);

      void queryShopList(String memberId);

      void getMemberInfoByAccId(String accId, String sendMemberId);
   }
}
