/*
 * A FrameLayout that lets the user browse live streams by category, with a search icon and an
 * open-live button above a pager. At construction it asks the server for live categories and then
 * builds one page fragment per tab, each with a title in a scrolling indicator. Three fixed tabs
 * come first, then one tab per returned category. Search and open-live both need an IM login, and
 * open-live also checks real-name status and a stored protocol flag before it routes to capture.
 * The view listens on the event bus only while attached, and it hands its Callback to the parent
 * and to every page fragment.
 */
package com.veltaza.module_live.activity.newlive.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.widget.HXLinePagerIndicator;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.mvp.activity.LiveSearchActivity;
import com.veltaza.module_live.mvp.event.SrcollLiveButtonEvent;
import com.veltaza.module_live.mvp.fragment.LiveRecommondFragment;
import com.veltaza.module_live.util.LiveAuthHelper;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class LiveRecommendView extends FrameLayout implements View.OnClickListener {

    /**
     * Resolved from the context in init. If no activity is found, nothing is inflated and the
     * child-view fields stay null.
     */
    private Activity activity;

    /**
     * Tab titles, kept index-aligned with fragments, so title i labels page i.
     */
    private List<LiveClassifyBean> items = new ArrayList<>();

    private MagicIndicator indicator;
    private ImageView ivSearch;
    private NoScrollViewPager viewPager;
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages in tab order. setCallback walks this list to re-point existing fragments at a new
     * callback.
     */
    private final List<Fragment> fragments = new LinkedList<>();
    private TextView tvOpenLive;
    private Callback callback;

    /**
     * Each constructor runs init, so inflation and the category request start as soon as the view
     * is constructed, before it is attached.
     */
    public LiveRecommendView(Context context) {
        super(context);
        init();
    }

    public LiveRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is paired with the unregister in onDetachedFromWindow, so onReciveScrollEvent gets
        // events only while the view is on screen.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    private void init() {
        setBackgroundColor(0xFF090000);
        activity = ContextRetriver.findActivity(getContext());
        // Without an activity there is no lifecycle or fragment manager to use, so the view stays
        // an empty colored frame.
        if (activity == null) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_recommend, this);
        // The top padding clears the status bar plus 8dp; for example, a 72px status bar on a
        // density-3 screen gives 72 + 24 = 96px.
        setPadding(0, ImmersionBar.getStatusBarHeight(activity) + ScreenUtils.dip2px(8.0f), 0, 0);
        indicator = findViewById(R.id.indicator);
        ivSearch = findViewById(R.id.iv_search);
        viewPager = findViewById(R.id.viewPager);
        // The parent is told it may intercept touches only on the first page; for example,
        // selecting page 0 passes true and selecting page 3 passes false.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onParentCanIntercept(position == 0);
                }
            }
        });
        tvOpenLive = findViewById(R.id.tv_open_live);

        ivSearch.setOnClickListener(this);
        tvOpenLive.setOnClickListener(this);
        // This cast assumes the found activity is an AppCompatActivity, and the model is tied to
        // its lifecycle.
        CommonModel model = new CommonModel(((AppCompatActivity) activity).getLifecycle());
        model.getLiveRecommendType(new CallbackAdapter<List<LiveClassifyBean>>() {
            @Override
            public void onSuccess(List<LiveClassifyBean> liveClassifyBeans) {
                // The reply is asynchronous. If it arrives while the view is not attached, it is
                // dropped and no tabs are built.
                if (isAttachedToWindow()) {
                    initData(activity, liveClassifyBeans);
                }
            }
        });
    }

    /**
     * This is called once per successful reply. It appends to items and fragments rather than
     * replacing them.
     */
    private void initData(Activity activity, List<LiveClassifyBean> liveClassifyBeans) {
        items.add(new LiveClassifyBean(-1, "推荐"));
        items.add(new LiveClassifyBean(-2, "关注"));
        items.add(new LiveClassifyBean(-3, "购物"));
        // The fixed fragments pair with the fixed titles by position: page 0 uses type 2, page 1
        // uses type 1 and page 2 uses type 3.
        this.fragments.add(LiveRecommondFragment.create(2, null).setCallback(callback));
        this.fragments.add(LiveRecommondFragment.create(1, null).setCallback(callback));
        this.fragments.add(LiveRecommondFragment.create(3, null).setCallback(callback));
        // A null or empty category list leaves only the three fixed tabs. With two categories
        // there are five tabs, and pages 3 and 4 are type 4, each keyed by its category's typeId
        // as a string.
        if (liveClassifyBeans != null && !liveClassifyBeans.isEmpty()) {
            items.addAll(liveClassifyBeans);
            for (int i = 0; i < liveClassifyBeans.size(); i++) {
                LiveRecommondFragment fragment = LiveRecommondFragment.create(4, String.valueOf(liveClassifyBeans.get(i).getTypeId())).setCallback(callback);
                this.fragments.add(fragment);
            }
        }
        if (activity != null && activity instanceof AppCompatActivity) {
            this.fragmentAdapter = new FragmentAdapter(((AppCompatActivity) activity).getSupportFragmentManager(), this.fragments);
            this.viewPager.setAdapter(this.fragmentAdapter);
            // The offscreen limit equals the page count, so with five pages all five fragments
            // stay alive and switching tabs does not reload them.
            this.viewPager.setOffscreenPageLimit(fragments.size());
            initMagicdicator();
        }
    }

    private void initMagicdicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(25);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows items, which initData fills before this adapter is set, so
                // titles and pages match in number.
                return items == null ? 0 : items.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(items.get(index).getTypeName());
                simplePagerTitleView.setTextSize(18f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFBBBBBB"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.775f);
                simplePagerTitleView.setOnClickListener(v -> {
                    // Only the second (follow) tab's title asks for login before switching; the other
                    // titles switch directly.
                    if (index == 1 && !EaseImHelper.INSTANCE.isLoggedIn()) {
                        new DialogUtil(getContext()).goLogin();
                    } else {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setGradientColor(new int[]{0, 0});
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with pager swipes. Title clicks move the pager
        // through setCurrentItem in the title's listener.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v == ivSearch) {
            search();
        } else if (v == tvOpenLive) {
            openLive();
        }
    }


    private void search() {
        // Search is login-gated: a user who is not logged in gets the login dialog instead of the
        // search screen.
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            LiveSearchActivity.startActivity(getContext());
        } else {
            new DialogUtil(getContext()).goLogin();
        }
    }


    /**
     * The checks run in this order: login, callback present, real-name status, then the protocol
     * flag. If no callback is set, a logged-in tap does nothing.
     */
    private void openLive() {
        boolean isShow = PreferenceUtils.get("key_is_show_live_behavior_protocol", Boolean.class);
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            if (this.callback != null) {
                // Any value other than 1 shows the authentication dialog and stops, so a user who
                // is not verified never reaches capture.
                if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                    LiveAuthHelper.showAuthenticationDialog((AppCompatActivity) activity);
                    return;
                }
                // If the protocol flag is not set, the protocol is shown first, and starting the
                // live happens only in onConfirm. If the user never confirms, nothing starts.
                if (!isShow) {
                    LiveAuthHelper.showProtocolInternal(getContext(), new LiveAuthHelper.Callback() {
                        @Override
                        public void onConfirm() {
                            // In both paths onLiveStart fires before navigation, so the parent can
                            // react before the capture screen opens.
                            callback.onLiveStart();
                            TheRouter.build("/base/LiveCaptureActivity").navigation(getContext());
                        }
                    });
                } else {
                    this.callback.onLiveStart();
                    TheRouter.build("/base/LiveCaptureActivity").navigation(getContext());
                }
            }
        } else {
            new DialogUtil(getContext()).goLogin();
        }
    }

    @Subscribe
    public void onReciveScrollEvent(SrcollLiveButtonEvent event) {
        if (event.isShow()) {
            // Each animation starts from the button's current translation, so a reversal in
            // mid-flight continues from where the button is instead of jumping. Show brings the
            // offset to 0 over 400ms; hide moves it 120dp down.
            ObjectAnimator.ofFloat(tvOpenLive, "TranslationY", tvOpenLive.getTranslationY(), 0).setDuration(400).start();
        } else {
            ObjectAnimator.ofFloat(tvOpenLive, "TranslationY", tvOpenLive.getTranslationY(), ScreenUtils.dip2px(120.0f)).setDuration(400).start();
        }
    }

    public void setCallback(Callback callback) {
        // The new callback is kept for fragments created later by initData and is also pushed to
        // any that already exist. The loop casts every page to LiveRecommondFragment.
        this.callback = callback;
        for (Fragment fragment : fragments) {
            ((LiveRecommondFragment) fragment).setCallback(callback);
        }
    }

    /**
     * Hooks the hosting screen implements. onParentCanIntercept comes from page changes,
     * onLiveStart comes from openLive, and the whole callback is also handed to each page
     * fragment.
     */
    public interface Callback {

        void onParentCanIntercept(boolean canIntercept);

        void onClickItem(List<RoomNewInfoBean> roomNewInfoBeans, int index, int type, String classId, int liveStatus);

        void onLiveStart();

    }
}
