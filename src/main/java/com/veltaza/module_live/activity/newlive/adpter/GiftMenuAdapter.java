/*
 * Binds one page of gift cells, each with an icon, a title, a price or count label, a selection
 * highlight, and a download and level-lock overlay. Selection is tracked by gift id: a click
 * stores the id, redraws every cell and reports the gift and page to the OnSelectPositionCallBack.
 * Clicking a cell still dimmed for download first tries to register its effect file with
 * GiftEngine, or else asks for a re-download. Progress updates arrive as payload 1 and redraw only
 * the overlay, through updateDownloadProgress, which the full bind also calls at its end.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.torrelia.aliyun_player.base.widget.CircleProgressBar;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_live.R;

import java.io.File;
import java.util.List;

/**
 * 送礼
 */
public class GiftMenuAdapter extends BaseQuickAdapter<GiftEntity, BaseViewHolder> {

    /**
     * page is only passed back in onSelect; selectGiftId seeds the highlight so a freshly bound
     * page marks a gift chosen on another page.
     */
    public GiftMenuAdapter(String selectGiftId, int page) {
        super(R.layout.item_gift_menu);
        this.selectGiftId = selectGiftId;
        this.page = page;
    }

    private int selfLevel;
    private int page;

    public void setSelfLevel(int selfLevel) {
        this.selfLevel = selfLevel;
    }

    private int selectPosition = -1;
    /**
     * canReward only dims cells and gates clicks; it never removes gifts from the grid.
     */
    private boolean canReward = true;
    private String selectGiftId = "-1";

    public void setCanReward(boolean canReward) {
        this.canReward = canReward;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftEntity munueEntity) {
        if (munueEntity == null) {
            return;
        }
        boolean isSendItem = "xx".equals(munueEntity.getGiftId());
        View ll_bg = baseViewHolder.getView(R.id.ll_bg);
        ImageView iv_menu = baseViewHolder.getView(R.id.iv_menu);
        // Alpha is reset first because holders are recycled, and a previous gift may have left the
        // cell dimmed.
        ll_bg.setAlpha(1f);
        // The xx cell uses a fixed local icon and is never dimmed by canReward; other cells fade
        // to 0.3 when rewards are off.
        if (isSendItem) {
            ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_menu), R.mipmap.icon_send_red_packet);
        } else {
            if (canReward) {
                ll_bg.setAlpha(1f);
            } else {
                ll_bg.setAlpha(0.3f);
            }
            ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_menu), ImageSpecUtil.getThumbNail(munueEntity.getImage()), R.mipmap.gift_loading_ic);
        }
        baseViewHolder.setText(R.id.tv_menu_title, munueEntity.getName());
        // The price label is made visible and emptied first, so each branch below sets only what
        // it needs.
        baseViewHolder.setVisible(R.id.tv_menu_price, true);
        baseViewHolder.setText(R.id.tv_menu_price, "");
        // Anchor entities show orderNum with a count unit, and only when a price exists; other
        // entities show the price with a currency unit. The one exception is position 0 with type
        // 0 outside short video, where the title is replaced and the price label is hidden.
        if (munueEntity.getGiftPosition() == 0 && munueEntity.getGiftType() == 0) {
            if (munueEntity.isShortVideo()) {
                if (munueEntity.isAnchor()) {
                    if (munueEntity.getPrice() != null)
                        baseViewHolder.setText(R.id.tv_menu_price, "" + munueEntity.getOrderNum() + "个");
                } else {
                    baseViewHolder.setText(R.id.tv_menu_price, munueEntity.getPrice() + "秒豆");
                }
            } else {
                baseViewHolder.setText(R.id.tv_menu_title, "发红包");
                baseViewHolder.setVisible(R.id.tv_menu_price, false);
            }
        } else {
            if (munueEntity.isAnchor()) {
                if (munueEntity.getPrice() != null)
                    baseViewHolder.setText(R.id.tv_menu_price, "" + munueEntity.getOrderNum() + "个");
            } else {
                baseViewHolder.setText(R.id.tv_menu_price, munueEntity.getPrice() + "秒豆");
            }
        }

        // The comparison is by gift id, not position, so the highlight holds across pages and
        // after the data is reordered.
        if (selectGiftId.equals(munueEntity.getGiftId())) {
            ll_bg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_gift_bg));
        } else {
            ll_bg.setBackground(null);
        }

        ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes on when rewards are on or the entity is an anchor, and also for
                // short-video gifts or for position 0 with type 0; every other case shows a toast
                // and stops.
                if (canReward || munueEntity.isAnchor()) {
                } else {
                    if (munueEntity.isShortVideo()) {

                    } else {
                        if (munueEntity.getGiftPosition() == 0 && munueEntity.getGiftType() == 0) {

                        } else {
                            ToastUtils.showShort("该直播间不支持打赏");
                            return;
                        }
                    }
                }

                // iv_menu alpha is set only by updateDownloadProgress, and once the level is met
                // it is below 1 only while the effect file is neither finished nor at 100%. If the
                // download has finished since that bind, the local file path and size are written
                // onto the list item and the item is registered with GiftEngine. Otherwise a
                // re-download is requested and the click ends without selecting.
                if (iv_menu.getAlpha() < 1f && selfLevel >= munueEntity.getLevel()) {
                    if (!munueEntity.isDownloadFinish()) {
                        ToastUtils.showShort("礼物资源下载中，请稍后再试");
                        GiftEngine.getInstance().reDownload(munueEntity);
                        return;
                    }
                    File localFile = FileFactory.getLocalFile(getContext(), munueEntity.getEffectsFileUrl());
                    getData().get(baseViewHolder.getLayoutPosition()).setEffectsFilePath(localFile.getAbsolutePath());
                    getData().get(baseViewHolder.getLayoutPosition()).setEffectsFileSize(localFile.length());
                    GiftEngine.getInstance().insertGiftByGiftId(munueEntity.getGiftId(), getData().get(baseViewHolder.getLayoutPosition()));
                }
                // The highlight is set directly for instant feedback, then notifyDataSetChanged
                // rebinds every cell so the old highlight clears through the id check in convert.
                ll_bg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_gift_bg));
                selectPosition = baseViewHolder.getLayoutPosition();
                selectGiftId = munueEntity.getGiftId();
                notifyDataSetChanged();
                if (onSelectPositionCallBack != null)
                    onSelectPositionCallBack.onSelect(munueEntity, selectPosition, page);
            }
        });
        updateDownloadProgress(baseViewHolder, munueEntity);
    }


    // 表明通过payload来更新下载进度，否则为全项刷新
    public static final int ITEM_UPDATE_DOWNLOAD_PROGRESS = 1;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is read and it
        // must be an Integer: 1 redraws the download overlay, and any other value changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int w = (int) payloads.get(0);
            switch (w) {
                case ITEM_UPDATE_DOWNLOAD_PROGRESS:
                    // 更新下载进度
                    updateDownloadProgress(holder, getItem(position));
                    break;

            }
        }
    }

    private void updateDownloadProgress(BaseViewHolder holder, GiftEntity item) {

        // The lock icon and level label start hidden on every call, so only the branches below
        // that need them show them again.
        ImageView iv_gift_lock = holder.getView(R.id.iv_gift_lock);
        TextView tv_level = holder.getView(R.id.tv_level);
        iv_gift_lock.setVisibility(View.GONE);
        tv_level.setVisibility(View.GONE);

        ImageView iv_menu = holder.getView(R.id.iv_menu);
        TextView tv_menu_price = holder.getView(R.id.tv_menu_price);
        TextView tv_menu_title = holder.getView(R.id.tv_menu_title);


        CircleProgressBar pg_download = holder.getView(R.id.pg_download);
        UIShapeRelativeLayout rl_downLoad_bg = holder.getView(R.id.rl_downLoad_bg);

        pg_download.isFilled(true);


        // With no effect URL, a finished download or progress 100, the overlay is hidden and the
        // cell is dimmed and locked only by level. Any other progress keeps the cell dimmed
        // whatever the level.
        if (!TextUtils.isEmpty(item.getEffectsFileUrl())) {
            if (item.isDownloadFinish()) {
                rl_downLoad_bg.setVisibility(View.GONE);
                if (selfLevel >= item.getLevel()) {
                    iv_menu.setAlpha(1f);
                    tv_menu_price.setAlpha(1f);
                    tv_menu_title.setAlpha(1f);
                } else {
                    iv_menu.setAlpha(0.3f);
                    tv_menu_price.setAlpha(0.3f);
                    tv_menu_title.setAlpha(0.3f);
                    iv_gift_lock.setVisibility(View.VISIBLE);
                    tv_level.setVisibility(View.VISIBLE);
                    tv_level.setText("Lv." + item.getLevel() + "解锁");
                }
            } else {
                if (item.getProgress() == 100) {
                    rl_downLoad_bg.setVisibility(View.GONE);
                    if (selfLevel >= item.getLevel()) {
                        iv_menu.setAlpha(1f);
                        tv_menu_price.setAlpha(1f);
                        tv_menu_title.setAlpha(1f);
                    } else {
                        iv_menu.setAlpha(0.3f);
                        tv_menu_price.setAlpha(0.3f);
                        tv_menu_title.setAlpha(0.3f);
                        iv_gift_lock.setVisibility(View.VISIBLE);
                        tv_level.setVisibility(View.VISIBLE);
                        tv_level.setText("Lv." + item.getLevel() + "解锁");
                    }
                } else {
                    // Progress 0 hides the overlay, while other values show it with the bar at
                    // that value. Example: progress 40 with selfLevel 3 and gift level 5 shows the
                    // overlay at 40, dims the cell and adds the lock and level label.
                    if (item.getProgress() == 0) {
                        rl_downLoad_bg.setVisibility(View.GONE);
                    } else {
                        rl_downLoad_bg.setVisibility(View.VISIBLE);
                    }
                    pg_download.setProgress(item.getProgress());
                    iv_menu.setAlpha(0.3f);
                    tv_menu_price.setAlpha(0.3f);
                    tv_menu_title.setAlpha(0.3f);
                    if (selfLevel < item.getLevel()) {
                        iv_gift_lock.setVisibility(View.VISIBLE);
                        tv_level.setVisibility(View.VISIBLE);
                        tv_level.setText("Lv." + item.getLevel() + "解锁");
                    }
                }
            }
        } else {
            rl_downLoad_bg.setVisibility(View.GONE);
            if (selfLevel >= item.getLevel()) {
                iv_menu.setAlpha(1f);
                tv_menu_price.setAlpha(1f);
                tv_menu_title.setAlpha(1f);
            } else {
                iv_menu.setAlpha(0.3f);
                tv_menu_price.setAlpha(0.3f);
                tv_menu_title.setAlpha(0.3f);
                iv_gift_lock.setVisibility(View.VISIBLE);
                tv_level.setVisibility(View.VISIBLE);
                tv_level.setText("Lv." + item.getLevel() + "解锁");
            }
        }
    }


    /**
     * page is the value given to the constructor.
     */
    public interface OnSelectPositionCallBack {
        void onSelect(GiftEntity data, int position,int page);
    }

    public void setOnSelectPositionCallBack(OnSelectPositionCallBack onSelectPositionCallBack) {
        this.onSelectPositionCallBack = onSelectPositionCallBack;
    }

    private OnSelectPositionCallBack onSelectPositionCallBack;
}
