/*
 * Runs single-step fragment transactions (replace, add, hide and show) against the support
 * FragmentManager of a shared Context. getInstanceFor must be called first: it stores the Context
 * in a static field and returns the shared instance. Every transaction method casts that Context
 * to FragmentActivity. Each method begins, applies and commits its own transaction, so separate
 * calls are never batched together.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {

    private static volatile FragmentUtil fragmentUtil;
    /**
     * Overwritten on every getInstanceFor call, so all later transactions use the Context passed
     * most recently, whichever reference the caller holds.
     */
    private static Context context;

    private FragmentUtil() {

    }

    public static FragmentUtil getInstanceFor(Context mContext) {
        context = mContext;
        if (fragmentUtil == null) {
            synchronized (FragmentUtil.class) {
                fragmentUtil = new FragmentUtil();
            }
        }
        return fragmentUtil;
    }

    /**
     * 替换Fragment
     *
     * @param frameLayoutResId fram资源id
     * @param fragment         需要替换的fragment
     */
    public void replaceFragment(int frameLayoutResId, Fragment fragment) {
        // A context that is not a FragmentActivity makes this cast throw ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(frameLayoutResId, fragment);
        // commitAllowingStateLoss does not throw after the activity has saved its state, but a
        // change made then can be lost if the activity is recreated. The commit is scheduled
        // rather than applied at once.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 添加Fragment
     *
     * @param frameLayoutResId fram资源id
     * @param fragment         需要添加的fragment
     */
    public void addFragment(int frameLayoutResId, Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adding leaves earlier fragments in the container in place, which is what lets
        // hideFragment and showFragment switch between fragments added this way.
        fragmentTransaction.add(frameLayoutResId, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding keeps the fragment attached and its state intact, so showFragment can bring it
        // back without re-creating it.
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
