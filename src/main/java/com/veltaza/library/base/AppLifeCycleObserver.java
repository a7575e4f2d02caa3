/*
 * Keeps a process-wide record of live activities through a lifecycle callback registered on the
 * application. Created activities are appended to a list in creation order, destroyed ones are
 * removed, and the most recently resumed one is held as current. The single instance comes from a
 * lazily loaded holder, and init must run once with the application before any lookup returns
 * data. init also registers the observer on the event bus, so a posted NewYearNotification adds a
 * text view to the current activity's window on the main thread.
 */
package com.veltaza.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaza.library.util.EventBusHelper;

import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppLifeCycleObserver implements IApplication {
    private Application application;
    private ActivityLifeCycleListener listener = new ActivityLifeCycleListener();

    private static class Holder {
        /**
         * The JVM creates this instance only when Holder is first loaded by getObserver, and class
         * initialization needs no explicit lock.
         */
        private static final AppLifeCycleObserver observer = new AppLifeCycleObserver();
    }

    public static AppLifeCycleObserver getObserver() {
        return Holder.observer;
    }

    @Override
    public void init(Application application) {
        this.application = application;
        EventBusHelper.register(this);
        // Activities created before this registration never enter the list, so init must run
        // before the first activity is created.
        this.application.registerActivityLifecycleCallbacks(listener);
    }

    public Application getApplication() {
        return application;
    }

    public LinkedList<Activity> getActivityList() {
        // Returns the live list itself, so a caller that modifies it changes what every other
        // lookup sees.
        return listener.activityList;
    }

    public Activity getCurrentActivity() {
        return listener.current;
    }

    public Activity getTopActivity() {
        if (!getActivityList().isEmpty()) {
            // Last in creation order, which may differ from the resumed activity that
            // getCurrentActivity returns.
            return getActivityList().getLast();
        }
        return null;
    }

    public boolean isExistActivity(Class activityClass) {
        if (activityClass == null) {
            return false;
        }
        final String activityName = activityClass.getName();
        for (Activity activity : getActivityList()) {
            if (activity != null) {
                final String clazzName = activity.getClass().getName();
                // Names must match exactly, so an instance of a subclass of activityClass does not
                // count.
                if (clazzName.equals(activityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private class ActivityLifeCycleListener implements Application.ActivityLifecycleCallbacks {
        private Activity current;
        private LinkedList<Activity> activityList = new LinkedList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            activityList.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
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
        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
            if (activity == current) {
                // Cleared only when the destroyed activity is the current one, so current does not
                // keep a destroyed activity.
                current = null;
            }
        }
    }

    public static class NewYearNotification {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceNewYearEvent(NewYearNotification event) {
        Activity activity = listener.current;
        if (activity != null && !activity.isDestroyed()) {
            final View rootView = activity.getWindow().getDecorView();
            if (rootView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) rootView;
                TextView textView = new TextView(activity);
                textView.setText("新年红包来袭");
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                group.addView(textView, -2, -2);
            }
        }
    }
}
