/*
 * Pairs a live search request, whose parameters travel as a String map, with a GmView that
 * receives SearchLiveInfoEntity results or a message.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_live.mvp.entity.SearchLiveInfoEntity;

import java.util.HashMap;
import java.util.List;

public interface SearchLiveContract {

    interface Presenter {

        void liveSearch(HashMap<String, String> map);
    }

    interface View extends GmView {

        void getHostAnchorList(List<SearchLiveInfoEntity> data);

        void showMsg(String text);
    }
}
