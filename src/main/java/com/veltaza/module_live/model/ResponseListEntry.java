package com.veltaza.module_live.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply whose rows come under "data".
 */
public class ResponseListEntry<T> implements Serializable {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
