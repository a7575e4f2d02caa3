/*
 * Turns the tabs of a Material TabLayout into custom tab views, one per tag, and keeps their text
 * size and icon in step with selection events. The caller builds it, sets tags and text sizes, and
 * calls setVideoVipCustomView to create the views. It then calls setOnSelectedListener to wire
 * callbacks that read the same size fields and toggle flags. Positions 0 and 3 keep a visible icon
 * that flips between two drawables each time the selected tab is tapped again, and other positions
 * hide theirs when they lose selection.
 */
package com.veltaza.torrelia.wiget;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.torrelia.R;

import java.util.Arrays;
import java.util.List;

public class TabLayoutVipUtil {
    /**
     * Set only by setVideoVipCustomView; until then the selection callbacks leave the text size
     * alone.
     */
    private boolean enableChangeSize = false;
    /**
     * Direction toggle for the position 3 icon, flipped on each reselect and read by onTabSelected
     * when that tab is selected again.
     */
    boolean up = false;
    /**
     * Direction toggle for the position 0 arrow, flipped on each reselect and reset to false by
     * setTabLayoutView.
     */
    boolean upAuthor=false;
    private final TabLayout tabLayout;

    /**
     * Both sizes are passed to TextView.setTextSize(float), so they are in scaled pixels.
     */
    private int unSelectSize = 16;
    private int selectSize = 18;
    /**
     * With these three default entries the loop never reaches index 3, so the position 3 icon is
     * never set up.
     */
    private List<String> tags = Arrays.asList("test", "test", "test");

    private TabLayoutVipUtil(TabLayout tabLayout) {
        this.tabLayout = tabLayout;

    }

    public static TabLayoutVipUtil build(TabLayout tabLayout) {
        return new TabLayoutVipUtil(tabLayout);
    }


    /**
     * Reads tags and both sizes as it runs, so setTags and setTextSizes must be called first. Tabs
     * that already hold a custom view are skipped, so a second call replaces nothing.
     */
    public TabLayoutVipUtil setVideoVipCustomView() {
        enableChangeSize = true;
        ColorStateList tabTextColors = tabLayout.getTabTextColors();
        for (int i = 0; i < tags.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null || tabAt.getCustomView() == null) {//没有自定义View加载自定义View
                View tabItem = View.inflate(tabLayout.getContext(), R.layout.item_video_tab_select_vip, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                tabItem.setLayoutParams(params);
                LinearLayout llSelect=tabItem.findViewById(R.id.llSelect);
                TextView tvTab = tabItem.findViewById(R.id.title_text);
                ImageView imageView = tabItem.findViewById(R.id.iv);

                tvTab.setTextColor(tabTextColors);
                tvTab.setText(tags.get(i));
                if (i==0){
                    tvTab.setTextSize(selectSize);
                }else {
                    tvTab.setTextSize(unSelectSize);
                }

                // Only indices 0 and 3 get an icon here; other items keep whatever image
                // visibility their layout gives them.
                if (i==0){
                    imageView.setImageResource(R.drawable.icon_arrow_down_video);
                    imageView.setVisibility(View.VISIBLE);
                }else if (i==3){
                    imageView.setImageResource(com.veltaza.torrelia.R.drawable.ic_video_vip_def);
                    imageView.setVisibility(View.VISIBLE);
                }
                // A missing tab is appended at the end and is selected only when it is the first,
                // so any existing tabs must fill the indices from 0 with no gaps.
                if (tabAt != null) {
                    tabAt.setCustomView(tabItem);
                } else {
                    tabLayout.addTab(tabLayout.newTab().setCustomView(tabItem), i == 0);
                }
            }
        }
        return this;
    }

    public TabLayoutVipUtil setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }


    /**
     * 设置显示
     *
     * @param position 索引
     */
    public void setTabLayoutView(int position) {
        // Needs a tab at this position that carries the custom view. Restoring the down arrow and
        // clearing upAuthor makes the next reselect of position 0 show the up arrow.
        ImageView imageView = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.icon_arrow_down_video);
        upAuthor=false;
    }

    public TabLayoutVipUtil setTextSizes(int selectSize, int unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /**
     * Each call adds another TabLayout listener. The given listener, which may be null, is told
     * first, and the view updates that follow assume every tab has the custom view with title_text
     * and iv.
     */
    public TabLayoutVipUtil setOnSelectedListener(final OnSelectedListener onSelectedListener) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(tab);
                }
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.title_text);
                ImageView imageView = view.findViewById(R.id.iv);
                if (enableChangeSize) {
                    textView.setTextSize(selectSize);
                }
                if (tab.getPosition()==0){
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_arrow_down_video);
                }
                if(tab.getPosition()==3){
                    if (up){
                        imageView.setImageResource(R.drawable.ic_video_vip_up);
                    }else {
                        imageView.setImageResource(com.veltaza.torrelia.R.drawable.ic_video_vip_down);
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (onSelectedListener != null) {
                    onSelectedListener.onUnselected(tab);
                }

                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.title_text);
                ImageView imageView = view.findViewById(R.id.iv);
                // Positions 0 and 3 switch to their unselected drawables but stay visible; every
                // other position hides its icon.
                if (tab.getPosition()==0){
                    imageView.setImageResource(R.drawable.icon_arrow_down_video_un);
                }else if (tab.getPosition()==3){
                    imageView.setImageResource(R.drawable.ic_video_vip_def);
                }else {
                    imageView.setVisibility(View.GONE);
                }

                if (enableChangeSize) {
                    textView.setTextSize(unSelectSize);


                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (onSelectedListener != null) {
                    onSelectedListener.onReselected(tab);
                }
                View view = tab.getCustomView();
                ImageView imageView = view.findViewById(R.id.iv);
                if (tab.getPosition()==0){
                    // Trace: while upAuthor is false, a reselect shows the up arrow and sets it to
                    // true; the next reselect shows the down arrow and sets it back to false.
                    if (upAuthor){
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.icon_arrow_down_video);
                    }else {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.icon_arrow_up_video);
                    }
                    upAuthor=!upAuthor;
                }
                if(tab.getPosition()==3){
                    if (up){
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_video_vip_down);
                    }else {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_video_vip_up);
                    }
                    up=!up;
                }

            }
        });
        return this;
    }

    /**
     * tab选中状态变化时回调
     */
    public interface OnSelectedListener {
        void onSelected(TabLayout.Tab tab);

        void onUnselected(TabLayout.Tab tab);

        void onReselected(TabLayout.Tab tab);
    }
}
