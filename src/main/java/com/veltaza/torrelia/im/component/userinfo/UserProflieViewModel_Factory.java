/*
 * Dagger factory for UserProflieViewModel that holds providers for the chat repository and
 * Retrofit. create wraps the given providers in a new factory, and newInstance builds the view
 * model directly from ready values.
 */
package com.veltaza.torrelia.im.component.userinfo;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserProflieViewModel_Factory implements Factory<UserProflieViewModel> {
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserProflieViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserProflieViewModel get() {
    // Both providers are read on every call, and each value is passed to a fresh constructor call,
    // so each get returns a new view model.
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  public static UserProflieViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UserProflieViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  public static UserProflieViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new UserProflieViewModel(emChatManagerRepository, retrofit);
  }
}
