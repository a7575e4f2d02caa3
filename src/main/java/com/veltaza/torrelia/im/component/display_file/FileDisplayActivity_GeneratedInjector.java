/*
 * Declares one method that takes a FileDisplayActivity so an implementing component can inject it.
 */
package com.veltaza.torrelia.im.component.display_file;

public interface FileDisplayActivity_GeneratedInjector {
  void injectFileDisplayActivity(FileDisplayActivity fileDisplayActivity);
}
