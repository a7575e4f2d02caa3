/*
 * Declares the hook through which dependency injection fills a FindRevisionFreament's fields.
 */
package com.veltaza.torrelia.fragment;

public interface FindRevisionFreament_GeneratedInjector {
  void injectFindRevisionFreament(FindRevisionFreament fragment);
}
