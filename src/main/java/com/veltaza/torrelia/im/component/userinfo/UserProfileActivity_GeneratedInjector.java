/*
 * Declares the one method that supplies a UserProfileActivity with its injected dependencies.
 */
package com.veltaza.torrelia.im.component.userinfo;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
