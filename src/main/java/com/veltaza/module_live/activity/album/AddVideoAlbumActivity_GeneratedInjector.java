package com.veltaza.module_live.activity.album;

/**
 * Declares the single injection entry point, typed to AddVideoAlbumActivity only.
 */
public interface AddVideoAlbumActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the injector's type into the given instance.
   */
  void injectAddVideoAlbumActivity(AddVideoAlbumActivity addVideoAlbumActivity);
}
