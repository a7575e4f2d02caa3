/*
 * Declares the collection-records MVP pair: the presenter fetches one page of a member's records
 * for a month, and the view receives a QrCodeBean or an error message.
 */
package com.veltaza.module_mine.ui.collection;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.QrCodeBean;

/**
 * <pre>
 *     function：收款记录
 * </pre>
 */
public interface CollectionRecordsContract {

    interface IView extends BaseView {
        void getByQrCodeSuccess(QrCodeBean data);

        void getByQrCodeError(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * The activity passes yearMonth as the year followed by the month padded through
         * NumberUtil.
         */
        void getByQrCode(long MemberId, String yearMonth, int pageNum, int pageSize);
    }
}
