/*
 * Dagger factory for GoodLiveFocusListPresenter: get() creates the presenter and then injects its
 * model from the provider; create() returns a new factory each time.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.GoodLiveFocusListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodLiveFocusListPresenter_Factory implements Factory<GoodLiveFocusListPresenter> {
  private final Provider<GoodLiveFocusListModel> modolProvider;

  public GoodLiveFocusListPresenter_Factory(Provider<GoodLiveFocusListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public GoodLiveFocusListPresenter get() {
    GoodLiveFocusListPresenter instance = newInstance();
    GoodLiveFocusListPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static GoodLiveFocusListPresenter_Factory create(
      Provider<GoodLiveFocusListModel> modolProvider) {
    return new GoodLiveFocusListPresenter_Factory(modolProvider);
  }

  /**
   * The presenter returned here still has a null modol until injectModol runs.
   */
  public static GoodLiveFocusListPresenter newInstance() {
    return new GoodLiveFocusListPresenter();
  }
}
