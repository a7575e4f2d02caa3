/*
 * Supplies RedPacketHistoryPresenter instances. The presenter has no dependencies, so create()
 * returns one shared factory from a holder class that the JVM initializes on first access. get()
 * still builds a new presenter each time.
 */
package com.veltaza.module_live.mvp.presenter;

import dagger.internal.Factory;

public final class RedPacketHistoryPresenter_Factory implements Factory<RedPacketHistoryPresenter> {
  @Override
  public RedPacketHistoryPresenter get() {
    return newInstance();
  }

  public static RedPacketHistoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedPacketHistoryPresenter newInstance() {
    return new RedPacketHistoryPresenter();
  }

  private static final class InstanceHolder {
    private static final RedPacketHistoryPresenter_Factory INSTANCE = new RedPacketHistoryPresenter_Factory();
  }
}
