/*
 * Dagger factory for ChatMessageAdapter, whose constructor takes no arguments, so one shared
 * factory instance serves every request.
 */
package com.veltaza.torrelia.im.component.chat.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMessageAdapter_Factory implements Factory<ChatMessageAdapter> {
  @Override
  public ChatMessageAdapter get() {
    return newInstance();
  }

  // Returns the holder's single instance, which the Java runtime creates on first use. get still
  // builds a new adapter on every call.
  public static ChatMessageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageAdapter newInstance() {
    return new ChatMessageAdapter();
  }

  private static final class InstanceHolder {
    private static final ChatMessageAdapter_Factory INSTANCE = new ChatMessageAdapter_Factory();
  }
}
