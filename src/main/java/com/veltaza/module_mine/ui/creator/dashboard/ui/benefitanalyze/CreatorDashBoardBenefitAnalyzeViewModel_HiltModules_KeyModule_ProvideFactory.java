/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. create always returns the
 * single instance held lazily in InstanceHolder. get forwards to the static provide, which passes
 * the name through Preconditions.checkNotNullFromProvides so that a null result fails at once.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatorDashBoardBenefitAnalyzeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
