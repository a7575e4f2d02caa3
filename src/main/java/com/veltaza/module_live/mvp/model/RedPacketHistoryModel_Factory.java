/*
 * Dagger factory for RedPacketHistoryModel; the holder class creates the shared factory once, the
 * first time create() reads it, and get() returns a new model each time.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class RedPacketHistoryModel_Factory implements Factory<RedPacketHistoryModel> {
  @Override
  public RedPacketHistoryModel get() {
    return newInstance();
  }

  public static RedPacketHistoryModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedPacketHistoryModel newInstance() {
    return new RedPacketHistoryModel();
  }

  private static final class InstanceHolder {
    private static final RedPacketHistoryModel_Factory INSTANCE = new RedPacketHistoryModel_Factory();
  }
}
