/*
 * Builds DemoViewModel instances through Dagger's Factory interface. get() takes a FindService
 * from the stored Provider on every call and passes it to newInstance, which calls the
 * constructor. The factory keeps no instance, so each get() yields a new DemoViewModel, and create
 * only wraps a Provider.
 */
package com.veltaza.torrelia.ui.activity;

import com.veltaza.module_common.network.service.FindService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  private final Provider<FindService> serviceProvider;

  public DemoViewModel_Factory(Provider<FindService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DemoViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static DemoViewModel_Factory create(Provider<FindService> serviceProvider) {
    return new DemoViewModel_Factory(serviceProvider);
  }

  public static DemoViewModel newInstance(FindService service) {
    return new DemoViewModel(service);
  }
}
