/*
 * Declares how a component injects fields into a ViolationReasonDialog.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

public interface ViolationReasonDialog_GeneratedInjector {
  void injectViolationReasonDialog(ViolationReasonDialog violationReasonDialog);
}
