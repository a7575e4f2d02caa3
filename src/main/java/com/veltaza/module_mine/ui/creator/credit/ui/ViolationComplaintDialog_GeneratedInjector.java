/*
 * Declares how a component injects fields into a ViolationComplaintDialog.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

public interface ViolationComplaintDialog_GeneratedInjector {
  void injectViolationComplaintDialog(ViolationComplaintDialog violationComplaintDialog);
}
