/*
 * Dagger factory whose create() returns one shared factory, while get() and newInstance() build a
 * new LiveRoomModel on every call.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  @Override
  public LiveRoomModel get() {
    return newInstance();
  }

  public static LiveRoomModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRoomModel newInstance() {
    return new LiveRoomModel();
  }

  private static final class InstanceHolder {
    private static final LiveRoomModel_Factory INSTANCE = new LiveRoomModel_Factory();
  }
}
