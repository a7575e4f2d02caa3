/*
 * Creates BottomWheelViewModel instances. Each get call pulls a SavedStateHandle from its provider
 * and passes it to the constructor.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomWheelViewModel_Factory implements Factory<BottomWheelViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  public BottomWheelViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider) {
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public BottomWheelViewModel get() {
    return newInstance(stateHandleProvider.get());
  }

  public static BottomWheelViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider) {
    // create only wraps the provider; nothing is resolved until get runs.
    return new BottomWheelViewModel_Factory(stateHandleProvider);
  }

  /**
   * The constructor is called directly, with no null check on the handle.
   */
  public static BottomWheelViewModel newInstance(SavedStateHandle stateHandle) {
    return new BottomWheelViewModel(stateHandle);
  }
}
