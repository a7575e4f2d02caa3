/*
 * Declares the hook through which dependency injection fills a ChatActivity's fields.
 */
package com.veltaza.torrelia.im.component.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity activity);
}
