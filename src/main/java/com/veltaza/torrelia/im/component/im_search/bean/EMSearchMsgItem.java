/*
 * Serializable wrapper that carries a list of EMMsgItem message matches, so they travel as one
 * object.
 */
package com.veltaza.torrelia.im.component.im_search.bean;

import java.io.Serializable;
import java.util.List;

public class EMSearchMsgItem implements Serializable {
    private List<EMMsgItem> emMsgItemList;

    public List<EMMsgItem> getEmMsgItemList() {
        return emMsgItemList;
    }

    public void setEmMsgItemList(List<EMMsgItem> emMsgItemList) {
        this.emMsgItemList = emMsgItemList;
    }
}
