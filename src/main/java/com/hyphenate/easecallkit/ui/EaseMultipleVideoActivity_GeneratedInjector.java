/*
 * Declares a single callback that receives an EaseMultipleVideoActivity instance for injection.
 */
package com.hyphenate.easecallkit.ui;

public interface EaseMultipleVideoActivity_GeneratedInjector {
  void injectEaseMultipleVideoActivity(EaseMultipleVideoActivity easeMultipleVideoActivity);
}
