/*
 * Lists the wallet screen's two callbacks, the loaded balance model and an integer payment-result
 * code; the presenter declares none.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;

public interface MineMdContract {
    interface IView extends BaseView {
        void onMiaodouResult(DoGetMyWalletModel miaodou);
        void onPayRst(int payRstCode);
    }

    interface Presenter {
    }
}
