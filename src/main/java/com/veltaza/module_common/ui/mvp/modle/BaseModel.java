/*
 * Base for models that issue HTTP calls. Each callback a subclass passes to buildProxy is wrapped
 * in a CallbackProxy and recorded. When the observed lifecycle reaches ON_DESTROY, every recorded
 * proxy is released and the list is cleared.
 */
package com.veltaza.module_common.ui.mvp.modle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.veltaza.library.net.callback.CallbackProxy;
import com.veltaza.library.net.callback.HttpCallBack;

import java.util.ArrayList;
import java.util.List;

public class BaseModel implements LifecycleObserver {

    private final List<CallbackProxy> proxyList = new ArrayList<>();

    public BaseModel(Lifecycle lifecycle) {
        // With a null lifecycle nothing observes destruction, so proxies stay recorded and
        // unreleased unless destory is called directly.
        if (lifecycle != null)
            lifecycle.addObserver(this);
    }


    /**
     * 生命周期销毁时释放所有回调代理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destory() {
        for (CallbackProxy callbackProxy : proxyList) {
            callbackProxy.release();
        }
        proxyList.clear();
    }

    protected HttpCallBack buildProxy(HttpCallBack callBack) {
        if (callBack != null) {
            CallbackProxy proxy = CallbackProxy.create(callBack);
            proxyList.add(proxy);
            return proxy;
        } else {
            return null;
        }
    }


}
