/*
 * Dagger members injector that sets the protected presenter field of a BaseInjectActivity from a
 * Provider.
 */
package com.veltaza.module_shop.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectActivity_MembersInjector<P extends BasePresenter, V extends BaseView>
		implements MembersInjector<BaseInjectActivity<P, V>> {

    private final Provider<P> presenterProvider;

    public BaseInjectActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter, V extends BaseView> MembersInjector<BaseInjectActivity<P, V>> create(
            Provider<P> presenterProvider) {
        return new BaseInjectActivity_MembersInjector<P, V>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseInjectActivity<P, V> instance) {
        // Calls presenterProvider.get() on each injection, so whether activities share a presenter
        // depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a caller already holding a presenter can assign the field without going through a
     * Provider.
     */
    public static <P extends BasePresenter, V extends BaseView> void injectPresenter(
            BaseInjectActivity<P, V> instance, P presenter) {
        instance.presenter = presenter;
    }

}
