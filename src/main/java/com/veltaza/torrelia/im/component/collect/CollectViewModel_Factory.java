/*
 * Builds CollectViewModel objects for Dagger. The factory keeps two providers, and each get() asks
 * both for a value and hands them to newInstance(), which calls the constructor. create() is the
 * static way to wrap the providers. newInstance() lets callers that already hold a repository and
 * Retrofit skip the providers.
 */
package com.veltaza.torrelia.im.component.collect;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  /**
   * The providers are stored rather than resolved, so no value is fetched until get() runs.
   */
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CollectViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectViewModel get() {
    // The arguments must stay in constructor order: the repository first, then Retrofit.
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  public static CollectViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CollectViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  public static CollectViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new CollectViewModel(emChatManagerRepository, retrofit);
  }
}
