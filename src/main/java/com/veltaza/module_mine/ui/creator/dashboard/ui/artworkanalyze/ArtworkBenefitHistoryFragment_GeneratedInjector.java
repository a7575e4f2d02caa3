/*
 * Declares the method that fills the injected members of an ArtworkBenefitHistoryFragment.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

public interface ArtworkBenefitHistoryFragment_GeneratedInjector {
  void injectArtworkBenefitHistoryFragment(
      ArtworkBenefitHistoryFragment artworkBenefitHistoryFragment);
}
