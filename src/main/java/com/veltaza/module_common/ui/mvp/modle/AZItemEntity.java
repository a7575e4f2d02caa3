package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A row of an A-Z indexed list: the item and the letter it is sorted under ("#" for non-letters, "@" first).
 */
public class AZItemEntity<T> implements Serializable {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
