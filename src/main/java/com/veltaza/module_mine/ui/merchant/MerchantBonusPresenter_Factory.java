/*
 * Dagger factory that builds MerchantBonusPresenter through its no-argument constructor. create
 * returns one shared factory kept in a holder class that loads lazily, while get and newInstance
 * each build a new presenter.
 */
package com.veltaza.module_mine.ui.merchant;

import dagger.internal.Factory;

public final class MerchantBonusPresenter_Factory implements Factory<MerchantBonusPresenter> {
  @Override
  public MerchantBonusPresenter get() {
    return newInstance();
  }

  public static MerchantBonusPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantBonusPresenter newInstance() {
    return new MerchantBonusPresenter();
  }

  private static final class InstanceHolder {
    private static final MerchantBonusPresenter_Factory INSTANCE = new MerchantBonusPresenter_Factory();
  }
}
