/*
 * Assigns a VideoListModel to VideoListPresenter.modol, either through injectMembers, which takes
 * one model from the provider per call, or through the static injectModol that
 * VideoListPresenter_Factory calls directly.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.VideoListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListPresenter_MembersInjector
    implements MembersInjector<VideoListPresenter> {
  private final Provider<VideoListModel> modolProvider;

  public VideoListPresenter_MembersInjector(Provider<VideoListModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  public static MembersInjector<VideoListPresenter> create(Provider<VideoListModel> modolProvider) {
    return new VideoListPresenter_MembersInjector(modolProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    injectModol(instance, modolProvider.get());
  }

  public static void injectModol(VideoListPresenter instance, VideoListModel modol) {
    // Direct field write; it compiles because modol has package access and this class shares its
    // package.
    instance.modol = modol;
  }
}
