/*
 * Dagger factory that builds CreatorCourseApi from a Retrofit instance. It calls ApiModule's
 * provideApi and fails with an exception if that returns null.
 */
package com.veltaza.module_mine.ui.creator.course.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreatorCourseApi_ApiModule_ProvideApiFactory implements Factory<CreatorCourseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CreatorCourseApi_ApiModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreatorCourseApi get() {
    // Retrofit is resolved from the provider on each get(), and no result is cached here.
    return provideApi(retrofitProvider.get());
  }

  public static CreatorCourseApi_ApiModule_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreatorCourseApi_ApiModule_ProvideApiFactory(retrofitProvider);
  }

  public static CreatorCourseApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CreatorCourseApi.ApiModule.INSTANCE.provideApi(retrofit));
  }
}
