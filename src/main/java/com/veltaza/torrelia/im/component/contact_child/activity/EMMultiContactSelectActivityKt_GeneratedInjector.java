/*
 * Declares the method through which Hilt supplies dependencies to an
 * EMMultiContactSelectActivityKt instance.
 */
package com.veltaza.torrelia.im.component.contact_child.activity;

public interface EMMultiContactSelectActivityKt_GeneratedInjector {
  void injectEMMultiContactSelectActivityKt(EMMultiContactSelectActivityKt eMMultiContactSelectActivityKt);
}
