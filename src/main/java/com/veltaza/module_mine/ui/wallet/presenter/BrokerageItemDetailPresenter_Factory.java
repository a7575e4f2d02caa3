/*
 * Dagger factory for BrokerageItemDetailPresenter. get and newInstance each build a fresh
 * presenter through its no-argument constructor. create returns one shared factory, which the
 * nested holder class initializes on first access.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import dagger.internal.Factory;

public final class BrokerageItemDetailPresenter_Factory implements Factory<BrokerageItemDetailPresenter> {
  @Override
  public BrokerageItemDetailPresenter get() {
    return newInstance();
  }

  public static BrokerageItemDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrokerageItemDetailPresenter newInstance() {
    return new BrokerageItemDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final BrokerageItemDetailPresenter_Factory INSTANCE = new BrokerageItemDetailPresenter_Factory();
  }
}
