/*
 * Declares the one method that injects dependencies into EMJoinTeamSplashActivity.
 */
package com.veltaza.torrelia.im.component.team_join;

public interface EMJoinTeamSplashActivity_GeneratedInjector {
  void injectEMJoinTeamSplashActivity(EMJoinTeamSplashActivity eMJoinTeamSplashActivity);
}
