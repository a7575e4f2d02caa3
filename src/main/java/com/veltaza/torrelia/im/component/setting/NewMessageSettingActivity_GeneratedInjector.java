/*
 * Declares the hook Hilt calls to inject dependencies into a NewMessageSettingActivity.
 */
package com.veltaza.torrelia.im.component.setting;

public interface NewMessageSettingActivity_GeneratedInjector {
  void injectNewMessageSettingActivity(NewMessageSettingActivity newMessageSettingActivity);
}
