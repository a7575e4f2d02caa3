/*
 * Declares a callback that hands one advert or goods item, with its list position, to a receiver.
 */
package com.veltaza.module_live.activity.live.abs;

import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.model.GoodsBean;

public interface Sender {
    void sendAds(AdvertBean.ListBean listBean, int position);

    void sendGoods(GoodsBean.ListBean listBean, int position);
}
