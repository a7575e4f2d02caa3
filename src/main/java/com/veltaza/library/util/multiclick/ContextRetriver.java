/*
 * Finds the Activity behind a view and adds a tagged, view-less lifecycle fragment to the nearest
 * fragment manager that owns the view, so a LifecycleCallback hears when that host attaches and
 * detaches. attachLifecycle unwraps the context to an Activity. For a FragmentActivity it climbs
 * from the view looking for an IViewBinder support fragment; otherwise it looks for a platform
 * fragment whose root view is an ancestor. A matching fragment's child manager is used, otherwise
 * the activity's own manager. Per-manager pending maps, cleared through a main-looper handler,
 * stop a second fragment being added before the first commit runs.
 */
package com.veltaza.library.util.multiclick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Map;

/**
 * 文件描述：获取包含view的父容器
 */

public class ContextRetriver {

    /**
     * Tag under which the lifecycle fragment is added and looked up, giving one such fragment per
     * manager.
     */
    private static final String FRAGMENT_TAG = "ContextRetriver";

    /**
     * Bundle key holding the index passed to FragmentManager.getFragment during the pre-O scan.
     */
    private static final String FRAGMENT_INDEX_KEY = "key";

    /**
     * Message codes for the handler; each removes one manager's pending entry.
     */
    private static final int ID_REMOVE_SUPPORT_FRAGMENT_MANAGER = 2;

    private static final int ID_REMOVE_APP_FRAGMENT_MANAGER = 3;

    /**
     * Scratch maps reused by every lookup and cleared before and after it, so no views or
     * fragments stay referenced between calls.
     */
    private static final ArrayMap<View, Fragment> tempViewToSupportFragment = new ArrayMap<>();

    private static final ArrayMap<View, android.app.Fragment> tempViewToFragment = new ArrayMap<>();

    private static final Bundle tempBundle = new Bundle();

    /**
     * Fragments already added whose commit may not have run yet, so findFragmentByTag cannot see
     * them, keyed by manager.
     */
    private static final Map<FragmentManager, LifecycleFragment> pendingLifecycleFragments = new ArrayMap<>();

    private static final Map<android.app.FragmentManager, LifecycleAppFragment> pendingLifecycleAppFragments = new ArrayMap<>();

    /**
     * Runs on the main looper. The removal message is queued after the commit is scheduled, so by
     * the time it runs the committed fragment can be found by tag and the pending entry is no
     * longer needed.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ID_REMOVE_SUPPORT_FRAGMENT_MANAGER:
                    FragmentManager supportFm = (FragmentManager) msg.obj;
                    pendingLifecycleFragments.remove(supportFm);
                    break;
                case ID_REMOVE_APP_FRAGMENT_MANAGER:
                    android.app.FragmentManager appFm = (android.app.FragmentManager) msg.obj;
                    pendingLifecycleAppFragments.remove(appFm);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 获取上下文
     *
     * @param context 上下文
     * @return Activity
     */
    public static Activity findActivity(@NonNull Context context) {
        // Follows ContextWrapper base contexts until an Activity appears. An application or
        // service context ends in null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void attachLifecycle(@NonNull View target, LifecycleCallback lifecycleCallback) {
        Activity activity = findActivity(target.getContext());
        // Without an Activity there is no lifecycle to follow, so onAttach is called at once and
        // onDetach is never wired up.
        if (activity == null) {
            lifecycleCallback.onAttach();
        } else if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // A matching support fragment takes priority, and its child manager ties the callback
            // to that fragment instead of the whole activity.
            Fragment fragment = findSupportFragment(target, fragmentActivity);
            if (fragment != null) {
                attach(target, fragment, lifecycleCallback);
            } else {
                attach(target, fragmentActivity, lifecycleCallback);
            }
        } else {
            // Activities that are not a FragmentActivity go through the platform android.app
            // fragment API.
            android.app.Fragment fragment = findAppFragment(target, activity);
            if (fragment == null) {
                attach(target, activity, lifecycleCallback);
            } else {
                attach(target, fragment, lifecycleCallback);
            }
        }
    }

    private static void attach(@NonNull View view, Activity activity, LifecycleCallback lifecycleCallback) {
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        lifeAppFragmentAdd(view, fragmentManager, lifecycleCallback);
    }

    private static void attach(@NonNull View view, FragmentActivity activity, LifecycleCallback lifecycleCallback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        lifeFragmentAdd(view, fragmentManager, lifecycleCallback);
    }

    private static void attach(@NonNull View view, Fragment fragment, LifecycleCallback lifecycleCallback) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        lifeFragmentAdd(view, fragmentManager, lifecycleCallback);
    }

    private static void attach(@NonNull View view, android.app.Fragment fragment, LifecycleCallback lifecycleCallback) {
        android.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
        lifeAppFragmentAdd(view, fragmentManager, lifecycleCallback);
    }

    private static void lifeFragmentAdd(View view, FragmentManager fragmentManager, LifecycleCallback clickCallback) {
        // When a fragment already exists under the tag, or one is pending for this manager,
        // nothing is added and the given view and callback are not bound to it.
        LifecycleFragment current = (LifecycleFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = pendingLifecycleFragments.get(fragmentManager);
            if (current == null) {
                current = new LifecycleFragment();
                current.setBindView(view);
                current.setLifecycleCallback(clickCallback);
                // Recorded as pending before the commit, because commitAllowingStateLoss runs the
                // transaction later and a second call in between would otherwise add another
                // fragment.
                pendingLifecycleFragments.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
                handler.obtainMessage(ID_REMOVE_SUPPORT_FRAGMENT_MANAGER, fragmentManager).sendToTarget();
            }
        }
    }

    private static void lifeAppFragmentAdd(View view, android.app.FragmentManager fragmentManager, LifecycleCallback clickCallback) {
        // Same flow as lifeFragmentAdd, for the platform fragment API.
        LifecycleAppFragment current = (LifecycleAppFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = pendingLifecycleAppFragments.get(fragmentManager);
            if (current == null) {
                current = new LifecycleAppFragment();
                current.setBindView(view);
                current.setLifecycleCallback(clickCallback);
                pendingLifecycleAppFragments.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
                handler.obtainMessage(ID_REMOVE_APP_FRAGMENT_MANAGER, fragmentManager).sendToTarget();
            }
        }
    }

    private static Fragment findSupportFragment(View target, FragmentActivity activity) {
        // Maps each IViewBinder fragment's bound view to the fragment, then climbs from the target
        // through its parents. The climb stops at the activity content root, at the first view
        // with a mapped fragment, or at a parent that is not a View, such as the root of a
        // detached view.
        tempViewToSupportFragment.clear();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Collection<Fragment> fragments = fragmentManager.getFragments();
        findAllSupportFragmentsWithViews(fragments, tempViewToSupportFragment);
        Fragment result = null;
        View activityRoot = activity.findViewById(android.R.id.content);
        View current = target;
        while (!current.equals(activityRoot)) {
            // LifecycleFragment is itself an IViewBinder, so this can return one bound earlier to
            // an ancestor view, and the new lifecycle fragment then goes into that fragment's
            // child manager.
            result = tempViewToSupportFragment.get(current);
            if (result != null || (!(current.getParent() instanceof View))) {
                break;
            }
            current = (View) current.getParent();
        }
        tempViewToSupportFragment.clear();
        return result;
    }

    private static void findAllSupportFragmentsWithViews(@Nullable Collection<Fragment> topLevelFragments, @NonNull Map<View, Fragment> result) {
        if (topLevelFragments == null) {
            return;
        }
        // Only IViewBinder fragments are mapped, by their bound view. The scan of a list ends at
        // the first null fragment; non-binder fragments are skipped.
        for (Fragment fragment : topLevelFragments) {
            if (fragment == null) {
                return;
            }
            if (fragment instanceof IViewBinder) {
                IViewBinder viewBinder = (IViewBinder) fragment;
                View view = viewBinder.getBindView();
                result.put(view, fragment);
                // Recursion happens only below binder fragments, so a binder nested inside a plain
                // fragment is not mapped.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                findAllSupportFragmentsWithViews(childFragmentManager.getFragments(), result);
            } else {
                continue;
            }
        }
    }

    private static android.app.Fragment findAppFragment(View view, Activity activity) {
        // Unlike the support path, platform fragments are mapped by their own root view from
        // getView, not through IViewBinder.
        tempViewToFragment.clear();
        findAllAppFragmentsWithViews(activity.getFragmentManager(), tempViewToFragment);
        android.app.Fragment result = null;
        View activityRoot = activity.findViewById(android.R.id.content);
        View current = view;
        while (!current.equals(activityRoot)) {
            result = tempViewToFragment.get(current);
            if (result != null || (!(current.getParent() instanceof View))) {
                break;
            }
            current = (View) current.getParent();
        }
        tempViewToFragment.clear();
        return result;
    }

    private static void findAllAppFragmentsWithViews(@NonNull android.app.FragmentManager fragmentManager, @NonNull ArrayMap<View, android.app.Fragment> result) {
        // FragmentManager.getFragments exists only from API 26, so older versions use the index
        // scan. Fragments without a view are skipped along with their children.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (android.app.Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getView() == null) {
                    continue;
                }
                result.put(fragment.getView(), fragment);
                findAllAppFragmentsWithViews(fragment.getChildFragmentManager(), result);
            }
        } else {
            findAllFragmentsWithViewsPreO(fragmentManager, result);
        }
    }

    private static void findAllFragmentsWithViewsPreO(@NonNull android.app.FragmentManager fragmentManager, @NonNull ArrayMap<View, android.app.Fragment> result) {
        // Probes fragments by index through getFragment and a Bundle holding that index. The first
        // index with no fragment, whether returned as null or thrown, ends the scan.
        int index = 0;
        while (true) {
            int curIndex = index++;
            tempBundle.putInt(FRAGMENT_INDEX_KEY, curIndex);
            android.app.Fragment fragment = null;
            try {
                fragment = fragmentManager.getFragment(tempBundle, FRAGMENT_INDEX_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fragment == null) {
                return;
            }
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                // Child fragment managers exist only from API 17.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    findAllAppFragmentsWithViews(fragment.getChildFragmentManager(), result);
                }
            }
        }
    }
}
