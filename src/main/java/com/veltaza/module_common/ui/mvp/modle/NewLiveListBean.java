/*
 * Holds a page of live rooms in data, which starts as an empty list, together with the lastPage
 * value from the reply.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of live rooms.
 */
public class NewLiveListBean implements Serializable {
    private int lastPage;
    private List<RoomNewInfoBean> data = new ArrayList<>();

    public List<RoomNewInfoBean> getData() {
        return data;
    }

    public void setData(List<RoomNewInfoBean> data) {
        this.data = data;
    }

    /** Empties the room list. */
    public void clearData() {
        // setData may have stored null, so in that case a fresh list is created instead of calling
        // clear.
        if (data != null) {
            // Empties the same list object, so anyone still holding the result of getData() also
            // sees it empty.
            data.clear();
        } else {
            data = new ArrayList<>();
        }
    }

    public int getLastPage() {
        return lastPage;
    }
}
