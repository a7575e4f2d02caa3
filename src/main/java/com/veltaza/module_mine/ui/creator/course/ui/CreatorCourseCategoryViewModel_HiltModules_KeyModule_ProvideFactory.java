/*
 * Supplies the category view model key string as a Dagger factory. It reads the string from
 * KeyModule.provide and passes it through checkNotNullFromProvides, which rejects a null result.
 * The factory holds no state, so create always returns one shared instance.
 */
package com.veltaza.module_mine.ui.creator.course.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorCourseCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
