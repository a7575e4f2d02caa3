/*
 * Declares the hook Hilt calls to inject dependencies into a LocationSendActivity.
 */
package com.veltaza.torrelia.im.component.send_Location;

public interface LocationSendActivity_GeneratedInjector {
  void injectLocationSendActivity(LocationSendActivity locationSendActivity);
}
