/*
 * Declares the hook that supplies CreditScoreActivity with its injected dependencies.
 */
package com.veltaza.module_mine.ui.creator.credit;

public interface CreditScoreActivity_GeneratedInjector {
  void injectCreditScoreActivity(CreditScoreActivity creditScoreActivity);
}
