/*
 * Builds a filter panel of four tab rows from layout_search_video_type and reports the chosen
 * filters or a cancel to one listener. init inflates the layout, wires each MagicIndicator row
 * through initRow, hooks the cancel and OK buttons, and only then attaches the inflated view.
 * Every row writes its current pick into a shared four-slot array from its title callbacks, and OK
 * copies that array, slot by slot, into a SearchVideoParm.
 */
package com.veltaza.torrelia.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm;
import com.veltaza.torrelia.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The video search's filter panel, beside LiveSelectView and UserSelectView: four tab rows (sort,
 * release time, range, duration). Each row's pick is kept as its index in text, null for the first
 * tab ("不限" / the default order); OK hands them to the listener as a SearchVideoParm.
 */
public class VideoSelectView extends LinearLayout {
    /**
     * Tab order matters: a tab's position in its list is the number stored as its pick.
     */
    private final List<String> mDataSort = Arrays.asList("综合排序", "最新发布", "最多播放");
    private final List<String> mDataTime = Arrays.asList("不限", "一天内", "一周内", "半年内");
    private final List<String> mDataRange = Arrays.asList("不限", "我关注的", "我的好友");
    private final List<String> mDataDuration = Arrays.asList("不限", "1分钟以下", "1-5分钟", "5分钟以上");

    /**
     * One slot per row: sort 0, time 1, range 2, duration 3, matching the row numbers passed to
     * initRow and the order OK reads them in. Slots start as null, so a row never touched is
     * reported the same as one left on its first tab.
     */
    private final String[] picks = new String[4];
    private View contentView;
    /**
     * Set directly or through setOnItemClickListener; while null, both buttons do nothing.
     */
    public OnItemClickListener listener;

    public VideoSelectView(Context context) {
        super(context);
        init(context);
    }

    public VideoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without attaching, so the findViewById calls below search this view alone; it
        // joins the panel at the end of init.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_search_video_type, this, false);
        initRow(R.id.magicSort, mDataSort, 0);
        initRow(R.id.magicTime, mDataTime, 1);
        initRow(R.id.magicRange, mDataRange, 2);
        initRow(R.id.magicDuration, mDataDuration, 3);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        // The parameter object is built fresh on each tap from whatever the rows hold at that
        // moment.
        contentView.findViewById(R.id.tvOk).setOnClickListener(v -> {
            if (listener != null) {
                SearchVideoParm parm = new SearchVideoParm();
                parm.setSort(picks[0]);
                parm.setReleaseTime(picks[1]);
                parm.setRange(picks[2]);
                parm.setDuration(picks[3]);
                listener.onItemClick(parm);
            }
        });
        addView(contentView);
    }

    /**
     * Gives the indicator with id indicatorId one title per entry in titles, and records taps into
     * picks[row].
     */
    private void initRow(int indicatorId, List<String> titles, int row) {
        MagicIndicator magicIndicator = contentView.findViewById(indicatorId);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title wraps item_video_tab_select; its text stays white in both states and
                // only the background tells selected from unselected.
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(titles.get(index));
                titleView.setContentView(customLayout);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.WHITE);
                        titleText.setBackground(getResources().getDrawable(R.drawable.shape_tab_video_conner));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.WHITE);
                        titleText.setBackground(getResources().getDrawable(R.drawable.shape_tab_video_conner_un));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    // The only place picks is written, so a pick is recorded only when the
                    // navigator reports this tab entered. Example: entering the third duration tab
                    // (index 2) stores "2" in picks[3]; entering index 0 stores null.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        picks[row] = index == 0 ? null : "" + index;
                    }
                });
                // There is no pager behind these rows, so a tap feeds the indicator a page
                // selection and a zero-offset scroll itself; the scroll is what drives the enter
                // and selected callbacks above.
                titleView.setOnClickListener(v -> {
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0, 0);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected background is the only mark.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchVideoParm videoParm);

        void onCancelClick();
    }
}
