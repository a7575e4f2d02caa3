package com.veltaza.module_live.activity.album;

/**
 * Declares the single injection entry point, typed to ManageAlbumActivity only.
 */
public interface ManageAlbumActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the injector's type into the given instance.
   */
  void injectManageAlbumActivity(ManageAlbumActivity manageAlbumActivity);
}
