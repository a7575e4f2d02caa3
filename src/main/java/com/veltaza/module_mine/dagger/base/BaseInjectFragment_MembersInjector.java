/*
 * Assigns a presenter into BaseInjectFragment's protected presenter field from the same package.
 * injectMembers draws one value from the provider per call and passes it to the static
 * injectPresenter. That static method can also be called with a presenter built by other means.
 */
package com.veltaza.module_mine.dagger.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectFragment_MembersInjector<
        P extends BasePresenter, V extends BaseView>
    implements MembersInjector<BaseInjectFragment<P, V>> {

  private final Provider<P> presenterProvider;

  public BaseInjectFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter, V extends BaseView>
      MembersInjector<BaseInjectFragment<P, V>> create(Provider<P> presenterProvider) {
    return new BaseInjectFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectFragment<P, V> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter, V extends BaseView>
      void injectPresenter(BaseInjectFragment<P, V> instance, P presenter) {
    // No null check here; a null presenter makes the fragment skip its presenter wiring in
    // onCreateView.
    instance.presenter = presenter;
  }
}
