/*
 * Fills the presenter field of a BaseInjectFragment: injectMembers takes one presenter from the
 * provider and hands it to injectPresenter, which writes the protected field directly because both
 * classes share a package.
 */
package com.veltaza.module_live.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseInjectFragment_MembersInjector<P extends BasePresenter, V extends BaseView> implements MembersInjector<BaseInjectFragment<P, V>> {
  private final Provider<P> presenterProvider;

  public BaseInjectFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter, V extends BaseView> MembersInjector<BaseInjectFragment<P, V>> create(
      Provider<P> presenterProvider) {
    return new BaseInjectFragment_MembersInjector<P, V>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectFragment<P, V> instance) {
    // Each call asks the provider again, so fragments share a presenter only if the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter, V extends BaseView> void injectPresenter(
      BaseInjectFragment<P, V> instance, P presenter) {
    instance.presenter = presenter;
  }
}
