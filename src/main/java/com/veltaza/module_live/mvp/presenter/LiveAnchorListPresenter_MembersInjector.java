/*
 * Dagger members injector that assigns a LiveAnchorModel to the modol field of
 * LiveAnchorListPresenter. injectMembers takes a value from the provider on each call, while the
 * static injectModol lets the factory set the field with a model it already holds.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveAnchorModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAnchorListPresenter_MembersInjector
    implements MembersInjector<LiveAnchorListPresenter> {
  private final Provider<LiveAnchorModel> modolProvider;

  public LiveAnchorListPresenter_MembersInjector(Provider<LiveAnchorModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<LiveAnchorListPresenter> create(
      Provider<LiveAnchorModel> modolProvider) {
    return new LiveAnchorListPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(LiveAnchorListPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(LiveAnchorListPresenter instance, LiveAnchorModel modol) {
    // Direct assignment works because modol is not private and this class is in the presenter's
    // package.
    instance.modol = modol;
  }
}
