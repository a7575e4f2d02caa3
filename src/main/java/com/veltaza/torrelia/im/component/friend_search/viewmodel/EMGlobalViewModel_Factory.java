/*
 * Builds EMGlobalViewModel instances for Dagger by pulling a Retrofit from the injected provider
 * on each get call, so every call yields a new view model. The static create and newInstance
 * methods let callers build the factory or the view model directly.
 */
package com.veltaza.torrelia.im.component.friend_search.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMGlobalViewModel_Factory implements Factory<EMGlobalViewModel> {
    private final Provider<Retrofit> retrofitProvider;

    public EMGlobalViewModel_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EMGlobalViewModel get() {
        return newInstance(retrofitProvider.get());
    }

    public static EMGlobalViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
        return new EMGlobalViewModel_Factory(retrofitProvider);
    }

    public static EMGlobalViewModel newInstance(Retrofit retrofit) {
        return new EMGlobalViewModel(retrofit);
    }
}
