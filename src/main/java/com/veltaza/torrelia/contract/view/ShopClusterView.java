/*
 * Screen side of the nearby-store list: gets each page with its page number, or an error message.
 */
package com.veltaza.torrelia.contract.view;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;

public interface ShopClusterView extends BaseView {
    void onShopClusterList(NearbyStoreBean nearbyStoreBean, int currentPage);

    void onShopClusterError(String msg);
}
