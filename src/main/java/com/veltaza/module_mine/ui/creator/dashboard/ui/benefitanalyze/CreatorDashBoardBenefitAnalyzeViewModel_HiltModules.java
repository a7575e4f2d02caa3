/*
 * Registers CreatorDashBoardBenefitAnalyzeViewModel with Hilt through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its full class name. KeyModule
 * adds that same name to a set of String, so the two keys must be spelled identically.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorDashBoardBenefitAnalyzeViewModel_HiltModules {
  private CreatorDashBoardBenefitAnalyzeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel")
    public abstract ViewModel binds(CreatorDashBoardBenefitAnalyzeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel";
    }
  }
}
