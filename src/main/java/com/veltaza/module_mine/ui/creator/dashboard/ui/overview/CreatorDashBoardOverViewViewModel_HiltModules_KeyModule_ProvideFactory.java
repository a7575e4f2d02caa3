/*
 * Serves the class-name string from KeyModule.provide as a Dagger Factory. The class holds no
 * fields, so create reuses a single instance from InstanceHolder. The static provide rejects a
 * null value through checkNotNullFromProvides before get returns it.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorDashBoardOverViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
