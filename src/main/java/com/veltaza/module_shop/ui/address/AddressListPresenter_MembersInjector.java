/*
 * Sets the modol field of an existing AddressListPresenter; injectMembers reads the stored
 * provider, while the static injectModol takes the model directly and is also used by the factory.
 */
package com.veltaza.module_shop.ui.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListPresenter_MembersInjector implements MembersInjector<AddressListPresenter> {
  private final Provider<AddressModel> modolProvider;

  public AddressListPresenter_MembersInjector(Provider<AddressModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<AddressListPresenter> create(Provider<AddressModel> modolProvider) {
    return new AddressListPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(AddressListPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  /**
   * Assigns the package-private field, which is possible only from code in the same package.
   */
  public static void injectModol(AddressListPresenter instance, AddressModel modol) {
    instance.modol = modol;
  }
}
