/*
 * Builds AddressListPresenter for Dagger: get constructs the presenter, then sets its modol field
 * from the provider through the members injector. Every get call makes a new presenter and asks
 * the provider for a model again.
 */
package com.veltaza.module_shop.ui.address;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<AddressModel> modolProvider;

  public AddressListPresenter_Factory(Provider<AddressModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public AddressListPresenter get() {
    AddressListPresenter instance = newInstance();
    AddressListPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static AddressListPresenter_Factory create(Provider<AddressModel> modolProvider) {
    return new AddressListPresenter_Factory(modolProvider);
  }

  public static AddressListPresenter newInstance() {
    return new AddressListPresenter();
  }
}
