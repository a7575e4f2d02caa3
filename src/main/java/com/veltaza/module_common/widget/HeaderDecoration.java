package com.veltaza.module_common.widget;

/**
 * Grid gaps for lists that may open with a full-width header (addHeader): the header gets no gap
 * and the columns are counted from the item after it.
 */
public class HeaderDecoration extends GridSpacingItemDecoration {

    public HeaderDecoration(int spanCount, int spacing, boolean includeEdge, boolean addHeader) {
        super(spanCount, spacing, includeEdge, addHeader);
    }
}
