/*
 * A LoadSir state that shows the no-data layout. Returning false lets a tap on it reach the
 * registered reload listener.
 */
package com.veltaza.module_common.widget.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.module_common.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.no_data_layout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

}
