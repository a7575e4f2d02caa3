/*
 * Drives a four-tab header in a LinearLayout from one shared instance. initTab inflates the tabs;
 * clicks go through chageView and pager changes through onPageSelected, and both paths restyle
 * every tab and tell the listener which tab was left and which was chosen. A tab's position equals
 * its child index, and currentPos decides reselect versus switch. The container and listener are
 * dropped while the container is detached and restored when it reattaches.
 */
package com.veltaza.torrelia.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltaza.torrelia.R;

public class TabControlUtils {
    /**
     * A single eager instance, so only the most recent container and listener are active.
     */
    private static final TabControlUtils singleton = new TabControlUtils();
    private OnMyTabSelectedListener listener;
    private LinearLayout viewGroup;
    /**
     * Starts at 2 because initTab draws tab 2 with its selected icon and arrow. It must keep
     * matching whichever tab is drawn as selected.
     */
    private int currentPos = 2;
    private TabControlUtils() {
    }

    public static TabControlUtils getInstance() {
        return singleton;
    }

    public TabControlUtils initTab(Context context, LinearLayout container) {
        viewGroup = container;
        // When the active container leaves the window, the singleton releases it and its listener,
        // stashing the listener locally. On reattach both return only if no other container has
        // taken over. Each initTab call adds one more such listener.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private OnMyTabSelectedListener saved;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (viewGroup == null && saved != null) {
                    viewGroup = container;
                    listener = saved;
                    saved = null;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (viewGroup == container) {
                    saved = listener;
                    viewGroup = null;
                    listener = null;
                }
            }
        });
        // selectedView reads children 0 to 3 as the tabs, so these four must be the container's
        // first children.
        for (int i = 0; i < 4; i++) {
            View tab = View.inflate(context, R.layout.view_video_tab_title, null);
            ImageView ivContent = tab.findViewById(R.id.ivContent);
            tab.setOnClickListener((v)->chageView(v));
            switch (i) {
                case 0:
                    ivContent.setImageResource(R.drawable.ic_video_title_gaunzhu2);
                    break;
                case 1:
                    ivContent.setImageResource(R.drawable.ic_video_title_fufeishipin2);
                    break;
                case 2:
                    ImageView iv_arrow = tab.findViewById(R.id.iv_arrow);
                    ivContent.setImageResource(R.drawable.ic_video_title_tuijian);
                    iv_arrow.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivContent.setImageResource(R.drawable.ic_video_title_zhibo2);
                    break;
            }
            container.addView(tab);
        }
        return this;
    }

    private void chageView(View view) {
        LinearLayout parent = (LinearLayout) view.getParent();
        // The position comes from the tab's place in its parent, so reordering children changes
        // the index reported.
        int index=parent.indexOfChild(view);
        // Tapping the current tab only fires onTabReselected and restyles nothing.
        if(currentPos==index){
            if(null!=listener)
                listener.onTabReselected(index);
            return;
        }
        // Unselected receives the old currentPos before it is overwritten at the end. Going from 2
        // to 0, the listener sees onTabUnselected(2), then onTabSelected(0).
        listener.onTabUnselected(currentPos);
        listener.onTabSelected(index);
        Log.e("TAG", "onClick: " + parent.indexOfChild(view));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            ImageView iv_arrow = childView.findViewById(R.id.iv_arrow);
            ImageView ivContent = childView.findViewById(R.id.ivContent);
            // The chosen tab gets its bright icon. Its arrow shows on tab 2, hides on tabs 1 and
            // 3, and on tab 0 follows tabFollowArrowHide. Every other tab loses its arrow and gets
            // its dim icon.
            if (i == parent.indexOfChild(view)) {
                switch (i) {
                    case 0:
                        ivContent.setImageResource(R.drawable.ic_video_title_gaunzhu);
                        if(tabFollowArrowHide){
                            iv_arrow.setVisibility(View.GONE);
                        }else {
                            iv_arrow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        ivContent.setImageResource(R.drawable.ic_video_title_fufeishipin);
                        iv_arrow.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv_arrow.setVisibility(View.VISIBLE);
                        ivContent.setImageResource(R.drawable.ic_video_title_tuijian);
                        break;
                    case 3:
                        ivContent.setImageResource(R.drawable.ic_video_title_zhibo);
                        iv_arrow.setVisibility(View.GONE);
                        break;
                }
            } else {
                iv_arrow.setVisibility(View.GONE);
                switch (i) {
                    case 0:
                        ivContent.setImageResource(R.drawable.ic_video_title_gaunzhu2);
                        break;
                    case 1:
                        ivContent.setImageResource(R.drawable.ic_video_title_fufeishipin2);
                        break;
                    case 2:
                        ivContent.setImageResource(R.drawable.ic_video_title_tuijian2);
                        break;
                    case 3:
                        ivContent.setImageResource(R.drawable.ic_video_title_zhibo2);
                        break;
                }

            }
        }

        currentPos=index;

    }


    public void addOnMyTabSelectedListener(OnMyTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Pager path: unlike a click, there is no reselect check, so passing the current position
     * fires onTabUnselected and onTabSelected for the same index.
     */
    public void onPageSelected(int position) {
        selectedView(position);
    }

    private void selectedView(int position) {
        listener.onTabUnselected(currentPos);
        listener.onTabSelected(position);

        // Restyles the same way as chageView, but reads children of the container held since
        // initTab, so it needs initTab first and the container attached.
        for (int i = 0; i < 4; i++) {
            View childView = viewGroup.getChildAt(i);
            ImageView iv_arrow = childView.findViewById(R.id.iv_arrow);
            ImageView ivContent = childView.findViewById(R.id.ivContent);
            if (i == position) {
                switch (i) {
                    case 0:
                        ivContent.setImageResource(R.drawable.ic_video_title_gaunzhu);
                        if(tabFollowArrowHide){
                            iv_arrow.setVisibility(View.GONE);
                        }else {
                            iv_arrow.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        ivContent.setImageResource(R.drawable.ic_video_title_fufeishipin);
                        iv_arrow.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv_arrow.setVisibility(View.VISIBLE);
                        ivContent.setImageResource(R.drawable.ic_video_title_tuijian);
                        break;
                    case 3:
                        ivContent.setImageResource(R.drawable.ic_video_title_zhibo);
                        iv_arrow.setVisibility(View.GONE);
                        break;
                }
            } else {
                iv_arrow.setVisibility(View.GONE);
                switch (i) {
                    case 0:
                        ivContent.setImageResource(R.drawable.ic_video_title_gaunzhu2);
                        break;
                    case 1:
                        ivContent.setImageResource(R.drawable.ic_video_title_fufeishipin2);
                        break;
                    case 2:
                        ivContent.setImageResource(R.drawable.ic_video_title_tuijian2);
                        break;
                    case 3:
                        ivContent.setImageResource(R.drawable.ic_video_title_zhibo2);
                        break;
                }

            }
        }
        currentPos=position;

    }


    /**
     * Only swaps the arrow image between up and down; its visibility is left unchanged.
     */
    public void changArrow(int pos, boolean  isTop){
        View view = viewGroup.getChildAt(pos);
        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        if(isTop){
            iv_arrow.setImageResource(R.drawable.icon_arrow_up_video);
        }else {
            iv_arrow.setImageResource(R.drawable.icon_arrow_down_video);
        }

    }
    private boolean tabFollowArrowHide=false;

    /**
     * The flag is kept for later restyles of tab 0 and is also applied now to the arrow at pos,
     * whether or not that tab is selected.
     */
    public void setTabFollowArrowHide(int pos, boolean tabFollowArrowHide) {
        this.tabFollowArrowHide = tabFollowArrowHide;
        View view = viewGroup.getChildAt(pos);
        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        if (tabFollowArrowHide){
            iv_arrow.setVisibility(View.GONE);
        }else {
            iv_arrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes only the index, with no restyle and no listener calls, so the icons keep showing the
     * old tab until the next switch.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * Positions run from 0 to 3. A switch calls onTabUnselected for the old tab before
     * onTabSelected for the new one.
     */
    public interface OnMyTabSelectedListener {
        void onTabReselected(int position);

        void onTabSelected(int position);

        void onTabUnselected(int position);
    }

}
