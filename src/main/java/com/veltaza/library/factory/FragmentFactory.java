/*
 * Builds fragments and dialog fragments by reflection and shows dialogs on an AppCompatActivity's
 * support fragment manager. The create methods need a public no-argument constructor and turn any
 * failure into a RuntimeException, while the show methods print the failure and return null. Each
 * show method builds the dialog at once, returns it, and posts the real show to the ServicePool
 * handler, so the caller holds the instance before it is displayed; if that show throws,
 * showAllowingStateLoss adds the same instance instead.
 */
package com.veltaza.library.factory;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veltaza.library.base.config.ServicePool;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {

    public static <T extends Fragment> Fragment create(Class<T> clz) {
        try {
            return clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // The cause is only printed, not attached, so callers see just this fixed message.
            throw new RuntimeException("can not invoke instance");
        }
    }

    public static <T extends Fragment> Fragment create(Class<T> clz, Bundle bundle) {

        try {
            Fragment fragment = clz.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("can not invoke instance");
        }
    }

    /**
     * Keeps argument order, so list index i matches fragmentClz[i]; one class without a public
     * no-argument constructor aborts the whole list through create's exception.
     */
    @SafeVarargs
    public static List<Fragment> generateFragments(Class... fragmentClz) {
        List<Fragment> fragments = new ArrayList<>();
        for (Class clz : fragmentClz) {
            fragments.add(create(clz));
        }
        return fragments;
    }

    public static <T extends DialogFragment> T show(Activity activity, Class<T> dialogFragmentClz) {
        try {
            T t = dialogFragmentClz.newInstance();
            // For any other Activity type the dialog is built and returned but never shown.
            if (activity instanceof AppCompatActivity) {
                ServicePool.getHandle().post(new Runnable() {
                    @Override
                    public void run() {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        try {
                            // If the manager refuses the show, for example after the activity
                            // state is saved, the same instance goes through the state-loss path.
                            t.show(appCompatActivity.getSupportFragmentManager(), "");
                        } catch (Exception e1) {
                            showAllowingStateLoss(appCompatActivity.getSupportFragmentManager(), t);
                        }
                    }
                });
            }
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            // Only construction and posting errors land here; errors inside the posted show happen
            // later and never reach this catch.
            return null;
        }
    }

    public static <T extends DialogFragment> T show(Activity activity, Class<T> dialogFragmentClz, Bundle bundle) {
        try {
            T t = dialogFragmentClz.newInstance();
            t.setArguments(bundle);
            if (activity instanceof AppCompatActivity) {
                ServicePool.getHandle().post(new Runnable() {
                    @Override
                    public void run() {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        try {
                                t.show(appCompatActivity.getSupportFragmentManager(), "");
                        } catch (Exception e1) {
                            showAllowingStateLoss(appCompatActivity.getSupportFragmentManager(), t);
                        }
                    }
                });
            }
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends DialogFragment> T showByConstructorInvoke(Activity activity, Class<T> dialogFragmentClz, Bundle bundle, Object... params) {
        try {
            Class<?>[] paramType = null;
            if (params != null) {
                paramType = new Class[params.length];
                for (int i = 0; i < params.length; i++) {
                    // Types come from each argument's runtime class and must match exactly:
                    // passing 5 yields Integer.class, which finds no constructor declared with
                    // int. A null element throws here, so the method returns null.
                    paramType[i] = params[i].getClass();
                }
            }
            // With params null, paramType stays null and the no-argument constructor is looked up.
            Constructor<T> constructor = dialogFragmentClz.getConstructor(paramType);
            T t = constructor.newInstance(params);
            if (bundle != null) {
                t.setArguments(bundle);
            }
            if (activity instanceof AppCompatActivity) {
                ServicePool.getHandle().post(new Runnable() {
                    @Override
                    public void run() {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                        try {
                                t.show(appCompatActivity.getSupportFragmentManager(), "");
                        } catch (Exception e) {
                            showAllowingStateLoss(appCompatActivity.getSupportFragmentManager(), t);
                        }
                    }
                });
            }
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showAllowingStateLoss(FragmentManager manager, DialogFragment fragment) {
        try {
            // Sets the same two flags DialogFragment.show sets before committing, found by field
            // name; if a name is missing, the trace is printed and the add below still runs.
            Field dismissed = DialogFragment.class	.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(fragment,false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(fragment,true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Adds with no container view and an empty tag, and allows a commit after state is saved.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(fragment, "");
        ft.commitAllowingStateLoss();
    }

    public static void addFragmentAllowStateLoss(FragmentManager fragmentManager, Fragment fragment, int viewId, String tag) {
        // A fragment already under this tag is removed in the same transaction as the add, so it
        // is replaced, not duplicated.
        Fragment tagFragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (tagFragment != null) {
            transaction.remove(tagFragment);
        }
        // Commits synchronously, so the fragment is attached when the method returns.
        transaction.add(viewId, fragment, tag).commitNowAllowingStateLoss();
    }
}
