package com.kuaishou.magicengine.common.view.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager whose pages are told apart by composeFragTag, so a page can be found again by
 * the tag of its position.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract String composeFragTag(int pos);

    /**
     * Item ids follow the tag, so two pages with the same tag share one fragment.
     */
    @Override
    public long getItemId(int position) {
        return composeFragTag(position).hashCode();
    }

    @NonNull
    @Override
    public abstract Fragment getItem(int position);
}
