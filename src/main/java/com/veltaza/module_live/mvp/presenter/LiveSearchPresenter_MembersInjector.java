/*
 * Assigns the package-private modol field of an existing LiveSearchPresenter. injectMembers asks
 * the provider for a model on every call. The static injectModol is shared with the factory, which
 * calls it right after construction, and it writes the field directly because both classes live in
 * one package.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveSearchModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSearchPresenter_MembersInjector implements MembersInjector<LiveSearchPresenter> {
  private final Provider<LiveSearchModel> modolProvider;

  public LiveSearchPresenter_MembersInjector(Provider<LiveSearchModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<LiveSearchPresenter> create(
      Provider<LiveSearchModel> modolProvider) {
    return new LiveSearchPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(LiveSearchPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(LiveSearchPresenter instance, LiveSearchModel modol) {
    instance.modol = modol;
  }
}
