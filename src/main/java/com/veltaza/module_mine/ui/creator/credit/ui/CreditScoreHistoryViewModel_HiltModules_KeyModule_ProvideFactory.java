/*
 * Turns CreditScoreHistoryViewModel's key string into a Factory for the set binding; having no
 * inputs, it is a lazily created singleton.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same object on every call; the first call triggers InstanceHolder's
   * initialization.
   */
  public static CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditScoreHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
