/*
 * Supplies a CreditApi to Dagger. It takes a Retrofit from its provider and hands it to
 * CreditApi.ApiModule.INSTANCE.provideApi, then checks the result with checkNotNullFromProvides.
 * create wraps the provider, and provideApi can be called directly with a Retrofit the caller
 * already has.
 */
package com.veltaza.module_mine.ui.creator.credit.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreditApi_ApiModule_ProvideApiFactory implements Factory<CreditApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CreditApi_ApiModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static CreditApi_ApiModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CreditApi_ApiModule_ProvideApiFactory(retrofitProvider);
  }

  public static CreditApi provideApi(Retrofit retrofit) {
    // If the module returns null, this call throws here, so a null never reaches the code that
    // asked for a CreditApi.
    return Preconditions.checkNotNullFromProvides(CreditApi.ApiModule.INSTANCE.provideApi(retrofit));
  }
}
