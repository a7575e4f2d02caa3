/*
 * A LoadSir state that shows the network-error layout. Returning false lets a tap on it reach the
 * registered reload listener as a retry.
 */
package com.veltaza.module_common.widget.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.module_common.R;

public class NetErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.net_error_layout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

}
