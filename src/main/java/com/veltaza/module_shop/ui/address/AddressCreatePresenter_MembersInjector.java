/*
 * Fills the injected modol field of an already constructed AddressCreatePresenter with a model
 * taken from the provider.
 */
package com.veltaza.module_shop.ui.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressCreatePresenter_MembersInjector implements MembersInjector<AddressCreatePresenter> {
  private final Provider<AddressModel> modolProvider;

  public AddressCreatePresenter_MembersInjector(Provider<AddressModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<AddressCreatePresenter> create(Provider<AddressModel> modolProvider) {
    return new AddressCreatePresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(AddressCreatePresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package as the presenter; the factory calls it too.
   */
  public static void injectModol(AddressCreatePresenter instance, AddressModel modol) {
    instance.modol = modol;
  }
}
