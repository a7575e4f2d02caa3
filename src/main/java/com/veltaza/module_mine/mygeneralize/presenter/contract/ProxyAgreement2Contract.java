/*
 * Declares an upload of a contract image for a member id. The view learns of success or failure
 * through a message string.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface ProxyAgreement2Contract {

    interface Presenter extends BasePresenter<IView>{
        void contractUpload(long memberId, String contractImg);
    }

    interface IView extends BaseView{
        void contractUploadSuccess(String msg);
        void contractUploadError(String msg);
    }
}
