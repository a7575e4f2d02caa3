/*
 * Declares one hook for filling an AuthorizationActivity's injected dependencies.
 */
package com.veltaza.torrelia.ui.authorization;

public interface AuthorizationActivity_GeneratedInjector {
  void injectAuthorizationActivity(AuthorizationActivity authorizationActivity);
}
