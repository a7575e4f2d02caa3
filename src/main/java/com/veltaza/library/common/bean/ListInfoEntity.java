package com.veltaza.library.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply.
 */
public class ListInfoEntity<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
