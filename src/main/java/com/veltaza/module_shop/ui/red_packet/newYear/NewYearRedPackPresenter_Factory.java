/*
 * Supplies NewYearRedPackPresenter instances for dependency injection: get and newInstance each
 * build a new presenter through its no-argument constructor, while create returns one shared
 * factory kept in InstanceHolder and built on first use.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import dagger.internal.Factory;

public final class NewYearRedPackPresenter_Factory
        implements Factory<NewYearRedPackPresenter> {
  @Override
  public NewYearRedPackPresenter get() {
    return newInstance();
  }

  public static NewYearRedPackPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewYearRedPackPresenter newInstance() {
    return new NewYearRedPackPresenter();
  }

  private static final class InstanceHolder {
    private static final NewYearRedPackPresenter_Factory INSTANCE = new NewYearRedPackPresenter_Factory();
  }
}
