/*
 * Declares the method that fills the injected members of a CreatorDashBoardArtworkAnalyzeFragment,
 * the only dependency entry point here.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze;

public interface CreatorDashBoardArtworkAnalyzeFragment_GeneratedInjector {
  void injectCreatorDashBoardArtworkAnalyzeFragment(
      CreatorDashBoardArtworkAnalyzeFragment creatorDashBoardArtworkAnalyzeFragment);
}
