/*
 * Lays out three rows of selectable filter titles using MagicIndicator navigators: sort order,
 * type and search range. Each title writes a code into its row's shared field (sort, anchorType or
 * searchRange) from the onEnter callback. Each field therefore holds the code of the title most
 * recently entered in its row, or "" before any. A title tap drives the row's indicator directly
 * through onPageSelected and onPageScrolled, with no ViewPager involved. OK hands the three
 * current codes to the registered OnItemClickListener and Cancel calls onCancelClick; with no
 * listener set, both do nothing.
 */
package com.veltaza.torrelia.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.torrelia.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Every constructor goes through init, so the content view is inflated and added however the view
 * is created, from code or from XML.
 */
public class LiveSelectView extends LinearLayout {

    private String TAG = "VideoSelectView";

    /**
     * Titles of the sort row; initTabSort's onEnter maps their indexes 0, 1 and 2 to the codes "",
     * "0" and "1".
     */
    private List<String> mDataSort = Arrays.asList("综合排序", "在线人数", "主播粉丝数");
    /**
     * Titles of the type row; they feed anchorType, with indexes 0 to 3 mapped to "", "0", "1" and
     * "3".
     */
    private List<String> mDataTime = Arrays.asList("不限", "社交直播", "带货直播", "付费直播");
    /**
     * Titles of the range row; they feed searchRange, with indexes 0 to 2 mapped to "", "0" and
     * "1".
     */
    private List<String> mDataRange = Arrays.asList("不限", "我关注的", "我的好友");
    /**
     * Current filter codes. The empty string is both the code of each row's first title and the
     * starting value, so an untouched row reports the same as choosing its first title.
     */
    private String anchorType = "";
    private String sort = "";
    private String searchRange = "";

    private Context context;
    private LayoutInflater inflater;

    public LiveSelectView(Context context) {
        super(context);
        init(context);
    }

    public LiveSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * May be null; both button handlers check it before calling.
     */
    public OnItemClickListener listener;

    /**
     * Set in init. tvCancel and tvOk are looked up inside contentView before it is attached to
     * this layout.
     */
    View contentView, tvCancel, tvOk;

    /**
     * Inflates with attachToRoot false and adds contentView explicitly at the end, so the lookups
     * and row setups run on the detached tree first. The three row setups must come after
     * contentView is assigned, because each finds its MagicIndicator inside it.
     */
    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.layout_search_live_type, this, false);
        tvCancel = contentView.findViewById(R.id.tvCancel);
        tvOk = contentView.findViewById(R.id.tvOk);
        initTabSort();
        initTabType();
        initTabRange();

        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        // Reports whatever codes the rows last entered. For example, after tapping the second sort
        // title and the fourth type title with range untouched, it passes anchorType "3", sort "0"
        // and searchRange "".
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(anchorType, sort, searchRange);
            }
        });
        addView(contentView);
    }

    /**
     * Builds the sort row. The adapter creates one title view per entry in mDataSort, each
     * inflated from the shared item layout.
     */
    private void initTabSort() {
        MagicIndicator magicIndicator = contentView.findViewById(R.id.magicSort);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataSort.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated with a null parent, so the layout_* attributes on the item layout's
                // root are not applied to it.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(mDataSort.get(index));
                // load custom layout
                commonPagerTitleView.setContentView(customLayout);

                // Selection state only swaps the rounded background drawable; the text stays white
                // in both states.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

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
                        // Only logs the index; leaving a title does not clear the row's code.
                        Log.e(TAG , "onLeave: "+index);
                    }

                    // The row's code is written here rather than in onSelected. Any index above 2
                    // would leave sort unchanged, and this row has exactly three titles.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        Log.e(TAG , "onEnter: "+index);
                        if (index == 0) {
                            sort = "";
                        } else if (index == 1) {
                            sort = "0";
                        } else if (index == 2) {
                            sort = "1";
                        }
                    }
                });
                // The tap feeds the indicator the same onPageSelected and zero-offset
                // onPageScrolled calls a pager would send when settling on this index. These calls
                // are what move the selection and fire the listener above.
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the row without an indicator, so selection shows only
                // through the title backgrounds.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return null;
            }
        });
        // Attaching the navigator makes the MagicIndicator host the title views the adapter
        // builds.
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Same structure as initTabSort, but reads mDataTime and writes anchorType.
     */
    private void initTabType() {
        MagicIndicator magicIndicator = contentView.findViewById(R.id.magicType);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataTime.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(mDataTime.get(index));
                // load custom layout
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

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
                        Log.e(TAG , "onLeave: "+index);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Four titles map to "", "0", "1" and "3": tapping the last title (index
                        // 3) sets anchorType to "3", not "2".
                        if (index == 0) {
                            anchorType = "";
                        } else if (index == 1) {
                            anchorType = "0";
                        } else if (index == 2) {
                            anchorType = "1";
                        } else if (index == 3) {
                            anchorType = "3";
                        }
                    }
                });
                // Same direct drive of the indicator as in the sort row.
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Same structure again, reading mDataRange and writing searchRange.
     */
    private void initTabRange() {
        MagicIndicator magicIndicator = contentView.findViewById(R.id.magicRange);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataRange.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(mDataRange.get(index));
                // load custom layout
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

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
                        Log.e(TAG , "onLeave: "+index);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Index 0 resets searchRange to ""; indexes 1 and 2 give "0" and "1".
                        if (index == 0) {
                            searchRange = "";
                        } else if (index == 1) {
                            searchRange = "0";
                        } else if (index == 2) {
                            searchRange = "1";
                        }
                    }
                });
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    }

    /**
     * Replaces any earlier listener; passing null makes both buttons do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Arguments arrive in the order anchorType, sort, searchRange, which differs from the
         * order the rows are built in init (sort, type, range).
         */
        void onItemClick(String anchorType, String sort, String searchRange);
        void onCancelClick();
    }

}
