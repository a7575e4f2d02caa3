package com.veltaza.library.common.bean;

/**
 * The footer row of a paged list. status: 1 can load more (tap to load), 2 loading, 3 no more data.
 */
public class LoadMore extends ListEntity {
    public int status = 1;
}
