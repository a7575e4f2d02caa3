package com.veltaza.torrelia.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: each injectMembers call sets the presenter field from the provider.
 */
public final class BaseInjectFragment_MembersInjector<P extends BasePresenter, V extends BaseView> implements MembersInjector<BaseInjectFragment<P, V>> {

    private final Provider<P> presenterProvider;

    public BaseInjectFragment_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter, V extends BaseView> MembersInjector<BaseInjectFragment<P, V>> create(Provider<P> presenterProvider) {
        return new BaseInjectFragment_MembersInjector<P, V>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseInjectFragment<P, V> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the protected field directly, so this class must stay in BaseInjectFragment's
     * package.
     */
    public static <P extends BasePresenter, V extends BaseView> void injectPresenter(BaseInjectFragment<P, V> instance, P presenter) {
        instance.presenter = presenter;
    }
}
