/*
 * Supplies presenters for injection: create returns one shared factory built lazily by the nested
 * holder class, and each get call builds a new ShortVideoTopicPresenter.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import dagger.internal.Factory;

public final class ShortVideoTopicPresenter_Factory implements Factory<ShortVideoTopicPresenter> {
  @Override
  public ShortVideoTopicPresenter get() {
    return newInstance();
  }

  public static ShortVideoTopicPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoTopicPresenter newInstance() {
    return new ShortVideoTopicPresenter();
  }

  private static final class InstanceHolder {
    private static final ShortVideoTopicPresenter_Factory INSTANCE = new ShortVideoTopicPresenter_Factory();
  }
}
