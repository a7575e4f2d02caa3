/*
 * Dagger factory that creates LiveNoticeListViewModel instances. Each get() call requests a
 * Retrofit from the provider and hands it to newInstance, which calls the constructor, so no
 * instance is reused. create stores the given provider, and newInstance builds from an explicit
 * Retrofit.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveNoticeListViewModel_Factory implements Factory<LiveNoticeListViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public LiveNoticeListViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveNoticeListViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static LiveNoticeListViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LiveNoticeListViewModel_Factory(retrofitProvider);
  }

  public static LiveNoticeListViewModel newInstance(Retrofit retrofit) {
    return new LiveNoticeListViewModel(retrofit);
  }
}
