/*
 * Supplies ShopRedPacketDetailViewModel instances for Dagger. The factory holds a Provider of
 * Retrofit, and on each get() it asks that provider for a Retrofit and passes it to the view
 * model's constructor through newInstance.
 */
package com.veltaza.module_shop.ui.red_packet.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopRedPacketDetailViewModel_Factory implements Factory<ShopRedPacketDetailViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public ShopRedPacketDetailViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopRedPacketDetailViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static ShopRedPacketDetailViewModel_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShopRedPacketDetailViewModel_Factory(retrofitProvider);
  }

  // Builds the view model directly from a Retrofit the caller already has, without going through
  // the provider.
  public static ShopRedPacketDetailViewModel newInstance(Retrofit retrofit) {
    return new ShopRedPacketDetailViewModel(retrofit);
  }
}
