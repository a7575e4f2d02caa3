/*
 * Dagger factory for VideoListPresenter. get builds a presenter with the no-argument constructor
 * and then fills its modol field from the provider, because the model is field-injected rather
 * than passed to the constructor. create returns a new factory on every call.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.VideoListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final Provider<VideoListModel> modolProvider;

  public VideoListPresenter_Factory(Provider<VideoListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public VideoListPresenter get() {
    VideoListPresenter instance = newInstance();
    VideoListPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static VideoListPresenter_Factory create(Provider<VideoListModel> modolProvider) {
    return new VideoListPresenter_Factory(modolProvider);
  }

  public static VideoListPresenter newInstance() {
    return new VideoListPresenter();
  }
}
