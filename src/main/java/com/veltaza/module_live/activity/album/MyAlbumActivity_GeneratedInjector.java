package com.veltaza.module_live.activity.album;

/**
 * Declares the single injection entry point, typed to MyAlbumActivity only.
 */
public interface MyAlbumActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the injector's type into the given instance.
   */
  void injectMyAlbumActivity(MyAlbumActivity myAlbumActivity);
}
