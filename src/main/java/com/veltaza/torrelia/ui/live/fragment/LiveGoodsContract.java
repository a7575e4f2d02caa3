/*
 * Pairs the goods view callbacks (save done, a page of goods loaded, an error message) with
 * presenter requests to save goods and fetch a room's goods page by page.
 */
package com.veltaza.torrelia.ui.live.fragment;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_live.model.GoodsBean;

public class LiveGoodsContract {
    interface View extends GmView {
        void saveGoodsSucc();
        void getGoodsListSucc(GoodsBean watchingHomeTabBean);
        void errorMsg(String msg);
    }
    interface Presenter {
        void saveGoods(String shopId,String roomId,String goodsIds);
        void getGoodsList(String roomId, int pageNum, int limit);
    }
}
