/*
 * Dagger Factory for UploadModel. create returns one shared factory, built when InstanceHolder is
 * first used, and each get call builds a new UploadModel with no arguments.
 */
package com.veltaza.module_common.utils.helper;

import dagger.internal.Factory;

public final class UploadModel_Factory implements Factory<UploadModel> {
    @Override
    public UploadModel get() {
        return newInstance();
    }

    public static UploadModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UploadModel newInstance() {
        return new UploadModel();
    }

    private static final class InstanceHolder {
        private static final UploadModel_Factory INSTANCE = new UploadModel_Factory();
    }
}
