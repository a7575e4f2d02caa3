/*
 * Builds AddressCreatePresenter for Dagger in two steps: construct it with the no-argument
 * constructor, then set its modol field through the members injector. Each get call asks the
 * provider for a model again, so whether presenters share one model depends on that provider.
 */
package com.veltaza.module_shop.ui.address;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressCreatePresenter_Factory implements Factory<AddressCreatePresenter> {
  private final Provider<AddressModel> modolProvider;

  public AddressCreatePresenter_Factory(Provider<AddressModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public AddressCreatePresenter get() {
    AddressCreatePresenter instance = newInstance();
    AddressCreatePresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static AddressCreatePresenter_Factory create(Provider<AddressModel> modolProvider) {
    return new AddressCreatePresenter_Factory(modolProvider);
  }

  public static AddressCreatePresenter newInstance() {
    return new AddressCreatePresenter();
  }
}
