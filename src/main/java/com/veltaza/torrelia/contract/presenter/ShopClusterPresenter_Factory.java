/*
 * Dagger factory for ShopClusterPresenter: create hands out one shared factory, built on first use
 * through InstanceHolder, and get or newInstance make a new presenter each time.
 */
package com.veltaza.torrelia.contract.presenter;

import dagger.internal.Factory;

public final class ShopClusterPresenter_Factory implements Factory<ShopClusterPresenter> {
  @Override
  public ShopClusterPresenter get() {
    return newInstance();
  }

  public static ShopClusterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopClusterPresenter newInstance() {
    return new ShopClusterPresenter();
  }

  private static final class InstanceHolder {
    private static final ShopClusterPresenter_Factory INSTANCE = new ShopClusterPresenter_Factory();
  }
}
