/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * ChatSetActivity.
 */
package com.veltaza.torrelia.im.component.chat_set;

public interface ChatSetActivity_GeneratedInjector {
  void injectChatSetActivity(ChatSetActivity chatSetActivity);
}
