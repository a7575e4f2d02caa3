/*
 * Implements Dagger's Factory for CommonModel. create() returns one lazily held shared factory,
 * and each get() builds a new CommonModel through its no-argument constructor.
 */
package com.veltaza.module_common.ui.mvp.modle;

import dagger.internal.Factory;

public final class CommonModel_Factory implements Factory<CommonModel> {
    @Override
    public CommonModel get() {
        return newInstance();
    }

    public static CommonModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommonModel newInstance() {
        return new CommonModel();
    }

    private static final class InstanceHolder {
        private static final CommonModel_Factory INSTANCE = new CommonModel_Factory();
    }
}
