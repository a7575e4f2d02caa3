package com.veltaza.module_common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in start order (last = top), fed by the application's
 * lifecycle callbacks once init has run; closes them by class name.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers once per application; later calls with the same application do nothing.
     */
    public synchronized void init(Application app) {
        if (application == app) {
            return;
        }
        activities.clear();
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized boolean isExistActivity(Class<?> cls) {
        return getActivity(cls) != null;
    }

    /**
     * The most recent open activity of that class, or null.
     */
    public synchronized Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every open activity whose class has this name; a null name closes nothing.
     */
    public synchronized void closeActivity(String className) {
        if (className == null) {
            return;
        }
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().getName().equals(className)) {
                a.finish();
            }
        }
    }

    /**
     * Finishes the activities started after the newest one of that class; all of them when it is
     * not open.
     */
    public synchronized void closeAllForAboveThisActivity(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.getClass().getName().equals(className)) {
                return;
            }
            a.finish();
        }
    }

    /**
     * Finishes every open activity except those of the named class.
     */
    public synchronized void closeOtherActivity(String className) {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.getClass().getName().equals(className)) {
                a.finish();
            }
        }
    }

    public synchronized void clearAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }

    /**
     * Finishes everything and ends the process.
     */
    public void exit() {
        clearAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
