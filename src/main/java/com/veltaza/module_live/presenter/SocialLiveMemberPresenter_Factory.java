/*
 * Dagger factory for SocialLiveMemberPresenter: create returns one shared factory from a lazily
 * loaded holder class, and get builds a fresh presenter each time through the no-argument
 * constructor.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class SocialLiveMemberPresenter_Factory implements Factory<SocialLiveMemberPresenter> {
  @Override
  public SocialLiveMemberPresenter get() {
    return newInstance();
  }

  public static SocialLiveMemberPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLiveMemberPresenter newInstance() {
    return new SocialLiveMemberPresenter();
  }

  private static final class InstanceHolder {
    private static final SocialLiveMemberPresenter_Factory INSTANCE =
        new SocialLiveMemberPresenter_Factory();
  }
}
