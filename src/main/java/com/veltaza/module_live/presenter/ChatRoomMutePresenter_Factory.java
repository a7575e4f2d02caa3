/*
 * Dagger factory that builds ChatRoomMutePresenter with its no-argument constructor; create
 * returns one shared factory kept in a holder class, and every get makes a new presenter.
 */
package com.veltaza.module_live.presenter;

import dagger.internal.Factory;

public final class ChatRoomMutePresenter_Factory implements Factory<ChatRoomMutePresenter> {
  @Override
  public ChatRoomMutePresenter get() {
    return newInstance();
  }

  public static ChatRoomMutePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRoomMutePresenter newInstance() {
    return new ChatRoomMutePresenter();
  }

  private static final class InstanceHolder {
    private static final ChatRoomMutePresenter_Factory INSTANCE = new ChatRoomMutePresenter_Factory();
  }
}
