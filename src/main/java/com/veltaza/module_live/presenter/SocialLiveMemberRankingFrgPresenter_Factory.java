/*
 * Dagger factory for SocialLiveMemberRankingFrgPresenter. create returns a single shared factory
 * from a holder class the JVM initialises on first use, while get and newInstance each build a new
 * presenter with the no-argument constructor.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class SocialLiveMemberRankingFrgPresenter_Factory implements Factory<SocialLiveMemberRankingFrgPresenter> {
  @Override
  public SocialLiveMemberRankingFrgPresenter get() {
    return newInstance();
  }

  public static SocialLiveMemberRankingFrgPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLiveMemberRankingFrgPresenter newInstance() {
    return new SocialLiveMemberRankingFrgPresenter();
  }

  private static final class InstanceHolder {
    private static final SocialLiveMemberRankingFrgPresenter_Factory INSTANCE =
        new SocialLiveMemberRankingFrgPresenter_Factory();
  }
}
