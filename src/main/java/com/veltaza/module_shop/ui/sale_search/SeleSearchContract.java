/*
 * Pairs the search screen's view callbacks with its presenter requests: the presenter loads
 * recommended keywords and history hot words, and reports each result or error back through the
 * matching View method.
 */
package com.veltaza.module_shop.ui.sale_search;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_shop.ui.sale_search.bean.ShopKeywordEntity;

import java.util.List;

public class SeleSearchContract {
    interface View extends GmView {

        void showKeywordsRecommended(List<ShopKeywordEntity> list);

        void showBuyerHistorySearchHotWordList(List<String> webList);

        void errorMsg(String msg);

        void clearBuyerHistorySearchDataSuc();
    }

    interface Presenter {
        void getKeywordsRecommended();

        void getBuyerHistorySearchHotWordList(int count);
    }
}
