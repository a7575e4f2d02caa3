/*
 * Fills HttpHelper's injected service field from a provider. The component creates this injector
 * and calls injectMembers on the instance, which takes an ApiService from the provider and writes
 * it into the field.
 */
package com.veltaza.library.net;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpHelper_MembersInjector implements MembersInjector<HttpHelper> {
  private final Provider<ApiService> serviceProvider;

  public HttpHelper_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HttpHelper> create(Provider<ApiService> serviceProvider) {
    return new HttpHelper_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HttpHelper instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.veltaza.library.net.HttpHelper.service")
  public static void injectService(HttpHelper instance, ApiService service) {
    // Writes the package-private field directly, replacing any service set before.
    instance.service = service;
  }
}
