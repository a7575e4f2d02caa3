/*
 * Builds LiveSearchPresenter instances for dependency injection. get() creates a fresh presenter
 * with newInstance and then assigns its modol from the provider, so each call returns a separate
 * presenter wired with the model the provider yields at that moment.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSearchPresenter_Factory implements Factory<LiveSearchPresenter> {
  private final Provider<LiveSearchModel> modolProvider;

  public LiveSearchPresenter_Factory(Provider<LiveSearchModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public LiveSearchPresenter get() {
    LiveSearchPresenter instance = newInstance();
    LiveSearchPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static LiveSearchPresenter_Factory create(Provider<LiveSearchModel> modolProvider) {
    return new LiveSearchPresenter_Factory(modolProvider);
  }

  /**
   * The presenter returned here has no model yet.
   */
  public static LiveSearchPresenter newInstance() {
    return new LiveSearchPresenter();
  }
}
