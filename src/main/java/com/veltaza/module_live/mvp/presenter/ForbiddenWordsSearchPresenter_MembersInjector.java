/*
 * Fills a presenter's package-private modol field: injectMembers takes one model from the provider
 * per call and writes it through injectModol, which the factory also calls directly. Sharing the
 * presenter's package is what lets it assign the field without a setter.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.ForbiddenWordsSearchModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForbiddenWordsSearchPresenter_MembersInjector implements MembersInjector<ForbiddenWordsSearchPresenter> {
  private final Provider<ForbiddenWordsSearchModel> modolProvider;

  public ForbiddenWordsSearchPresenter_MembersInjector(
      Provider<ForbiddenWordsSearchModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<ForbiddenWordsSearchPresenter> create(
      Provider<ForbiddenWordsSearchModel> modolProvider) {
    return new ForbiddenWordsSearchPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(ForbiddenWordsSearchPresenter instance) {
    // provider.get() runs once per injection, so whether two presenters share a model depends on
    // the provider passed in.
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(ForbiddenWordsSearchPresenter instance,
      ForbiddenWordsSearchModel modol) {
    instance.modol = modol;
  }
}
