/*
 * A LoadSir state that shows the loading layout. Returning true makes LoadSir consume taps on it,
 * so the reload listener is not called while loading.
 */
package com.veltaza.module_common.widget.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.module_common.R;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.load_layout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

}
