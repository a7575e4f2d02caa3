/*
 * Builds LiveListPresenter instances. get() calls the no-arg constructor and then assigns modol
 * through LiveListPresenter_MembersInjector, using a model the provider supplies on each call, so
 * every presenter gets whatever the provider yields at that moment.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<LiveListModel> modolProvider;

  public LiveListPresenter_Factory(Provider<LiveListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public LiveListPresenter get() {
    LiveListPresenter instance = newInstance();
    // Must run after construction because the model arrives by field, not by constructor.
    LiveListPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static LiveListPresenter_Factory create(Provider<LiveListModel> modolProvider) {
    return new LiveListPresenter_Factory(modolProvider);
  }

  public static LiveListPresenter newInstance() {
    return new LiveListPresenter();
  }
}
