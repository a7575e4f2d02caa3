/*
 * Declares the main screen's contract. The presenter takes requests for notices, event logs,
 * relation binding and binding confirmation. The view receives results through success and error
 * callbacks, status strings and data beans. The presenter is typed to this view through
 * BasePresenter.
 */
package com.veltaza.torrelia.base;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.torrelia.bean.DisPermissionBean;
import com.veltaza.module_common.ui.mvp.modle.NoticeBean;
import com.veltaza.module_common.ui.mvp.modle.UpgradeEntity;

public interface MainContract {

    /**
     * IView extends the library BaseView, not the module_common BaseView that the inject base
     * classes implement.
     */
    interface IView extends BaseView {
        void getNoticeSuccess(NoticeBean data);

        void getNoticeError();

        void onCheckVersion(String status, UpgradeEntity upgradeEntity);

        void onCheckAccountUnregisterStatus(String status);

        void addLogSuccess();

        void addLogError();

        void bindRelationCheck(String status);

        void disPermission(DisPermissionBean data);

        /**
         * The binding outcome arrives as a success flag together with a string value.
         */
        void bindRelationResult(boolean isSuccess, String value);
    }

    interface Presenter extends BasePresenter<IView> {
        void getNotice();

        void addLog(String eventType);

        /**
         * 绑定关系
         */
        void bindRelationCreated(String orgId, String openid);

        /**
         * 绑定关系确认
         */
        void bindRelationCreatedCheck();
    }
}
