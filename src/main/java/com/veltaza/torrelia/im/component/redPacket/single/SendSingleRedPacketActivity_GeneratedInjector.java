/*
 * Declares the hook Hilt calls to inject dependencies into a SendSingleRedPacketActivity.
 */
package com.veltaza.torrelia.im.component.redPacket.single;

public interface SendSingleRedPacketActivity_GeneratedInjector {
  void injectSendSingleRedPacketActivity(SendSingleRedPacketActivity sendSingleRedPacketActivity);
}
