/* Stand-in for LoadSir, which is not served: a small replacement that lays a state view (loading, empty, error) over a target view and takes it away on success; the set of state views and the default one. */
package com.kingja.loadsir.core;

import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder b) {
        callbacks = b.callbacks;
        defaultCallback = b.defaultCallback;
    }

    public LoadService register(ViewGroup target, Callback.OnReloadListener listener) {
        LoadService service = new LoadService(target, callbacks, listener);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> type) {
            defaultCallback = type;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
