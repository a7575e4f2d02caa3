/*
 * Dagger factory for MineWalletPresenter. create hands out the single factory held by the nested
 * holder class, and get or newInstance builds a new presenter on every call.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import dagger.internal.Factory;

public final class MineWalletPresenter_Factory implements Factory<MineWalletPresenter> {
  @Override
  public MineWalletPresenter get() {
    return newInstance();
  }

  public static MineWalletPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineWalletPresenter newInstance() {
    return new MineWalletPresenter();
  }

  private static final class InstanceHolder {
    private static final MineWalletPresenter_Factory INSTANCE = new MineWalletPresenter_Factory();
  }
}
