/*
 * Builds SendRedPacketViewModel for Dagger. Each get() pulls a Retrofit from the stored provider
 * and passes it to newInstance, so every call yields a new view model. The static create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.veltaza.torrelia.im.component.redPacket.single;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendRedPacketViewModel_Factory implements Factory<SendRedPacketViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public SendRedPacketViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendRedPacketViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static SendRedPacketViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SendRedPacketViewModel_Factory(retrofitProvider);
  }

  public static SendRedPacketViewModel newInstance(Retrofit retrofit) {
    return new SendRedPacketViewModel(retrofit);
  }
}
