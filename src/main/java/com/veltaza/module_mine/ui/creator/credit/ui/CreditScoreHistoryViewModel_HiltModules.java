/*
 * Registers CreditScoreHistoryViewModel with Hilt: BindsModule maps its fully qualified class name
 * to the view model, and KeyModule adds that same name to the key set.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditScoreHistoryViewModel_HiltModules {
  /**
   * The outer class only holds the two modules; the private constructor blocks instantiation.
   */
  private CreditScoreHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel")
    public abstract ViewModel binds(CreditScoreHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel";
    }
  }
}
