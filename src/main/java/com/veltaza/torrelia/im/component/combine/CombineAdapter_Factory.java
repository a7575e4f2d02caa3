/*
 * Dagger factory for CombineAdapter, which takes no dependencies. create() returns one shared
 * factory, while each get() builds a new adapter.
 */
package com.veltaza.torrelia.im.component.combine;

import dagger.internal.Factory;

public final class CombineAdapter_Factory implements Factory<CombineAdapter> {
  @Override
  public CombineAdapter get() {
    return newInstance();
  }

  public static CombineAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CombineAdapter newInstance() {
    return new CombineAdapter();
  }

  /**
   * The nested class delays building the singleton until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CombineAdapter_Factory INSTANCE = new CombineAdapter_Factory();
  }
}
