/*
 * Tracks FragmentManager instances in a shared set stored in DataSourceManager under
 * "FRAGMENT_MANAGER_KEY". It answers whether a DialogFragment with a given tag is showing in any
 * of them, and shows a dialog with a commit that tolerates state loss. Callers add managers with
 * cacheFragmentManager and take them out with removeFragmentManager, and checkAllShowDialog sees
 * only what is in the set. Showing and checking both go through DialogFragment's private
 * mShownByMe flag by reflection.
 */
package com.veltaza.module_common.utils.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veltaza.library.util.datasource.DataSourceManager;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DialogFragmentHelper {

    //缓存FragmentManager实例到数据总线
    public static void cacheFragmentManager(FragmentManager manager){
        if (manager == null) return;
        Set<FragmentManager>managers = (Set<FragmentManager>) DataSourceManager.getOriginData("FRAGMENT_MANAGER_KEY");
        if (managers == null){
            managers = new HashSet<>();
            managers.add(manager);
        }else {
            managers.add(manager);
        }
        // The set is stored back on every call so that a newly created set becomes the shared one;
        // adding the same manager twice still leaves one entry.
        DataSourceManager.autoBuildDataSource("FRAGMENT_MANAGER_KEY", managers);
    }

    //销毁的时候记得移除
    public static void removeFragmentManager(FragmentManager manager){
        Set<FragmentManager>managers = (Set<FragmentManager>) DataSourceManager.getOriginData("FRAGMENT_MANAGER_KEY");
        if (managers != null){
            managers.remove(manager);
        }
    }

    //找到当前栈里显示的Dialog
    public static boolean checkAllShowDialog(String tag){
        Set<FragmentManager>managers = (Set<FragmentManager>) DataSourceManager.getOriginData("FRAGMENT_MANAGER_KEY");
        if (managers == null) return false;
        Iterator<FragmentManager> iterator = managers.iterator();
        // HashSet iteration order is not defined, so when several managers hold the tag, the first
        // one reached decides the result; a fragment with the tag that is not a DialogFragment is
        // skipped and the loop goes on.
        while (iterator.hasNext()){
            FragmentManager fragmentManager = iterator.next();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null && fragment instanceof DialogFragment){
                return getShowFieldValue((DialogFragment) fragment);
            }
        }
        return false;
    }

    //反射拿到mShownByMe变量的值，这个值与dialogfragment是否显示有关
    private static boolean getShowFieldValue(DialogFragment dialogFragment){
        try{
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            return (boolean) mShownByMe.get(dialogFragment);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
        // Reached when the field cannot be found or read, and both cases count as not shown.
        return false;
    }

    //通过反射设置mDismissed和mShownByMe，与DialogFragment的show方法设置的状态一致
    public static void invokeDialogFragmentShowField(DialogFragment dialogFragment){
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            // These are the same pair of values that DialogFragment.show sets. On failure the
            // error is only printed, and the caller still goes on to add the dialog.
            mDismissed.set(dialogFragment, false);
            mShownByMe.set(dialogFragment, true);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }

    }

    //安全的调用Dialog的show方法，用add/commitAllowingStateLoss方法
    public static void showAllowingStateLoss(AppCompatActivity activity, DialogFragment dialog, String tag){
        //这里设置Dialog的内部判断变量值
        invokeDialogFragmentShowField(dialog);
        // commitAllowingStateLoss lets the add run after the activity has saved its state, where a
        // plain commit would throw IllegalStateException.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }
}
