/*
 * Binds task list rows for three view types that share one row layout. Each TaskItem becomes an
 * action button label and colour, a title, an optional description, a reward line and an icon. The
 * button state depends on both the item's isReceive status and the row's view type. taskKey
 * singles out the sign-in, tipping and official-shopping tasks, and type 1 rows are treated as
 * daily tasks.
 */
package com.veltaza.module_mine.ui.task;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_mine.R;

import java.util.List;

public class TaskItemAdapter extends BaseMultiItemQuickAdapter<TaskItem, BaseViewHolder> implements IRefreshAdapter<TaskItem> {

    public TaskItemAdapter(List<TaskItem> data) {
        super(data);
        // Types 1, 2 and 3 are all registered to the same layout, so they differ only in the text
        // and colours that convert sets.
        addItemType(1, R.layout.fragment_task_daily_item);
        addItemType(2, R.layout.fragment_task_daily_item);
        addItemType(3, R.layout.fragment_task_daily_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskItem curItem) {
        // 0 表示为未完成  1 - 已完成 2- 已领取 4 - 可领取
        int itemType = holder.getItemViewType();
        // A view type outside 1 to 3 falls through the switch, and its row is left unbound.
        switch (itemType) {
            case 1:
            case 2:
            case 3:
                UIShapeTextView tv_go = holder.getView(R.id.tv_go);
                // Status 1 means done: daily rows read "come back tomorrow" and other rows read
                // "completed", both with a grey button.
                if (curItem.isReceive == 1) {
                    if (1 == itemType) {
                        tv_go.setText("明日再来");
                    } else {
                        tv_go.setText("已完成");
                    }
                    // 已完成
                    tv_go.setGradientColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
                } else if (curItem.isReceive == 4) {
                    tv_go.setText("领取");
                    // 领取
                    tv_go.setGradientColor(Color.parseColor("#FA5946"), Color.parseColor("#FF256F"));
                } else {
                    // Only statuses 0 and 2 are handled in this branch, so any other value leaves
                    // the button text and colour as they were last bound on this recycled view.
                    if (curItem.isReceive == 0) {
                        if (1 == itemType) {
                            // For an unfinished daily task, sign-in reads "come back tomorrow" in
                            // grey and tipping shows its count, so finalCount 3 gives "已打赏3次".
                            // Every other key gets the yellow-to-orange "go" button.
                            if ("login".equals(curItem.taskKey)) {
                                tv_go.setText("明日再来");
                                // 每日签到
                                tv_go.setGradientColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
                            } else if ("gift".equals(curItem.taskKey)) {
                                tv_go.setText("已打赏" + curItem.finalCount + "次");
                                tv_go.setGradientColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
                            } else {
                                tv_go.setText("前往");
                                tv_go.setGradientColor(Color.parseColor("#FFDD0C"), Color.parseColor("#FF9C05"));
                            }
                        } else if (3 == itemType) {
                            // Unfinished type 3 rows show a grey claim button, while status 4
                            // shows the same label in red-pink.
                            tv_go.setText("领取");
                            tv_go.setGradientColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
                        } else {
                            tv_go.setText("去完成");
                            tv_go.setGradientColor(Color.parseColor("#FFDD0C"), Color.parseColor("#FF9C05"));
                        }

                    } else if (curItem.isReceive == 2) {
                        tv_go.setText("已领取");
                        tv_go.setGradientColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"));
                    }
                }

                // 每日任务显示 taskTitle，其余显示 taskName
                if (1 == itemType) {
                    holder.setText(R.id.tv_video, curItem.taskTitle);
                } else {
                    holder.setText(R.id.tv_video, curItem.taskName);
                }

                // 额外判断官方购店铺
                boolean isOffcialShopingTask = "officialShopping".equals(curItem.taskKey);
                // Type 3 rows and the official-shopping task always hide the description line;
                // other rows hide it only when taskDesc is empty.
                if (3 == itemType || isOffcialShopingTask) {
                    holder.setGone(R.id.tv_video_desc, true);
                } else {
                    holder.setGone(R.id.tv_video_desc, TextUtils.isEmpty(curItem.taskDesc));
                }
                // 官方购，以服务端返回为标准
                holder.setText(R.id.tv_video_desc, curItem.taskDesc);


                // For official shopping the reward line repeats taskDesc. Otherwise the "" +
                // prefix turns awardDesc into text, so a null awardDesc shows as "null".
                holder.setText(R.id.tv_result, (isOffcialShopingTask ? curItem.taskDesc : ("" + curItem.awardDesc)));
                ImageView iv_video = holder.getView(R.id.iv_video);
                // Loads taskIcon into the icon view, passing the video icon drawable to the loader
                // as well.
                ImageLoaderUtil.loadImg(iv_video, curItem.taskIcon, R.drawable.icon_miaodou_video);
                break;
        }
    }

}
