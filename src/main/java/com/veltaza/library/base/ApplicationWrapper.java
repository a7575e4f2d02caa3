/*
 * Static facade that forwards application-level lookups to the one handler installed with
 * setHandler. Each forwarding method throws AssertionError while no handler is set, so setHandler
 * must run before any of them. getContext and getTopActivityClassName build on those forwarding
 * calls instead of calling the handler directly, so they share that precondition.
 */
package com.veltaza.library.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class ApplicationWrapper {

    public interface ApplicationWrapperHandler {
        String getApplicationId();
        Application getApplication();
        ViewModelProvider getAppViewModelProvider();
        Activity getTopActivity();
        FragmentActivity getMainActivity();
        void exitApp();
    }

    /**
     * Each setHandler call replaces it, and passing null makes later lookups throw again.
     */
    private static ApplicationWrapperHandler applicationWrapperHandler = null;

    public static void setHandler(ApplicationWrapperHandler handler) {
        ApplicationWrapper.applicationWrapperHandler = handler;
    }

    public static String getApplicationId() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        return applicationWrapperHandler.getApplicationId();
    }

    public static Application getApplication() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        return applicationWrapperHandler.getApplication();
    }

    public static ViewModelProvider getAppViewModelProvider() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        return applicationWrapperHandler.getAppViewModelProvider();
    }

    public static Context getContext() {
        // Throws the same AssertionError as getApplication when no handler is set.
        return getApplication().getApplicationContext();
    }

    public static Activity getTopActivity() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        return applicationWrapperHandler.getTopActivity();
    }

    public static FragmentActivity getMainActivity() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        return applicationWrapperHandler.getMainActivity();
    }

    public static String getTopActivityClassName() {
        Activity activity = getTopActivity();
        // Returns an empty string, not null, when there is no top activity or it has no component
        // name, so callers can compare the result without a null check.
        if (activity != null && activity.getComponentName() != null) {
            return activity.getComponentName().getClassName();
        }
        return "";
    }

    public static void exitApp() {
        if (applicationWrapperHandler == null) {
            throw new AssertionError();
        }
        applicationWrapperHandler.exitApp();
    }

}
