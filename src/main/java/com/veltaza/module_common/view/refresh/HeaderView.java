package com.veltaza.module_common.view.refresh;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-to-refresh header RefreshManager puts on every RefreshView: arrow, state text and time.
 */
public class HeaderView extends ClassicsHeader {

    public HeaderView(Context context) {
        super(context);
    }
}
