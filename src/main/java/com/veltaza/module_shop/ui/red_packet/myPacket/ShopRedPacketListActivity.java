/*
 * Shows the user's red-packet history as two swipeable tabs, received and sent, each page a
 * RedPacketListFragment given its index through a "position" argument. A
 * ShopRedPacketListViewModel is bound to the layout, and selecting a tab both moves the pager and
 * switches the model between the IN and OUT directions. Views are looked up in bindView and wired
 * in initUI, so bindView has to run before initUI touches mTabLayout or view_pager.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.bean.RedPackDirection;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.databinding.ActivityShopRedPacketListBinding;
import com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的红包记录
 */
public class ShopRedPacketListActivity extends BaseActivity {
    private ActivityShopRedPacketListBinding binding;
    private ShopRedPacketListViewModel viewModel;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShopRedPacketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is fetched before super.onCreate because bindView hands it to the binding; if
        // the base class binds views during onCreate, a later assignment would bind null.
        viewModel = new ViewModelProvider(this).get(ShopRedPacketListViewModel.class);

        super.onCreate(savedInstanceState);
    }

    private TabLayout mTabLayout;


    private ViewPager view_pager;

    /**
     * Tab titles; the array length also sets the page count, and indexes 0 and 1 match the IN and
     * OUT cases in onTabSelected.
     */
    private String[] tabs = {"我收到的红包", "我发出的红包"};
    private List<TextView> textList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shop_red_packet_list;
    }

    @Override
    public void config(Config config) {
        config.mScreenMode = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initUI() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of one keeps the other page alive either way, so neither
        // list is torn down while swiping.
        view_pager.setOffscreenPageLimit(1);
        view_pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Takes tab titles from getPageTitle and keeps tab and page selection in step from here
        // on.
        mTabLayout.setupWithViewPager(view_pager);
        mTabLayout.setTabIndicatorFullWidth(false);

        // Only real changes of selection reach this listener, so no switchType call is made for
        // the tab selected at start; the model keeps whatever direction it began with until the
        // user picks the other tab.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                view_pager.setCurrentItem(position);
                switch (position) {
                    case 0: {
                        viewModel.switchType(RedPackDirection.IN);
                        break;
                    }
                    case 1: {
                        viewModel.switchType(RedPackDirection.OUT);
                        break;
                    }
                    default: {
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        textList.clear();
        mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        view_pager.setCurrentItem(0);
    }

    @Override
    public void bindView(View bindSource) {
        mTabLayout = bindSource.findViewById(R.id.tab_layout);
        view_pager = bindSource.findViewById(R.id.view_pager);
        binding = ActivityShopRedPacketListBinding.bind(bindSource);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager lifecycleOwner) {
            // Only the visible page reaches RESUMED; the other page is held at STARTED.
            super(lifecycleOwner, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            //构建Fragment对象
            RedPacketListFragment pagerFragment = new RedPacketListFragment() ;
            //传递参数(传递position)
            Bundle bundle = new Bundle();
            bundle.putInt("position", position) ;
            pagerFragment.setArguments(bundle);

            return pagerFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }
}
