/*
 * Sends push settings to the server. setPush posts the given map to the member setPush path, tied
 * to a lifecycle, with the callback wrapped by buildProxy from BaseModel.
 */
package com.veltaza.module_common.ui.mvp.modle;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.ui.mvp.contract.JPushContract;

import java.util.Map;

import javax.inject.Inject;

public class JPushModel extends BaseModel implements JPushContract.Model {


    /**
     * The injectable constructor passes a null lifecycle to BaseModel and is marked deprecated.
     */
    @Deprecated
    @Inject
    public JPushModel() {
        super(null);
    }

    public JPushModel(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void setPush(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack) {
        // The lifecycle argument here, not the constructor's, goes to HttpHelper.
        HttpHelper.post("member/app/member/setPush", map, lifecycle, buildProxy(callBack));
    }

}
