package com.veltaza.module_common.view.refresh;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Load-more footer RefreshManager puts on every RefreshView: arrow and state text, "no more"
 * once the list has ended.
 */
public class FooterView extends ClassicsFooter {

    public FooterView(Context context) {
        super(context);
    }
}
