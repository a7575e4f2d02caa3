/*
 * Declares how a component injects fields into a ComplaintResultDialog.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

public interface ComplaintResultDialog_GeneratedInjector {
  void injectComplaintResultDialog(ComplaintResultDialog complaintResultDialog);
}
