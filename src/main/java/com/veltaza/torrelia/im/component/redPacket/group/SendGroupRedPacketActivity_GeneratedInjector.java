/*
 * Declares a single method that takes a SendGroupRedPacketActivity to inject.
 */
package com.veltaza.torrelia.im.component.redPacket.group;

public interface SendGroupRedPacketActivity_GeneratedInjector {
  void injectSendGroupRedPacketActivity(SendGroupRedPacketActivity activity);
}
