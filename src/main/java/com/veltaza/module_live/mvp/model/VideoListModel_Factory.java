/*
 * Dagger factory for VideoListModel: create() returns the one holder instance, while get() builds
 * a new model on each call.
 */
package com.veltaza.module_live.mvp.model;

import dagger.internal.Factory;

public final class VideoListModel_Factory implements Factory<VideoListModel> {
  @Override
  public VideoListModel get() {
    return newInstance();
  }

  public static VideoListModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoListModel newInstance() {
    return new VideoListModel();
  }

  private static final class InstanceHolder {
    private static final VideoListModel_Factory INSTANCE = new VideoListModel_Factory();
  }
}
