/*
 * Dagger provider for VideoDataDetailPresenter: create returns one lazily built shared factory
 * through InstanceHolder, and get and newInstance return a new presenter on each call.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class VideoDataDetailPresenter_Factory implements Factory<VideoDataDetailPresenter> {
    @Override
    public VideoDataDetailPresenter get() {
        return newInstance();
    }

    public static VideoDataDetailPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoDataDetailPresenter newInstance() {
        return new VideoDataDetailPresenter();
    }

    private static final class InstanceHolder {
        private static final VideoDataDetailPresenter_Factory INSTANCE = new VideoDataDetailPresenter_Factory();
    }
}
