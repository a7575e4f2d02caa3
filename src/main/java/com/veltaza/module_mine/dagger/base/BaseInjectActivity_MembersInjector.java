/*
 * Assigns a presenter into BaseInjectActivity's protected presenter field, which it can reach
 * because both share a package. injectMembers takes one presenter from the provider on each call.
 * The static injectPresenter takes the value directly, and that is how the component supplies the
 * presenters it builds.
 */
package com.veltaza.module_mine.dagger.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectActivity_MembersInjector<
        P extends BasePresenter, V extends BaseView>
    implements MembersInjector<BaseInjectActivity<P, V>> {

  private final Provider<P> presenterProvider;

  public BaseInjectActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter, V extends BaseView>
      MembersInjector<BaseInjectActivity<P, V>> create(Provider<P> presenterProvider) {
    return new BaseInjectActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectActivity<P, V> instance) {
    // Calls get on every injection; whether that yields a new presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter, V extends BaseView>
      void injectPresenter(BaseInjectActivity<P, V> instance, P presenter) {
    instance.presenter = presenter;
  }
}
