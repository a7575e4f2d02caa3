/*
 * Wraps a public list of MessageListItem entries. The list is reachable directly and through the
 * getter and setter, which use the same field.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {

    public List<MessageListItem> list;

    public List<MessageListItem> getList() {
        return list;
    }

    public void setList(List<MessageListItem> list) {
        this.list = list;
    }
}
