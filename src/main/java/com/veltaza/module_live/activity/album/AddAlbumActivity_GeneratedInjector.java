package com.veltaza.module_live.activity.album;

/**
 * Declares the single injection entry point, typed to AddAlbumActivity only.
 */
public interface AddAlbumActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the injector's type into the given instance.
   */
  void injectAddAlbumActivity(AddAlbumActivity addAlbumActivity);
}
