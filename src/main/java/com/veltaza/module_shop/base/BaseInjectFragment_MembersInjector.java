/*
 * Dagger members injector that fills BaseInjectFragment.presenter from a Provider, in the same way
 * as the activity injector.
 */
package com.veltaza.module_shop.base;

import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectFragment_MembersInjector<T extends BasePresenter, V extends BaseView>
		implements MembersInjector<BaseInjectFragment<T, V>> {

	private final Provider<T> presenterProvider;

	public BaseInjectFragment_MembersInjector(Provider<T> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static <T extends BasePresenter, V extends BaseView> MembersInjector<BaseInjectFragment<T, V>> create(
			Provider<T> presenterProvider) {
		return new BaseInjectFragment_MembersInjector<T, V>(presenterProvider);
	}

	@Override
	public void injectMembers(BaseInjectFragment<T, V> instance) {
		// Takes a new value from presenterProvider on every call, so injecting the same fragment
		// again replaces the field.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Static helper that writes the field directly, usable when the caller already holds a
	 * presenter.
	 */
	public static <T extends BasePresenter, V extends BaseView> void injectPresenter(
			BaseInjectFragment<T, V> instance, T presenter) {
		instance.presenter = presenter;
	}

}
