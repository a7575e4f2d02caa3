/*
 * Builds a horizontally scrolling row of TextView tabs from the page titles of a ViewPager's
 * adapter and keeps the chosen tab in step with the pager. A tap moves the pager. The pager's
 * page-change callback then calls selectTab, which recolours the tabs and notifies listeners.
 * Tapping the chosen tab reports a reselect instead. Tabs are stored both in mTabs and as views in
 * mTabStrip, at the same index, and mSelectedTab points to one of them or is null.
 */
package com.kuaishou.magicengine.common.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs bound to a ViewPager: one tab per page title, a tap switches the page, and a
 * page change selects its tab and tells the listeners.
 */
public class TabLayoutExt extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.WHITE;
    /**
     * Unselected text is white at alpha 0x99, about 60 percent opacity.
     */
    private static final int COLOR_NORMAL = 0x99FFFFFF;

    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private Tab mSelectedTab;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Pages that have no tab are ignored, because tabs are only built in
            // setupWithViewPager.
            if (position >= 0 && position < mTabs.size()) {
                selectTab(mTabs.get(position));
            }
        }
    };

    public TabLayoutExt(Context context) {
        this(context, null);
    }

    public TabLayoutExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // The strip's width wraps its tabs, so the row scrolls when they are wider than the view.
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        mTabs.clear();
        // Listeners are not told when the selection is cleared here.
        mSelectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener added twice is kept once, so it is never notified twice.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    /**
     * Builds the tabs from the pager's titles and follows its page changes.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The old pager loses the callback first, so its page changes no longer select tabs here.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        removeAllTabs();
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes empty tab text.
            addTab(title == null ? "" : title);
        }
        if (!mTabs.isEmpty()) {
            // The pager's current item is clamped to the last tab. The selection is set directly,
            // without telling listeners, and the tabs are then recoloured.
            int current = Math.min(viewPager.getCurrentItem(), mTabs.size() - 1);
            mSelectedTab = mTabs.get(current);
            updateTabViews();
        }
    }

    private void addTab(CharSequence text) {
        // The tab's position is its index in mTabs, which is also the index of the page its title
        // came from.
        Tab tab = new Tab(mTabs.size(), text);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(v -> {
            // With a pager, a tap on the chosen tab reports a reselect. A tap on another tab only
            // moves the pager, whose onPageSelected then selects the tab. Without a pager the tab
            // is selected directly.
            if (mViewPager != null && tab == mSelectedTab) {
                // Listeners are iterated over a copy, so a callback can add listeners without
                // breaking the loop.
                for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onTabReselected(tab);
                }
            } else if (mViewPager != null) {
                mViewPager.setCurrentItem(tab.getPosition());
            } else {
                selectTab(tab);
            }
        });
        tab.view = view;
        mTabs.add(tab);
        mTabStrip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Recolours every tab, so the new tab shows the normal colour unless it is mSelectedTab.
        updateTabViews();
    }

    private void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        // A repeat selection of the current tab only reports a reselect.
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        updateTabViews();
        // Each listener hears the unselect of the previous tab just before the select of the new
        // one. When there is no previous tab, only the select is sent.
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (previous != null) {
                l.onTabUnselected(previous);
            }
            l.onTabSelected(tab);
        }
    }

    /**
     * Every tab's view must already be set, which addTab does before adding the tab to mTabs.
     */
    private void updateTabViews() {
        for (Tab t : mTabs) {
            boolean selected = t == mSelectedTab;
            t.view.setSelected(selected);
            t.view.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public static class Tab {
        private final int position;
        private final CharSequence text;
        /**
         * Set by addTab right after the tab is constructed.
         */
        TextView view;

        Tab(int position, CharSequence text) {
            this.position = position;
            this.text = text;
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(@NonNull Tab tab);

        void onTabUnselected(@NonNull Tab tab);

        void onTabReselected(@NonNull Tab tab);
    }
}
