/*
 * Single-method contract through which a Hilt component injects dependencies into a
 * MerchantChatSetActivity.
 */
package com.veltaza.torrelia.im.component.chat_set;

public interface MerchantChatSetActivity_GeneratedInjector {
  void injectMerchantChatSetActivity(MerchantChatSetActivity merchantChatSetActivity);
}
