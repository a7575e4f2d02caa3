/*
 * Declares one injection method taking a CreatorDashBoardBenefitAnalyzeFragment, for an
 * implementing Dagger component to fill in.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze;

public interface CreatorDashBoardBenefitAnalyzeFragment_GeneratedInjector {
  void injectCreatorDashBoardBenefitAnalyzeFragment(
      CreatorDashBoardBenefitAnalyzeFragment creatorDashBoardBenefitAnalyzeFragment);
}
