/*
 * Supplies the VodCommentService for injection: get() takes a Retrofit from the held provider and
 * passes it to the module's INSTANCE, and the static provide method rejects a null result.
 */
package com.veltaza.module_live.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VodCommentServiceModule_ProvideVodCommentServiceFactory implements Factory<VodCommentService> {
  private final Provider<Retrofit> retrofitProvider;

  public VodCommentServiceModule_ProvideVodCommentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VodCommentService get() {
    return provideVodCommentService(retrofitProvider.get());
  }

  public static VodCommentServiceModule_ProvideVodCommentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VodCommentServiceModule_ProvideVodCommentServiceFactory(retrofitProvider);
  }

  public static VodCommentService provideVodCommentService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(VodCommentServiceModule.INSTANCE.provideVodCommentService(retrofit));
  }
}
