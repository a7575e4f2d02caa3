/*
 * Serializable wrapper that carries a list of EMTeamItem group matches, so the whole list can
 * travel as one object.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import com.selrilio.ease_im_kit.common.bean.EMTeamItem;

import java.io.Serializable;
import java.util.List;

public class EMSearchGroupItem implements Serializable {
    private List<EMTeamItem> emTeamItemList;

    public List<EMTeamItem> getEmTeamItemList() {
        return emTeamItemList;
    }

    public void setEmTeamItemList(List<EMTeamItem> emTeamItemList) {
        this.emTeamItemList = emTeamItemList;
    }
}
