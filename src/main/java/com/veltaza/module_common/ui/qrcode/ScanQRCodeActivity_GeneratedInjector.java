package com.veltaza.module_common.ui.qrcode;

/**
 * Implementations inject dependencies into the ScanQRCodeActivity passed in.
 */
public interface ScanQRCodeActivity_GeneratedInjector {
  void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity);
}
