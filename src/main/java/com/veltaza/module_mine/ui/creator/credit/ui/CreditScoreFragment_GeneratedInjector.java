/*
 * Declares how a component injects fields into a CreditScoreFragment.
 */
package com.veltaza.module_mine.ui.creator.credit.ui;

public interface CreditScoreFragment_GeneratedInjector {
  void injectCreditScoreFragment(CreditScoreFragment creditScoreFragment);
}
