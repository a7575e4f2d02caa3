/*
 * Declares the hook Hilt calls to inject dependencies into a SendFileActivity.
 */
package com.veltaza.torrelia.im.component.send_file;

public interface SendFileActivity_GeneratedInjector {
  void injectSendFileActivity(SendFileActivity sendFileActivity);
}
