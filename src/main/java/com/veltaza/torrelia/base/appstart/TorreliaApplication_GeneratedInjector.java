/*
 * Interface with one method that receives a TorreliaApplication for injection.
 */
package com.veltaza.torrelia.base.appstart;

public interface TorreliaApplication_GeneratedInjector {
  void injectTorreliaApplication(TorreliaApplication torreliaApplication);
}
