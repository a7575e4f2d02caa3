/*
 * Declares one model operation that submits push settings as a key-value map, bound to a lifecycle
 * and answered through an HTTP callback.
 */
package com.veltaza.module_common.ui.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.net.callback.HttpCallBack;

import java.util.Map;

/**
 * <p>描述：极光推送</p>
 */
public interface JPushContract {

    interface Model {

        void setPush(Map<String, String> map, Lifecycle lifecycle, HttpCallBack callBack);
    }
}
