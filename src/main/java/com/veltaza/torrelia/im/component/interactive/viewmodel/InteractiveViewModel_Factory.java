/*
 * Dagger factory for InteractiveViewModel. get() pulls a Retrofit from the stored provider on each
 * call and constructs a new view model with it through newInstance. create only wraps the
 * provider, and newInstance can be called directly when a Retrofit is already at hand.
 */
package com.veltaza.torrelia.im.component.interactive.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InteractiveViewModel_Factory implements Factory<InteractiveViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public InteractiveViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractiveViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static InteractiveViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new InteractiveViewModel_Factory(retrofitProvider);
  }

  public static InteractiveViewModel newInstance(Retrofit retrofit) {
    return new InteractiveViewModel(retrofit);
  }
}
