/*
 * Declares a single method that takes a RandomRedPacketFragment to inject.
 */
package com.veltaza.torrelia.im.component.redPacket.group.fragment;

public interface RandomRedPacketFragment_GeneratedInjector {
  void injectRandomRedPacketFragment(RandomRedPacketFragment fragment);
}
