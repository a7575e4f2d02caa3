/*
 * Builds LiveCommentPresenter instances. get() constructs one with the no-arg constructor and then
 * sets its modol field through LiveCommentPresenter_MembersInjector, using a model taken from the
 * provider on every call.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.module_live.mvp.model.LiveCommentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCommentPresenter_Factory implements Factory<LiveCommentPresenter> {
  private final Provider<LiveCommentModel> modolProvider;

  public LiveCommentPresenter_Factory(Provider<LiveCommentModel> modolProvider) {
    this.modolProvider = modolProvider;
  }

  @Override
  public LiveCommentPresenter get() {
    LiveCommentPresenter instance = newInstance();
    // Assignment must follow construction because modol is a field, not a constructor parameter.
    LiveCommentPresenter_MembersInjector.injectModol(instance, modolProvider.get());
    return instance;
  }

  public static LiveCommentPresenter_Factory create(Provider<LiveCommentModel> modolProvider) {
    return new LiveCommentPresenter_Factory(modolProvider);
  }

  public static LiveCommentPresenter newInstance() {
    return new LiveCommentPresenter();
  }
}
