/*
 * Creates ArtworkViolationReasonViewModel for Dagger using a SavedStateHandle drawn from the
 * stored provider. get fetches a handle and delegates to newInstance, which only calls the
 * constructor; newInstance can also be called directly when a handle is already at hand.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtworkViolationReasonViewModel_Factory implements Factory<ArtworkViolationReasonViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  public ArtworkViolationReasonViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider) {
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ArtworkViolationReasonViewModel get() {
    // Each call produces a new view model; no instance is kept.
    return newInstance(stateHandleProvider.get());
  }

  public static ArtworkViolationReasonViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ArtworkViolationReasonViewModel_Factory(stateHandleProvider);
  }

  public static ArtworkViolationReasonViewModel newInstance(SavedStateHandle stateHandle) {
    return new ArtworkViolationReasonViewModel(stateHandle);
  }
}
