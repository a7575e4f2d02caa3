/*
 * Dagger-style factory whose get() builds a new WalletDetailInfoPresenter through its no-argument
 * constructor each time. create() hands out one shared factory instance, held lazily in a nested
 * holder class.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import dagger.internal.Factory;

public final class WalletDetailInfoPresenter_Factory
        implements Factory<WalletDetailInfoPresenter> {
    @Override
    public WalletDetailInfoPresenter get() {
        return newInstance();
    }

    public static WalletDetailInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WalletDetailInfoPresenter newInstance() {
        return new WalletDetailInfoPresenter();
    }

    private static final class InstanceHolder {
        private static final WalletDetailInfoPresenter_Factory INSTANCE =
                new WalletDetailInfoPresenter_Factory();
    }
}
