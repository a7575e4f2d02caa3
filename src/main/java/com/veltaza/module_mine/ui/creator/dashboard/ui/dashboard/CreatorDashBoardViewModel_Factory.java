/*
 * Builds CreatorDashBoardViewModel for Dagger with its no-argument constructor. Because it needs
 * no provider, the factory is stateless, and create always returns the one instance held lazily in
 * InstanceHolder.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard;

import dagger.internal.Factory;

public final class CreatorDashBoardViewModel_Factory implements Factory<CreatorDashBoardViewModel> {
  @Override
  public CreatorDashBoardViewModel get() {
    return newInstance();
  }

  public static CreatorDashBoardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatorDashBoardViewModel newInstance() {
    return new CreatorDashBoardViewModel();
  }

  private static final class InstanceHolder {
    private static final CreatorDashBoardViewModel_Factory INSTANCE = new CreatorDashBoardViewModel_Factory();
  }
}
