/*
 * Dagger factory for CityLocationPresenter: create returns one shared factory, built on first use
 * through InstanceHolder, while get and newInstance make a new presenter on every call.
 */
package com.veltaza.torrelia.contract.presenter;

import dagger.internal.Factory;

public final class CityLocationPresenter_Factory implements Factory<CityLocationPresenter> {
  @Override
  public CityLocationPresenter get() {
    return newInstance();
  }

  public static CityLocationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityLocationPresenter newInstance() {
    return new CityLocationPresenter();
  }

  private static final class InstanceHolder {
    private static final CityLocationPresenter_Factory INSTANCE = new CityLocationPresenter_Factory();
  }
}
