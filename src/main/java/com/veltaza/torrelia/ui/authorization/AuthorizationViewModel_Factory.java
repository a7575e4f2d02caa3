/*
 * Builds AuthorizationViewModel instances for Dagger, asking the Retrofit provider again on every
 * get call, so each view model receives whatever Retrofit that provider yields at that moment.
 */
package com.veltaza.torrelia.ui.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static AuthorizationViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthorizationViewModel_Factory(retrofitProvider);
  }

  /**
   * Builds the view model from a given Retrofit without any provider; get delegates here.
   */
  public static AuthorizationViewModel newInstance(Retrofit retrofit) {
    return new AuthorizationViewModel(retrofit);
  }
}
