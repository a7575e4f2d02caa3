/*
 * Declares the single method that receives a LocationShowActivity for injection.
 */
package com.veltaza.torrelia.im.component.location;

public interface LocationShowActivity_GeneratedInjector {
  void injectLocationShowActivity(LocationShowActivity locationShowActivity);
}
