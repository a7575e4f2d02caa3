/*
 * Extends TabHost so that selecting a tab swaps fragments in a container instead of TabHost's own
 * content views. setup must be called first: it stores the FragmentManager and container id and
 * registers this object as the real tab change listener. addTab records each Tab and a tag, in
 * order. onTabChanged then adds the selected tab's fragment on its first selection, shows it
 * later, hides every other known fragment, and then calls any listener the caller set.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veltaza.library.base.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar of the main screen: each tab (a Tab with its icons and fragment class) shows its
 * fragment in the container; fragments are made on first selection and then shown and hidden.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * The fragment field is filled lazily, either found in the manager by tag or created on first
     * selection.
     */
    public static final class TabInfo {
        private final String tag;
        private final Tab tab;
        private Fragment fragment;

        TabInfo(String tag, Tab tab) {
            this.tag = tag;
            this.tab = tab;
        }

        public Tab getTab() {
            return tab;
        }
    }

    /**
     * In the order addTab was called, which is also the order of the tab indicators.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<TabInfo> getTabs() {
        return tabs;
    }

    /** manager and containerId are where the tabs' fragments go. */
    public void setup(FragmentManager manager, int containerId) {
        // TabHost.setup finds the tab widget and content frame, which addTab needs, so this must
        // run before any tab is added.
        super.setup();
        this.fragmentManager = manager;
        this.containerId = containerId;
        // This object is registered with the superclass directly, because the overridden setter
        // below only stores the caller's listener.
        super.setOnTabChangedListener(this);
    }

    /**
     * The caller's listener is only stored; onTabChanged calls it after the fragment switch, so
     * fragments are in place when it runs.
     */
    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    /** Adds a tab whose indicator is the tab's container view. */
    public void addTab(String tag, Tab tab) {
        // The tab content is an empty View; what is seen comes from the fragments placed in
        // containerId.
        TabSpec spec = newTabSpec(tag).setIndicator(tab.getContainer()).setContent(t -> new View(getContext()));
        tabs.add(new TabInfo(tag, tab));
        addTab(spec);
    }

    @Override
    public void onTabChanged(String tabId) {
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (TabInfo info : tabs) {
                if (info.fragment == null) {
                    // Picks up fragments the manager already holds under this tag, such as those
                    // restored after recreation, so no duplicate is added.
                    info.fragment = fragmentManager.findFragmentByTag(info.tag);
                }
                if (info.tag.equals(tabId)) {
                    // Created only when this tab is selected, has no fragment yet and its Tab
                    // names a fragment class; a tab without one shows nothing.
                    if (info.fragment == null && info.tab.getFragment() != null) {
                        info.fragment = fragmentManager.getFragmentFactory()
                                .instantiate(getContext().getClassLoader(), info.tab.getFragment().getName());
                        // Added under the tag so findFragmentByTag can find it later.
                        ft.add(containerId, info.fragment, info.tag);
                    } else if (info.fragment != null) {
                        ft.show(info.fragment);
                    }
                } else if (info.fragment != null) {
                    ft.hide(info.fragment);
                }
            }
            // Commits even after state has been saved, at the cost of the change possibly not
            // being kept if state is restored.
            ft.commitAllowingStateLoss();
        }
        // The caller's listener runs even when setup was never called and no fragments were
        // switched.
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
