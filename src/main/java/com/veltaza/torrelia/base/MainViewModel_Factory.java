/*
 * Builds MainViewModel instances for the dependency graph from a Retrofit provider and a
 * SavedStateHandle provider.
 */
package com.veltaza.torrelia.base;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainViewModel_Factory(Provider<Retrofit> retrofitProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainViewModel get() {
    // Each get() asks both providers again and returns a new MainViewModel built from whatever
    // they hand out.
    return newInstance(retrofitProvider.get(), savedStateHandleProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainViewModel_Factory(retrofitProvider, savedStateHandleProvider);
  }

  public static MainViewModel newInstance(Retrofit retrofit, SavedStateHandle savedStateHandle) {
    return new MainViewModel(retrofit, savedStateHandle);
  }
}
