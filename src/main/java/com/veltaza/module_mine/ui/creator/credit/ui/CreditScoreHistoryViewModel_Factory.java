/*
 * Builds CreditScoreHistoryViewModel for Dagger with a CreditRepo as its sole dependency. On each
 * get call the repo is taken from the stored provider and passed to newInstance, which calls the
 * constructor.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditScoreHistoryViewModel_Factory implements Factory<CreditScoreHistoryViewModel> {
  private final Provider<CreditRepo> repoProvider;

  public CreditScoreHistoryViewModel_Factory(Provider<CreditRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreditScoreHistoryViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Equivalent to the constructor; callers may use either one to wrap a repo provider.
   */
  public static CreditScoreHistoryViewModel_Factory create(Provider<CreditRepo> repoProvider) {
    return new CreditScoreHistoryViewModel_Factory(repoProvider);
  }

  public static CreditScoreHistoryViewModel newInstance(CreditRepo repo) {
    return new CreditScoreHistoryViewModel(repo);
  }
}
