/*
 * Declares a user-search contract. The presenter takes String maps for host-anchor and member
 * searches and an id for a visit stat. The view receives LiveAnchorEntity lists or a message.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.library.gm.GmView;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.HashMap;
import java.util.List;

public interface SearchUserContract {

    interface Presenter {

        void getHostAnchor(HashMap<String, String> map);

        void getSearchMember(HashMap<String, String> map);

        void addVisitStat(String id);
    }

    interface View extends GmView {

        void getHostAnchorList(List<LiveAnchorEntity> data);

        /**
         * Takes LiveAnchorEntity items, the same type as getHostAnchorList, not a video type.
         */
        void showVideoData(List<LiveAnchorEntity> data);

        void showMsg(String text);
    }
}
