/*
 * Supplies MiaodouExchangePresenter for Dagger. create returns one shared factory, which the
 * nested holder class builds lazily on first use. get and newInstance build a new presenter on
 * every call.
 */
package com.veltaza.module_mine.ui.miaodou;

import dagger.internal.Factory;

public final class MiaodouExchangePresenter_Factory implements Factory<MiaodouExchangePresenter> {
  @Override
  public MiaodouExchangePresenter get() {
    return newInstance();
  }

  public static MiaodouExchangePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MiaodouExchangePresenter newInstance() {
    return new MiaodouExchangePresenter();
  }

  private static final class InstanceHolder {
    private static final MiaodouExchangePresenter_Factory INSTANCE = new MiaodouExchangePresenter_Factory();
  }
}
