/*
 * Builds TeamMemberViewModel instances for Dagger. Each get() call pulls an
 * EMChatManagerRepository from the held provider and passes it to newInstance, which calls the
 * view model's constructor directly. create() only wraps a provider in a new factory.
 */
package com.veltaza.torrelia.im.component.team_member;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMemberViewModel_Factory implements Factory<TeamMemberViewModel> {
  private final Provider<EMChatManagerRepository> emChatManagerRepositoryProvider;

  public TeamMemberViewModel_Factory(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider) {
    this.emChatManagerRepositoryProvider = emChatManagerRepositoryProvider;
  }

  @Override
  public TeamMemberViewModel get() {
    return newInstance(emChatManagerRepositoryProvider.get());
  }

  public static TeamMemberViewModel_Factory create(
      Provider<EMChatManagerRepository> emChatManagerRepositoryProvider) {
    return new TeamMemberViewModel_Factory(emChatManagerRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand; nothing is cached, so each call
   * makes a new view model.
   */
  public static TeamMemberViewModel newInstance(EMChatManagerRepository emChatManagerRepository) {
    return new TeamMemberViewModel(emChatManagerRepository);
  }
}
