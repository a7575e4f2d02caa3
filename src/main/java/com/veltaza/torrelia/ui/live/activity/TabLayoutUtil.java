/*
 * Fills a TabLayout with one title view per tag, matched by index. setTags must be called before
 * setSelfCustomView; until then the list is empty and nothing is added. setSelfCustomView reads
 * the tab text colours once, then for each index it does one of three things. It skips a tab that
 * already has a custom view, gives a custom view to an existing tab that lacks one, or appends a
 * new tab.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.torrelia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a TabLayout's tabs from a list of titles, each a custom title view (as TabLayoutVipUtil
 * does for the VIP tabs) that takes the layout's tab text colours; the first tab starts selected.
 */
public class TabLayoutUtil {
    private final TabLayout tabLayout;
    private List<String> tags = new ArrayList<>();

    private TabLayoutUtil(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public static TabLayoutUtil build(TabLayout tabLayout) {
        return new TabLayoutUtil(tabLayout);
    }

    public TabLayoutUtil setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public TabLayoutUtil setSelfCustomView() {
        ColorStateList colors = tabLayout.getTabTextColors();
        for (int i = 0; i < tags.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // An existing custom view keeps its title, so a second call does not replace titles
            // that were already set.
            if (tab != null && tab.getCustomView() != null) {
                continue;
            }
            View item = View.inflate(tabLayout.getContext(), R.layout.item_video_tab_select, null);
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = item.findViewById(R.id.title_text);
            title.setTextColor(colors);
            title.setText(tags.get(i));
            if (tab != null) {
                tab.setCustomView(item);
            } else {
                // The loop runs in index order, so tab i is missing only when i tabs already
                // exist, and the new tab is appended at index i. Only the new tab at index 0 is
                // selected.
                tabLayout.addTab(tabLayout.newTab().setCustomView(item), i == 0);
            }
        }
        return this;
    }
}
