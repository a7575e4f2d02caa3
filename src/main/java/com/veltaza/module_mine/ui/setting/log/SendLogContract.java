/*
 * Defines the view/presenter pair for log upload: the view takes success and failure callbacks,
 * and the presenter takes a numeric log type, the file and a Lifecycle for the request.
 */
package com.veltaza.module_mine.ui.setting.log;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.io.File;

public interface SendLogContract {

    interface IView extends BaseView {
        void sendFileCallBack();
        void sendFileFail();
    }

    interface Presenter extends BasePresenter<IView> {
        void sendFile(int logType, File logFile, Lifecycle lifecycle);
    }
}
