/*
 * Dagger factory that builds LiveAnchorListPresenter. get() calls the no-argument constructor and
 * then fills the modol field from the provider through the members injector, so each get() returns
 * a new presenter holding a model obtained from the provider at that moment.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveAnchorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAnchorListPresenter_Factory implements Factory<LiveAnchorListPresenter> {
  private final Provider<LiveAnchorModel> modolProvider;

  public LiveAnchorListPresenter_Factory(Provider<LiveAnchorModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public LiveAnchorListPresenter get() {
    LiveAnchorListPresenter instance = newInstance();
    // Injection must follow construction, because newInstance() alone returns a presenter whose
    // modol is still null.
    LiveAnchorListPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static LiveAnchorListPresenter_Factory create(
      Provider<LiveAnchorModel> modolProvider) {
    return new LiveAnchorListPresenter_Factory(modolProvider);
  }

  public static LiveAnchorListPresenter newInstance() {
    return new LiveAnchorListPresenter();
  }
}
