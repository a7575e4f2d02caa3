/*
 * Builds a filter panel from an inflated layout that holds three rows of selectable chips plus a
 * cancel and an OK button. Each row is a MagicIndicator driven by a CommonNavigator, whose adapter
 * makes one title view per entry of its list. Choosing an entry writes its position into one of
 * three string fields: null for the first entry, the decimal index otherwise. OK passes the three
 * fields to the registered listener and cancel only calls onCancelClick, so the view itself runs
 * no search.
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

public class UserSelectView extends LinearLayout {
  private String TAG = "VideoSelectView";

  private Context context;
  View contentView;

  /**
   * Labels for the three rows, with mDataDuration feeding the search area row. Only the count and
   * order of the labels reach the listener, as a row index, never as text.
   */
  private List<String> mDataSort = Arrays.asList("综合排序", "我关注的优先", "粉丝量多的");
  private List<String> mDataTime = Arrays.asList("不限", "一天内", "一个月内", "半年内");
  private List<String> mDataDuration = Arrays.asList("不限", "我的好友", "最近看过", "还未看过");


  /**
   * Results of the sort, active time and search area rows. They start null and stay null until an
   * onEnter callback writes them.
   */
  private String groupBy;
  private String activeTime;
  private String searchArea;

  public UserSelectView(Context context) {
    super(context);
    init(context);
  }

  public UserSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public UserSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  View tvCancel;
  View tvOk;
  private LayoutInflater inflater;

  /**
   * Order matters here: context and contentView must be set before the three initTab methods look
   * up their indicators in contentView. The layout is inflated with attachToRoot false, which
   * still gives its root layout params from this view, and it is attached only by the final
   * addView.
   */
  private void init(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    contentView = inflater.inflate(R.layout.layout_search_user_type, this, false);

    tvCancel = contentView.findViewById(R.id.tvCancel);
    tvOk = contentView.findViewById(R.id.tvOk);

    initTabSort();
    initTabTime();
    initTabDuration();
    tvCancel.setOnClickListener(v -> {
      if (listener != null) {
        listener.onCancelClick();
      }
    });
    // Sends the current field values. If no onEnter has fired yet, OK reports null, null, null.
    tvOk.setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemClick(groupBy, activeTime, searchArea);
      }
    });
    addView(contentView);
  }

  /**
   * 初始化排序
   */
  private void initTabSort() {
    // The adapter tells the navigator how many titles this row has and builds one title view per
    // index, each bound to the matching label.
    MagicIndicator magicIndicator = (MagicIndicator) contentView.findViewById(R.id.magicSort);
    CommonNavigator commonNavigator = new CommonNavigator(context);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mDataSort.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
        TextView titleText = customLayout.findViewById(R.id.title_text);
        titleText.setText(mDataSort.get(index));
        commonPagerTitleView.setContentView(customLayout);
        // Both states keep white text and differ only in the background drawable, so the chip
        // background is the only visible sign of the choice.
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
            Log.e(TAG, "onLeave: " + index);
          }

          // The index used here is the navigator's callback argument, which shadows the title's
          // own final index. Example: entering the second sort entry gives index 1, so groupBy
          // becomes the string 1; entering the first entry sets it back to null.
          @Override
          public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            Log.e(TAG, "onEnter: " + index);
            if (index == 0) {
              groupBy = null;
            } else {
              groupBy = "" + index;
            }

          }
        });
        // Feeds the indicator a selected event and a zero-offset scroll for this title's index, so
        // a tap moves the selection the same way a swipe would.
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
   * 初始化活跃时间
   */
  private void initTabTime() {
    // Same construction as the sort row, here for the active time row. Its four entries leave
    // activeTime as null or one of the strings 1 to 3.
    MagicIndicator magicIndicator = (MagicIndicator) contentView.findViewById(R.id.magicTime);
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
            Log.e(TAG, "onLeave: " + index);
          }

          @Override
          public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            Log.e(TAG, "onEnter: " + index);
            // Example: tapping the third entry, index 2, leaves activeTime as the string 2.
            if (index == 0) {
              activeTime = null;
            } else {
              activeTime = "" + index;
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
   * 搜索范围
   */
  private void initTabDuration() {
    // Same construction again for the search area row, which writes searchArea from the four
    // entries of mDataDuration.
    MagicIndicator magicIndicator = (MagicIndicator) contentView.findViewById(R.id.magicDuration);
    CommonNavigator commonNavigator = new CommonNavigator(context);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return mDataDuration.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.item_video_tab_select, null);
        TextView titleText = customLayout.findViewById(R.id.title_text);
        titleText.setText(mDataDuration.get(index));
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
            Log.e(TAG, "onLeave: " + index);

          }

          @Override
          public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            Log.e(TAG, "onEnter: " + index);
            // Index 0 is the first list entry, and it clears the filter to null rather than
            // storing 0.
            if (index == 0) {
              searchArea = null;
            } else {
              searchArea = "" + index;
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
   * Public and null by default. Both buttons check it for null, so clicks before
   * setOnItemClickListener do nothing.
   */
  public OnItemClickListener listener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }


  /**
   * Receives the three row results as decimal index strings or null, in the order sort, active
   * time, search area.
   */
  public interface OnItemClickListener {
    void onItemClick(String groupBy, String activeTime, String searchArea);

    void onCancelClick();
  }
}
