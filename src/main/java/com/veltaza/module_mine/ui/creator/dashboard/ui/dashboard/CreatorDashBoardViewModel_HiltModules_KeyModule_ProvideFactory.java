/*
 * Wraps KeyModule.provide as a Dagger Factory of String with no fields, so create hands back one
 * lazily built shared instance. Both get and the static provide return the class name only after
 * checkNotNullFromProvides confirms it is not null.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorDashBoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
