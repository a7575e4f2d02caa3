/*
 * Builds ArtworkViolationComplaintResultViewModel for Dagger, taking its only dependency, a
 * SavedStateHandle, from the provider given at construction. create and the constructor only store
 * that provider, while get and newInstance do the building.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtworkViolationComplaintResultViewModel_Factory implements Factory<ArtworkViolationComplaintResultViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  public ArtworkViolationComplaintResultViewModel_Factory(
      Provider<SavedStateHandle> stateHandleProvider) {
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ArtworkViolationComplaintResultViewModel get() {
    // A fresh handle is requested and a new view model is constructed on each call; nothing is
    // reused here.
    return newInstance(stateHandleProvider.get());
  }

  public static ArtworkViolationComplaintResultViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ArtworkViolationComplaintResultViewModel_Factory(stateHandleProvider);
  }

  public static ArtworkViolationComplaintResultViewModel newInstance(
      SavedStateHandle stateHandle) {
    return new ArtworkViolationComplaintResultViewModel(stateHandle);
  }
}
