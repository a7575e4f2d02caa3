/*
 * Interface with one method that takes a DemoActivity instance.
 */
package com.veltaza.torrelia.ui.activity;

@SuppressWarnings("CheckReturnValue")
public interface DemoActivity_GeneratedInjector {
  void injectDemoActivity(DemoActivity demoActivity);
}
