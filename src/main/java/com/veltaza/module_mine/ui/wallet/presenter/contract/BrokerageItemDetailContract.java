/*
 * View-only contract for brokerage commission details, extending the module_common BaseView rather
 * than the library one. One callback pair delivers a list of detail beans and the other a single
 * detail info object, each with an error message alternative.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailBean;
import com.veltaza.module_mine.ui.wallet.model.BrokerageItemDetailInfo;

import java.util.List;

public interface BrokerageItemDetailContract extends BaseView {

    void onListCommissionDetails(List<BrokerageItemDetailBean> brokerageItemDetailBeans);
    void onListCommissionDetailsError(String msg);

    void onCommissionDetails(BrokerageItemDetailInfo brokerageItemDetailInfo);
    void onCommissionDetailsError(String msg);
}
