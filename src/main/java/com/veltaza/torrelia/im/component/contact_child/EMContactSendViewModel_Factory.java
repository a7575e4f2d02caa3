/*
 * Supplies EMContactSendViewModel objects to Dagger, fetching a Retrofit from its provider on each
 * get and passing it into the constructor via newInstance.
 */
package com.veltaza.torrelia.im.component.contact_child;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMContactSendViewModel_Factory implements Factory<EMContactSendViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public EMContactSendViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMContactSendViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * create only stores the provider; no Retrofit is requested until get runs.
   */
  public static EMContactSendViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EMContactSendViewModel_Factory(retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit build the view model directly, skipping the
   * provider.
   */
  public static EMContactSendViewModel newInstance(Retrofit retrofit) {
    return new EMContactSendViewModel(retrofit);
  }
}
