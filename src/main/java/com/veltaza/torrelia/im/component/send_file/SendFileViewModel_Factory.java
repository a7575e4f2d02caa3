/*
 * Builds SendFileViewModel for Dagger from two providers, one for the chat manager repository and
 * one for Retrofit. Each get() resolves both, repository first, and builds a fresh view model
 * through newInstance. create wraps the two providers in a new factory. newInstance takes already
 * resolved dependencies in the same order as the view model's constructor, so swapping them breaks
 * the call.
 */
package com.veltaza.torrelia.im.component.send_file;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFileViewModel_Factory implements Factory<SendFileViewModel> {
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SendFileViewModel_Factory(Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendFileViewModel get() {
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  public static SendFileViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SendFileViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  public static SendFileViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new SendFileViewModel(emChatManagerRepository, retrofit);
  }
}
