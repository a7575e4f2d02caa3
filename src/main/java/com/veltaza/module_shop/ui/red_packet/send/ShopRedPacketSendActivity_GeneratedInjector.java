/*
 * Injection hook through which a component fills a ShopRedPacketSendActivity's dependencies.
 */
package com.veltaza.module_shop.ui.red_packet.send;

public interface ShopRedPacketSendActivity_GeneratedInjector {
  void injectShopRedPacketSendActivity(ShopRedPacketSendActivity shopRedPacketSendActivity);
}
