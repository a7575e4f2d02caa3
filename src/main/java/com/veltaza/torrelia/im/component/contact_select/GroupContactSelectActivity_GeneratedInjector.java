/*
 * Declares one method that takes a GroupContactSelectActivity so an implementing component can
 * inject it.
 */
package com.veltaza.torrelia.im.component.contact_select;

public interface GroupContactSelectActivity_GeneratedInjector {
  void injectGroupContactSelectActivity(GroupContactSelectActivity groupContactSelectActivity);
}
