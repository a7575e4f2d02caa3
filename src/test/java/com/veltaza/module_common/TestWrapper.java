/*
 * Installs the app-wide handler that library code reaches through ApplicationWrapper, backed by
 * Robolectric's application. Each install creates a new ViewModelStore, so app-wide view models
 * last only until the next install call. The top activity is read from the static top on every
 * call, so a test can set it before the code under test asks for it. The main activity is always
 * null, and exitApp does nothing.
 */
package com.veltaza.module_common;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.veltaza.library.base.ApplicationWrapper;

import org.robolectric.RuntimeEnvironment;

/** Installs the application handler the app's Application class installs at start-up. */
public final class TestWrapper {
    public static Activity top;

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils is initialised with the same application before any handler call can need it.
        Utils.init(app);
        // The app-wide view models (first-guide state and the like), kept for this application.
        ViewModelProvider appViewModels = new ViewModelProvider(new androidx.lifecycle.ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(app));
        ApplicationWrapper.setHandler(new ApplicationWrapper.ApplicationWrapperHandler() {
            public String getApplicationId() {
                return app.getPackageName();
            }

            public Application getApplication() {
                return app;
            }

            public ViewModelProvider getAppViewModelProvider() {
                return appViewModels;
            }

            public Activity getTopActivity() {
                return top;
            }

            public FragmentActivity getMainActivity() {
                return null;
            }

            public void exitApp() {
            }
        });
    }
}
