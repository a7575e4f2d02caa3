package com.veltaza.torrelia.ui.live;

import android.app.Application;

import com.veltaza.library.gm.ExampleContentProviderEntryPoint;

import java.lang.reflect.Proxy;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import retrofit2.Retrofit;

/**
 * Test application standing where the app's Hilt application would: its singleton component
 * hands the live room's dialogs (EntryPointAccessors.fromApplication) the Retrofit the test sets.
 */
public class LiveHiltTestApplication extends Application implements GeneratedComponentManager<Object> {
    public static Retrofit retrofit;

    private final Object singletonComponent = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{ExampleContentProviderEntryPoint.class, GeneratedComponent.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "analyticsService":
                        return retrofit;
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "LiveSingletonComponent";
                    default:
                        return null;
                }
            });

    @Override
    public Object generatedComponent() {
        return singletonComponent;
    }
}
