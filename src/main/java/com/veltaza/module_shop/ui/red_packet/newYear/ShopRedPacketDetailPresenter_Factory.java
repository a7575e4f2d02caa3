/*
 * Supplies ShopRedPacketDetailPresenter instances for dependency injection: get and newInstance
 * each return a new presenter from its no-argument constructor, and create hands out a single
 * factory held in InstanceHolder and created on first use.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import dagger.internal.Factory;

public final class ShopRedPacketDetailPresenter_Factory
        implements Factory<ShopRedPacketDetailPresenter> {
  @Override
  public ShopRedPacketDetailPresenter get() {
    return newInstance();
  }

  public static ShopRedPacketDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopRedPacketDetailPresenter newInstance() {
    return new ShopRedPacketDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final ShopRedPacketDetailPresenter_Factory INSTANCE = new ShopRedPacketDetailPresenter_Factory();
  }
}
