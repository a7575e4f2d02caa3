/*
 * Declares how a component injects fields into a CreditScoreHistoryDialog.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

public interface CreditScoreHistoryDialog_GeneratedInjector {
  void injectCreditScoreHistoryDialog(CreditScoreHistoryDialog creditScoreHistoryDialog);
}
