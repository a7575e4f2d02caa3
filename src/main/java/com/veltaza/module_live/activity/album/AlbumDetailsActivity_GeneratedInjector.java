package com.veltaza.module_live.activity.album;

/**
 * Declares the single injection entry point, typed to AlbumDetailsActivity only.
 */
public interface AlbumDetailsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the injector's type into the given instance.
   */
  void injectAlbumDetailsActivity(AlbumDetailsActivity albumDetailsActivity);
}
