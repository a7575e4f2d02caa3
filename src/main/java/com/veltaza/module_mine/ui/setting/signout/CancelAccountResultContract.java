/*
 * Declares the callback the recall screen receives when a recall succeeds.
 */
package com.veltaza.module_mine.ui.setting.signout;

import com.veltaza.module_common.base.BaseView;

public class CancelAccountResultContract {
    public interface IView extends BaseView {

        void onRecall();
    }


    public interface Presenter {

    }

}
