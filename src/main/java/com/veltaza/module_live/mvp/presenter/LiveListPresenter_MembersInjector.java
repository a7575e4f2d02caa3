/*
 * Sets the modol field of an existing LiveListPresenter. injectMembers pulls a fresh model from
 * the provider on each call, and the static injectModol lets the factory assign a model it already
 * holds. Both rely on the field's package access.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListPresenter_MembersInjector
    implements MembersInjector<LiveListPresenter> {
  private final Provider<LiveListModel> modolProvider;

  public LiveListPresenter_MembersInjector(Provider<LiveListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<LiveListPresenter> create(Provider<LiveListModel> modolProvider) {
    return new LiveListPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(LiveListPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(LiveListPresenter instance, LiveListModel modol) {
    instance.modol = modol;
  }
}
