/* Stand-in for the OpenInstall SDK's install-data callback (see OpenInstall.getInstall). */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
