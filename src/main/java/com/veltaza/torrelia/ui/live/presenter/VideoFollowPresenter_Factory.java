/*
 * Dagger factory for the presenter's no-argument @Inject constructor; the factory holds no state,
 * so create() shares one lazily built instance through the holder class, while each get() returns
 * a new presenter.
 */
package com.veltaza.torrelia.ui.live.presenter;

import dagger.internal.Factory;

public final class VideoFollowPresenter_Factory implements Factory<VideoFollowPresenter> {
  @Override
  public VideoFollowPresenter get() {
    return newInstance();
  }

  public static VideoFollowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoFollowPresenter newInstance() {
    return new VideoFollowPresenter();
  }

  private static final class InstanceHolder {
    private static final VideoFollowPresenter_Factory INSTANCE = new VideoFollowPresenter_Factory();
  }
}
