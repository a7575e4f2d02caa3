/*
 * Defines the MVP contract between the ledger details screen and its presenter. The presenter
 * offers four requests keyed by a member id and a month string. Each request has a matching Start,
 * Success and Error callback on the view.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.MiaoDouZcSrModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;

public interface MiaoDouDetailsContract {

    interface IView extends BaseView {

        void getMiaodouDetaileStart();

        void getMiaodouDetaileSuccess(MiaodouDetaileRusult miaodouDetaileRusult);

        void getMiaodouDetaileError(String error);

        void totalPeasStart();

        void totalPeasSuccess(MiaoDouZcSrModel miaoDouZcSrModel);

        void totalPeasError(String error);

        void totalIntegralStart();

        void totalIntegralSuccess(MiaoDouZcSrModel miaoDouZcSrModel);

        void totalIntegralError(String error);

        void getIntegeralDetaile2Start();

        void getIntegeralDetaile2Success(MiaodouDetaileRusult miaodouDetaileRusult);

        void getIntegeralDetaile2Error(String error);

    }

    interface Presenter extends BasePresenter<IView> {

        /**
         * Only the 秒豆 page request takes lastId, the logId of the last entry already shown,
         * alongside pageNum and pageSize.
         */
        void getMiaodouDetaile(String memberId, String month, int pageNum, int pageSize, long lastId);

        void totalPeas(String memberId, String month);

        void totalIntegral(String memberId, String month);

        /**
         * The 积分 page request pages by pageNum and pageSize alone.
         */
        void getIntegeralDetaile2(String memberId, String month, int pageNum, int pageSize);
    }

}
