/*
 * Sets the modol field of a LiveCommentPresenter that is already built. injectMembers asks the
 * provider for a fresh model each time it runs, while the static injectModol lets the factory pass
 * a model it already holds. The field has package access, which this class relies on by sharing
 * the package.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveCommentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCommentPresenter_MembersInjector
    implements MembersInjector<LiveCommentPresenter> {
  private final Provider<LiveCommentModel> modolProvider;

  public LiveCommentPresenter_MembersInjector(Provider<LiveCommentModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<LiveCommentPresenter> create(
      Provider<LiveCommentModel> modolProvider) {
    return new LiveCommentPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(LiveCommentPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(LiveCommentPresenter instance, LiveCommentModel modol) {
    instance.modol = modol;
  }
}
