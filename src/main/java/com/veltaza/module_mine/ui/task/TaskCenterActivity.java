/*
 * Hosts the task center screen: a header showing today's three income figures above a swipeable
 * strip of three task-category pages. initView styles the status bar, registers with the event
 * bus, builds the pager and its tab strip, and wires the header clicks to other screens. initData
 * then asks TaskCenterPresenter for today's income, which comes back through onGetTaskDailyIncome
 * and fills the header. Any TaskChangeEvent posted while the screen is registered repeats that
 * request, so the figures refresh.
 */
package com.veltaza.module_mine.ui.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.net.Constants;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.ScaleTransitionPagerTitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.task.TaskDailyIncome;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.event.TaskChangeEvent;
import com.veltaza.module_mine.ui.redpoint.RedPointActivity;
import com.therouter.TheRouter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCenterActivity extends BaseMvpActivity<TaskCenterPresenter> implements TaskCenterContract.IView {

    /**
     * Opens the screen with an intent that carries no extras, so the pager starts on its first
     * page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TaskCenterActivity.class);
        context.startActivity(intent);
    }

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Tab labels in display order; label i must match the i-th fragment added in initViewpager,
     * because clicking title i selects pager item i.
     */
    private final String[] titles = {"每日任务", "新手任务", "邀请新人"};
    private ImageView iv_left;
    /**
     * tv_redpoint_value, tv_jf_value and tv_md_value show bonusPointAward, cashIncome and
     * goldPeasAward respectively, as filled in onGetTaskDailyIncome.
     */
    private TextView tv_redpoint_value;
    private TextView tv_md_value;
    private TextView tv_jf_value;
    private LinearLayout ll_income1;
    private LinearLayout ll_income2;
    private LinearLayout ll_income3;
    private UIShapeLinearLayout layout_question;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_task_center;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new TaskCenterPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes the status bar transparent with dark icons; the padding call below then pushes the
        // top layout down by the status bar height so it is not drawn under the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top));
        // Registered here and unregistered in onDestroy; without that pairing the bus would keep
        // holding this activity and delivering events to it after it is destroyed.
        EventBusHelper.register(this);
        // The pager gets its adapter before the tab strip is bound to it, so title clicks and
        // scroll syncing act on pages that already exist.
        initViewpager();
        initMagicdicator();

        iv_left.setOnClickListener(v -> finish());

        // The first two income blocks open the same income-detail route and differ only in the
        // position extra, 0 or 1; the third block opens the red-point screen directly.
        ll_income1.setOnClickListener(v -> {
            TheRouter.build("/module_mine/TaskIncomeActivity")
                    .withInt("position", 0)
                    .navigation();
        });

        ll_income2.setOnClickListener(v -> {
            TheRouter.build("/module_mine/TaskIncomeActivity")
                    .withInt("position", 1)
                    .navigation();
        });

        ll_income3.setOnClickListener(v -> {
            RedPointActivity.start(this);
        });

        // Opens the in-app web view route with the task-rule URL and a fixed code extra.
        layout_question.setOnClickListener(v -> {
            // 赚金豆规则
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", Constants.HTTP_URL_TASK_RULE)
                    .navigation();
        });
    }


    /**
     * Also called from onEvent, so every call sends a fresh daily-income request; the result
     * arrives later in onGetTaskDailyIncome.
     */
    @Override
    protected void initData() {
        super.initData();
        //获取任务赚钱统计
        basePresenter.getTaskDailyIncome();
    }

    private void initViewpager() {
        // One TaskCategoryFragment per tab, with category values 1, 2 and 3 in the same order as
        // titles.
        LinkedList<Fragment> fragments = new LinkedList<>();

        fragments.add(TaskCategoryFragment.newInstance(1));
        fragments.add(TaskCategoryFragment.newInstance(2));
        fragments.add(TaskCategoryFragment.newInstance(3));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
    }

    private void initMagicdicator() {
        // The navigator's page count comes from this title list, not from the pager adapter, so
        // titles and fragments must stay the same length.
        List<String> list = Arrays.asList(titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Created as ScaleTransitionPagerTitleView, so the cast below always holds; 0.9 is
                // the minimum scale that unselected titles shrink to.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ff999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.9f);
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Different start and end interpolators move the indicator's two edges at
                // different speeds during a swipe, so the line stretches and then contracts.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#FF003B"));
                indicator.setRoundRadius(20);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, keeping the
        // highlighted title in step with swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * Any TaskChangeEvent, whatever it carries, triggers a new daily-income request through
     * initData; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskChangeEvent event) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 任务列表请求结果回掉
     *
     * @param data
     */
    @Override
    public void onTaskList(List<TaskItem> data) {

    }


    @Override
    public void onWatchAdVideoFinish() {

    }

    @Override
    public void onGainTaskIncome(String data) {

    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void taskIncomeOfWelfare(int lastNum, IncomeOfWelfare data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindView(View bindSource) {
        magicIndicator = bindSource.findViewById(R.id.magicIndicator);
        viewPager = bindSource.findViewById(R.id.view_pager);
        iv_left = bindSource.findViewById(R.id.iv_left);
        tv_redpoint_value = bindSource.findViewById(R.id.tv_redpoint_value);
        tv_md_value = bindSource.findViewById(R.id.tv_md_value);
        tv_jf_value = bindSource.findViewById(R.id.tv_jf_value);

        ll_income1 = bindSource.findViewById(R.id.ll_income1);
        ll_income2 = bindSource.findViewById(R.id.ll_income2);
        ll_income3 = bindSource.findViewById(R.id.ll_income3);

        layout_question = bindSource.findViewById(R.id.layout_question);
    }

    @Override
    public void onGetTaskDailyIncome(TaskDailyIncome data) {

        // Each figure falls back to the literal "0" when it is zero or negative; for example, a
        // bonusPointAward of 0 shows "0" and never reaches formatAmountWithDot. The two amount
        // values are formatted, while goldPeasAward is shown as its plain number.
        if (data.bonusPointAward > 0) {
            tv_redpoint_value.setText(StringUtil.formatAmountWithDot(data.bonusPointAward) + "");
        } else {
            tv_redpoint_value.setText("0");
        }

        if (data.cashIncome > 0) {
            tv_jf_value.setText(StringUtil.formatAmountWithDot(data.cashIncome) + "");
        } else {
            tv_jf_value.setText("0");
        }

        if (data.goldPeasAward > 0) {
            tv_md_value.setText(data.goldPeasAward + "");
        } else {
            tv_md_value.setText("0");
        }
    }
}
