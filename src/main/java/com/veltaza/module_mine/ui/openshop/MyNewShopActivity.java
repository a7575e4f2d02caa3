/*
 * Shows four ShopAuditFragment pages, indices 0 to 3, in a ViewPager under a MagicIndicator tab
 * strip whose titles come from the shop_audit_type string array. initDatas, called from initView,
 * reads the launch extras isShop, memberId and isMan, which set the screen title, the open
 * button's image and the flow that button opens. Tab taps switch the pager, ViewPagerHelper keeps
 * the strip in step with swipes, and activity results are forwarded to the page now showing.
 * Leaving through the title's back icon or the back key posts a MessageEvent, routes to the main
 * activity and finishes this screen.
 */
package com.veltaza.module_mine.ui.openshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.enterstore.StoreInfoAuthActivity;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class MyNewShopActivity extends BaseMvpActivity {

    private TitleView titleView;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Filled with the four pages by initDatas and also handed to FragmentAdapter; onActivityResult
     * reads it by pager index.
     */
    final List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles;
    /**
     * true selects the shop wording, open_shop_icon and ShopInstructionSelectTypeActivity; false
     * selects the store versions and StoreInfoAuthActivity.
     */
    boolean isShop;
    /**
     * Read only when memberId belongs to another member, to choose between the "his" and "her"
     * titles.
     */
    private boolean isMan;
    /**
     * Null or empty means the signed-in user's own shops; the value is passed to every page.
     */
    private String memberId;
    private TextView tvOpenShop;

    /**
     * Opens the screen for the signed-in user: no memberId extra is set, so initDatas reads null
     * and shows the my_shop or my_store title.
     */
    public static void launchActivity(Activity activity, boolean isShop) {
        Intent intent = new Intent(activity, MyNewShopActivity.class);
        intent.putExtra("isShop", isShop);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen for a given member; isMan affects only the title, and only when memberId
     * differs from the logged-in member's id.
     */
    public static void launchActivity(Activity activity, boolean isShop, String memberId, boolean isMan) {
        Intent intent = new Intent(activity, MyNewShopActivity.class);
        intent.putExtra("isShop", isShop);
        intent.putExtra("memberId", memberId);
        intent.putExtra("isMan", isMan);
        activity.startActivity(intent);
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_new_shop;
    }

    @Override
    protected void initView() {
        // initDatas uses titleView, viewPager and tvOpenShop, so all three must already be bound
        // when this runs.
        super.initView();
        initDatas();
    }

    /**
     * Last tab index tapped in the indicator; onActivityResult reads the pager's current item
     * instead of this field.
     */
    private int position;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs while mTitles is unset, so the count still works before
                // initDatas loads the titles.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_323232));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.875f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped index and switches the page; the indicator follows
                        // through the pager binding.
                        position = index;
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // In MODE_EXACTLY the line keeps this fixed width, 18dp converted to pixels,
                // instead of matching the title's width.
                indicator.setLineWidth(SizeUtils.dp2px(18));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.color_3E9DFF));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // The binding makes the indicator follow pager scrolling, so a swipe also updates the
        // selected title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewPager != null) {
            // Forwards the result only to the page now showing, and skips an out-of-range index or
            // an empty slot. For example, current item 2 with four pages delivers it to the third
            // fragment. The cast relies on initDatas creating every page as a ShopAuditFragment.
            int position = viewPager.getCurrentItem();
            if (null != fragments && fragments.size() > position && null != fragments.get(position)) {
                ShopAuditFragment fragment = (ShopAuditFragment) fragments.get(position);
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds only when the delivered intent is null. A non-null intent is not stored with
        // setIntent, so getIntent would still return the launch intent.
        if (intent == null) {
            initDatas();
        }
    }

    private void initDatas() {
        isShop = getIntent().getBooleanExtra("isShop", false);
        isMan = getIntent().getBooleanExtra("isMan", false);
        memberId = getIntent().getStringExtra("memberId");
        mTitles = Arrays.asList(getResources().getStringArray(R.array.shop_audit_type));
        // Choosing the title: an empty memberId, or one equal to the logged-in member's id, gives
        // the my_shop or my_store string. Any other id gives a third-person title chosen by isMan;
        // for example, isShop true with isMan false shows 她的店铺.
        if (TextUtils.isEmpty(memberId)) {
            titleView.setTitle(isShop ? getResources().getString(R.string.my_shop) : getResources().getString(R.string.my_store));
        } else if (!memberId.equals(Session.INSTANCE.getLoginResult().memberId)) {
            if (isMan) {
                titleView.setTitle(isShop ? "他的店铺" : "他的门店");
            } else {
                titleView.setTitle(isShop ? "她的店铺" : "她的门店");
            }
        } else {
            titleView.setTitle(isShop ? getResources().getString(R.string.my_shop) : getResources().getString(R.string.my_store));
        }
        // The four pages share isShop and memberId and differ only in the index 0 to 3 they
        // receive.
        fragments.add(ShopAuditFragment.newInstance(0, isShop, memberId));
        fragments.add(ShopAuditFragment.newInstance(1, isShop, memberId));
        fragments.add(ShopAuditFragment.newInstance(2, isShop, memberId));
        fragments.add(ShopAuditFragment.newInstance(3, isShop, memberId));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(fragmentAdapter);
        // Must run after mTitles is set and the adapter is attached, because the navigator adapter
        // reads mTitles and the binding uses the pager.
        initMagicIndicator();
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                toMainActivity();
            }
        });
        tvOpenShop.setBackgroundResource(isShop ? R.mipmap.open_shop_icon : R.mipmap.my_store_icon);
        tvOpenShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShop) {
                    ShopInstructionSelectTypeActivity.startAction(MyNewShopActivity.this);
                } else {
                    StoreInfoAuthActivity.startAction(MyNewShopActivity.this);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves the same way as the title's back icon. Returning without calling
        // super keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toMainActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toMainActivity() {
        // Posts the section being left to EventBus subscribers, 店铺 for shops and 门店 for stores,
        // then opens the main activity route and closes this screen.
        EventBus.getDefault().post(new MessageEvent(isShop ? "店铺" : "门店"));
        TheRouter.build("/base/MainActivity").navigation();
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        // These IDs must exist in activity_my_new_shop, because initDatas uses each of the views
        // bound here.
        titleView = bindSource.findViewById(R.id.title_view);
        magicIndicator = bindSource.findViewById(R.id.magicIndicator);
        viewPager = bindSource.findViewById(R.id.view_pager);
        tvOpenShop = bindSource.findViewById(R.id.tv_open_shop);
    }
}
