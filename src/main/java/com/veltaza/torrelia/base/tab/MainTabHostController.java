package com.veltaza.torrelia.base.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.Tab;
import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_common.event.TabEvent;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.LivePageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and drives the main screen's tab bar: 0 messages, 1 mall, 2 home (live), 3 discover,
 * 4 mine. Each tab's fragment is named by its class name, so a tab whose module is not in the
 * build shows an empty page. Tab switches come from taps, from TabEvent and from deep links.
 */
public class MainTabHostController {
    public static final int TAB_IM = 0;
    public static final int TAB_MALL = 1;
    public static final int TAB_HOME = 2;
    public static final int TAB_FIND = 3;
    public static final int TAB_MINE = 4;

    private static final String[] FRAGMENTS = {
            "com.veltaza.torrelia.im.IMFragment",
            "com.veltaza.module_shop.ui.sale.SaleFragment",
            "com.veltaza.torrelia.ui.live.fragment.LiveMainFragment",
            "com.veltaza.torrelia.fragment.FindRevisionFreament",
            "com.veltaza.module_mine.ui.main.MineFragment",
    };
    private static final int[] TITLES = {R.string.tab_message, R.string.tab_mall, R.string.tab_live,
            R.string.tab_find, R.string.tab_mine};
    private static final int[] ICONS = {R.drawable.main_tab_message, R.drawable.main_tab_mall,
            R.drawable.main_tab_live, R.drawable.main_tab_find, R.drawable.main_tab_mine};
    private static final int[] ICONS_SELECTED = {R.drawable.main_tab_message_selected,
            R.drawable.main_tab_mall_selected, R.drawable.main_tab_live_selected,
            R.drawable.main_tab_find_selected, R.drawable.main_tab_mine_selected};
    private static final String[] ANIMS = {"main_tab_message.svga", "main_tab_mall.svga",
            "main_tab_live.svga", "main_tab_find.svga", "main_tab_mine.svga"};

    private final FragmentActivity activity;
    private final List<Tab> tabs = new ArrayList<>();
    private FragmentTabHost mTabHost;
    private View.OnClickListener ivPublishOnClickListener;
    private boolean firstStart = true;

    public MainTabHostController(FragmentActivity activity) {
        this.activity = activity;
    }

    public void init() {
        mTabHost = activity.findViewById(android.R.id.tabhost);
        mTabHost.setup(activity.getSupportFragmentManager(), R.id.realtabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < TITLES.length; i++) {
            Tab tab = new Tab.Builder()
                    .title(TITLES[i])
                    .color(ContextCompat.getColor(activity, R.color.main_tab_text))
                    .colorGray(ContextCompat.getColor(activity, R.color.main_tab_text_gray))
                    .colorSelected(ContextCompat.getColor(activity, R.color.main_tab_text_selected))
                    .icon(ICONS[i])
                    .iconGray(ICONS[i])
                    .iconSelected(ICONS_SELECTED[i])
                    .iconAnim(ANIMS[i])
                    .fragment(fragmentClass(FRAGMENTS[i]))
                    .build();
            View container = inflater.inflate(i == TAB_HOME ? R.layout.main_tab_item_live : R.layout.main_tab_item,
                    mTabHost.getTabWidget(), false);
            TextView title = container.findViewById(R.id.tv_Indicator);
            title.setText(TITLES[i]);
            title.setTextColor(tab.getColor());
            ((android.widget.ImageView) container.findViewById(R.id.iv_Tab)).setImageResource(tab.getIcon());
            tab.setContainer(container);
            tab.setMsg(container.findViewById(R.id.tv_msg));
            tab.setViewStub((ViewStub) container.findViewById(R.id.vs_download));
            tabs.add(tab);
            mTabHost.addTab(activity.getString(TITLES[i]), tab);
        }
        View publish = tabs.get(TAB_HOME).getContainer().findViewById(R.id.iv_publish);
        publish.setOnClickListener(v -> {
            if (ivPublishOnClickListener != null) {
                ivPublishOnClickListener.onClick(v);
            }
        });
        mTabHost.setOnTabChangedListener(tabId -> {
            LivePageManager.setCurrentTabId(tabId);
            MainTabAnimHelper.updateTabAnim(mTabHost, tabId);
        });
        mTabHost.setCurrentTab(TAB_HOME);
        EventBus.getDefault().register(this);
    }

    /** The fragment class of a tab, or null while its module is not in the build. */
    private static Class<?> fragmentClass(String name) {
        try {
            Class<?> clazz = Class.forName(name);
            return Fragment.class.isAssignableFrom(clazz) ? clazz : null;
        } catch (ClassNotFoundException e) {
            LogUtils.w("main tab fragment not in the build: " + name);
            return null;
        }
    }

    /**
     * A visitor who is not logged in and did not choose to browse every tab (LoginAccountActivity's
     * ALL_TAB extra) sees the home tab only.
     */
    public void handleShowOnlySingleTab() {
        boolean allTab = activity.getIntent().getBooleanExtra(LoginAccountActivity.ALL_TAB, false);
        if (!allTab && !EaseImHelper.INSTANCE.isLoggedIn()) {
            mTabHost.setCurrentTab(TAB_HOME);
            mTabHost.getTabWidget().setVisibility(View.GONE);
        }
    }

    public void setIvPublishOnClickListener(View.OnClickListener listener) {
        ivPublishOnClickListener = listener;
    }

    /** Taps on these tabs ask a visitor to log in instead of switching. */
    public void checkClickShouldLogin(int... indexes) {
        for (int index : indexes) {
            View tabView = mTabHost.getTabWidget().getChildTabViewAt(index);
            if (tabView == null) {
                continue;
            }
            tabView.setOnClickListener(v -> {
                if (EaseImHelper.INSTANCE.isLoggedIn()) {
                    mTabHost.setCurrentTab(index);
                } else {
                    new DialogUtil(activity).goLogin();
                }
            });
        }
    }

    /** Shows the chat unread count on the messages tab. */
    public void getImUnReadNum() {
        if (tabs.isEmpty()) {
            return;
        }
        TextView msg = tabs.get(TAB_IM).getMsg();
        int count = EaseImHelper.INSTANCE.isLoggedIn() ? EMClient.getInstance().chatManager().getUnreadMessageCount() : 0;
        if (count > 0) {
            msg.setText(count > 99 ? "99+" : String.valueOf(count));
            msg.setVisibility(View.VISIBLE);
        } else {
            msg.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabEvent event) {
        int tab = event.getTab();
        if (mTabHost != null && tab >= 0 && tab < tabs.size()) {
            mTabHost.getTabWidget().setVisibility(View.VISIBLE);
            mTabHost.setCurrentTab(tab);
        }
    }

    /** True on the screen's first start only. */
    public boolean onStart() {
        boolean first = firstStart;
        firstStart = false;
        return first;
    }

    public void onRestart() {
        MainTabAnimHelper.updateTabAnim(mTabHost, mTabHost.getCurrentTabTag());
    }

    public void onResume() {
        getImUnReadNum();
    }

    /** Hands a permission result to the fragment of the current tab. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
