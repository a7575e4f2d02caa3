/*
 * Provides the CreditScoreViewModel key string as a Factory with one shared, lazily built
 * instance, since it takes no inputs.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from KeyModule.provide causes an exception instead of being returned.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditScoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
