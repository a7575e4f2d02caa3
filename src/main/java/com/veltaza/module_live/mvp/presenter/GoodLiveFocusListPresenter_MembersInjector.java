/*
 * Writes the model into GoodLiveFocusListPresenter's package-private modol field: injectMembers
 * pulls one model from the provider per call and assigns it through injectModol, which the factory
 * calls directly. Being in the same package is what allows the direct field assignment.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.GoodLiveFocusListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodLiveFocusListPresenter_MembersInjector implements MembersInjector<GoodLiveFocusListPresenter> {
  private final Provider<GoodLiveFocusListModel> modolProvider;

  public GoodLiveFocusListPresenter_MembersInjector(
      Provider<GoodLiveFocusListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<GoodLiveFocusListPresenter> create(
      Provider<GoodLiveFocusListModel> modolProvider) {
    return new GoodLiveFocusListPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(GoodLiveFocusListPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(GoodLiveFocusListPresenter instance,
      GoodLiveFocusListModel modol) {
    instance.modol = modol;
  }
}
