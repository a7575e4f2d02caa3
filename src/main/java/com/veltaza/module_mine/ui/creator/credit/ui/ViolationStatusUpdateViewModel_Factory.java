/*
 * Creates ViolationStatusUpdateViewModel, which takes no constructor arguments, so the factory
 * itself is a lazily built singleton returned by create.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;

public final class ViolationStatusUpdateViewModel_Factory implements Factory<ViolationStatusUpdateViewModel> {
  @Override
  public ViolationStatusUpdateViewModel get() {
    // The factory is shared, but each get call still returns a new view model.
    return newInstance();
  }

  public static ViolationStatusUpdateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViolationStatusUpdateViewModel newInstance() {
    return new ViolationStatusUpdateViewModel();
  }

  private static final class InstanceHolder {
    private static final ViolationStatusUpdateViewModel_Factory INSTANCE = new ViolationStatusUpdateViewModel_Factory();
  }
}
