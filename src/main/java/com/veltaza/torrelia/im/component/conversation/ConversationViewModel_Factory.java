/*
 * A Dagger factory that builds ConversationViewModel from an EMChatManagerRepository and a
 * Retrofit instance. create only wraps the two providers. Each get call pulls a value from each
 * provider and passes them to newInstance, which calls the constructor, so every get returns a new
 * view model.
 */
package com.veltaza.torrelia.im.component.conversation;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConversationViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationViewModel get() {
    return newInstance(emChatManagerRepositoryProvider.get(), retrofitProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConversationViewModel_Factory(emChatManagerRepositoryProvider, retrofitProvider);
  }

  // Static so that code already holding both dependencies can build the view model without
  // wrapping them in providers.
  public static ConversationViewModel newInstance(EMChatManagerRepository emChatManagerRepository,
      Retrofit retrofit) {
    return new ConversationViewModel(emChatManagerRepository, retrofit);
  }
}
