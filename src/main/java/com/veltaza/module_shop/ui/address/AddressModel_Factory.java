/*
 * Supplies AddressModel instances for Dagger: get returns a new model on each call, while create
 * always returns the single shared factory.
 */
package com.veltaza.module_shop.ui.address;

import dagger.internal.Factory;

public final class AddressModel_Factory implements Factory<AddressModel> {
  @Override
  public AddressModel get() {
    return newInstance();
  }

  public static AddressModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressModel newInstance() {
    return new AddressModel();
  }

  /**
   * Initialized only when create first reads it, which gives one factory built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final AddressModel_Factory INSTANCE = new AddressModel_Factory();
  }
}
