/*
 * Builds ContactViewModel objects for Dagger. The factory keeps a repository provider and a
 * Retrofit provider. Each get() pulls one value from each and passes them to newInstance(), which
 * calls the constructor. create() wraps the providers, and newInstance() serves callers that
 * already hold both objects.
 */
package com.veltaza.torrelia.im.component.contact;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  /**
   * The providers are kept unresolved, so their values are only requested inside get().
   */
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ContactViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactViewModel get() {
    // The arguments must follow constructor order: the repository, then Retrofit.
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ContactViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  public static ContactViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new ContactViewModel(emChatManagerRepository, retrofit);
  }
}
