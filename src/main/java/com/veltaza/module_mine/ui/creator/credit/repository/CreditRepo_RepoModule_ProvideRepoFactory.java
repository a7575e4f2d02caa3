/*
 * Supplies CreditRepo instances to Dagger by taking a CreditApi from the stored provider and
 * handing it to the RepoModule's provideRepo method on the module's shared INSTANCE.
 */
package com.veltaza.module_mine.ui.creator.credit.repository;

import com.veltaza.module_mine.ui.creator.credit.net.CreditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditRepo_RepoModule_ProvideRepoFactory implements Factory<CreditRepo> {
  private final Provider<CreditApi> apiProvider;

  public CreditRepo_RepoModule_ProvideRepoFactory(Provider<CreditApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreditRepo get() {
    // Asks apiProvider for an API on every call and caches no repo itself.
    return provideRepo(apiProvider.get());
  }

  public static CreditRepo_RepoModule_ProvideRepoFactory create(Provider<CreditApi> apiProvider) {
    return new CreditRepo_RepoModule_ProvideRepoFactory(apiProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null from the module's provideRepo
   * is rejected with an exception rather than passed on.
   */
  public static CreditRepo provideRepo(CreditApi api) {
    return Preconditions.checkNotNullFromProvides(CreditRepo.RepoModule.INSTANCE.provideRepo(api));
  }
}
