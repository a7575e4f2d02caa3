/*
 * Dagger factory for the presenter: get() builds it with the no-arg constructor and then sets its
 * model field from the provider, because the presenter receives its model by field injection
 * rather than through its constructor.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.ForbiddenWordsSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenWordsSearchPresenter_Factory implements Factory<ForbiddenWordsSearchPresenter> {
  private final Provider<ForbiddenWordsSearchModel> modolProvider;

  public ForbiddenWordsSearchPresenter_Factory(Provider<ForbiddenWordsSearchModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public ForbiddenWordsSearchPresenter get() {
    ForbiddenWordsSearchPresenter instance = newInstance();
    ForbiddenWordsSearchPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static ForbiddenWordsSearchPresenter_Factory create(
      Provider<ForbiddenWordsSearchModel> modolProvider) {
    // Each create() call returns a new factory; nothing here is cached in a holder.
    return new ForbiddenWordsSearchPresenter_Factory(modolProvider);
  }

  /**
   * Returns a presenter whose modol is still null; it has to be injected before any presenter
   * method runs, or the first model call throws NullPointerException.
   */
  public static ForbiddenWordsSearchPresenter newInstance() {
    return new ForbiddenWordsSearchPresenter();
  }
}
