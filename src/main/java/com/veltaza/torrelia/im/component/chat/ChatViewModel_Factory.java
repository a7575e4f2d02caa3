/*
 * Creates ChatViewModel instances for Dagger. On each request it takes a chat repository and a
 * Retrofit instance from the providers held in its fields and passes them to the constructor.
 */
package com.veltaza.torrelia.im.component.chat;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ChatViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each get() asks both providers again, so whether the view models share a repository or
    // Retrofit depends on how those providers are scoped.
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  // Only wraps the providers, and no dependency is resolved until get is called.
  public static ChatViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ChatViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  // Bypasses the providers so that callers can supply both dependencies directly.
  public static ChatViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new ChatViewModel(emChatManagerRepository, retrofit);
  }
}
