/*
 * Dagger provider for SoldGoodsRankPresenter: create returns one shared factory, held lazily in
 * InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class SoldGoodsRankPresenter_Factory implements Factory<SoldGoodsRankPresenter> {
    @Override
    public SoldGoodsRankPresenter get() {
        return newInstance();
    }

    public static SoldGoodsRankPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SoldGoodsRankPresenter newInstance() {
        return new SoldGoodsRankPresenter();
    }

    private static final class InstanceHolder {
        private static final SoldGoodsRankPresenter_Factory INSTANCE = new SoldGoodsRankPresenter_Factory();
    }
}
