/*
 * Two-page pager of audience lists for one room. Both AudienceListFragment instances are created
 * in the constructor, and getItem gives each one the room id and an audience type equal to its
 * page index.
 */
package com.veltaza.torrelia.ui.live.nim.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltaza.torrelia.ui.live.nim.fragment.AudienceListFragment;

import java.util.ArrayList;
import java.util.List;

public class AudiencePageAdapter extends FragmentPagerAdapter {

    /**
     * The page count, which also sizes and fills the fragment cache.
     */
    private static final int SIZE = 2;

    private final List<AudienceListFragment> cacheFragment = new ArrayList<>(SIZE);

    private final String roomId;

    public AudiencePageAdapter(FragmentManager fm, String roomId) {
        // Only the page currently shown is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.roomId = roomId;
        initFragment();
    }

    @Override
    public Fragment getItem(int position) {
        final Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        // Positions 0 and 1 map to audience_type 0 and 1; any other position adds no type.
        switch (position) {
            case 0:
                bundle.putInt("audience_type", 0);
                break;
            case 1:
                bundle.putInt("audience_type", 1);
                break;
            default:
                break;
        }

        // Returns the cached instance rather than a new one, giving it a fresh arguments bundle on
        // each call.
        cacheFragment.get(position).setArguments(bundle);
        return cacheFragment.get(position);
    }

    @Override
    public int getCount() {
        return SIZE;
    }

    private void initFragment() {
        for (int i = 0; i < SIZE; i++) {
            cacheFragment.add(new AudienceListFragment());
        }
    }

}
