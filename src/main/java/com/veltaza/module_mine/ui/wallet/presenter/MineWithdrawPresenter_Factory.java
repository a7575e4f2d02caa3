/*
 * Dagger factory for MineWithdrawPresenter. create returns the one factory built by the nested
 * holder class, and get and newInstance each construct a new presenter.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import dagger.internal.Factory;

public final class MineWithdrawPresenter_Factory implements Factory<MineWithdrawPresenter> {
  @Override
  public MineWithdrawPresenter get() {
    return newInstance();
  }

  public static MineWithdrawPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineWithdrawPresenter newInstance() {
    return new MineWithdrawPresenter();
  }

  private static final class InstanceHolder {
    private static final MineWithdrawPresenter_Factory INSTANCE = new MineWithdrawPresenter_Factory();
  }
}
