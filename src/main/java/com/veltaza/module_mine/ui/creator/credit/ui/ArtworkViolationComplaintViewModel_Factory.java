/*
 * Builds ArtworkViolationComplaintViewModel for Dagger from two providers, one for CreditRepo and
 * one for SavedStateHandle. The constructor and create only store them; get reads both and passes
 * them to newInstance, which calls the view model's constructor with the repo first and the handle
 * second.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.SavedStateHandle;

import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtworkViolationComplaintViewModel_Factory implements Factory<ArtworkViolationComplaintViewModel> {
  private final Provider<CreditRepo> repoProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public ArtworkViolationComplaintViewModel_Factory(Provider<CreditRepo> repoProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.repoProvider = repoProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ArtworkViolationComplaintViewModel get() {
    // Arguments are evaluated left to right, so the repo provider is queried before the
    // state-handle provider, each once per call.
    return newInstance(repoProvider.get(), stateHandleProvider.get());
  }

  public static ArtworkViolationComplaintViewModel_Factory create(
      Provider<CreditRepo> repoProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new ArtworkViolationComplaintViewModel_Factory(repoProvider, stateHandleProvider);
  }

  public static ArtworkViolationComplaintViewModel newInstance(CreditRepo repo,
      SavedStateHandle stateHandle) {
    return new ArtworkViolationComplaintViewModel(repo, stateHandle);
  }
}
