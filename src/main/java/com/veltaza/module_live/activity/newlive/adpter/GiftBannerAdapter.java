/*
 * Shows gift pages in a banner, where each page is a four-column grid driven by its own
 * GiftMenuAdapter. Every bind creates a new grid adapter seeded with the gift id last selected on
 * any page and with the current level and reward flags, so those settings reach a page on its next
 * bind. A selection inside a grid is passed up to the single OnInnerItemCallBack listener together
 * with the page position. Download progress is pushed to a single cell by looking up the grid last
 * bound for that page.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.model.GiftPageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 礼物
 */
public class GiftBannerAdapter extends BannerAdapter<GiftPageBean, GiftBannerAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public GiftBannerAdapter(List<GiftPageBean> list) {
        super(list);
    }

    private Context mContext;

    /**
     * Copied into each page grid when it is bound; a later change reaches a page only when that
     * page is bound again.
     */
    private int selfLevel;

    public void setSelfLevel(int selfLevel) {
        this.selfLevel = selfLevel;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for building each page's layout manager in onBindView.
        mContext = parent.getContext();
        View otherView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_gift, parent, false);
        return new ViewHolder(otherView);
    }

    private int selectPosition = -1;

    private boolean canReward = true;

    public void setCanReward(boolean canReward) {
        this.canReward = canReward;
    }

    private String selectGiftId = "-1";

    /**
     * Grid of each bound banner page, keyed by the real page position.
     */
    private final SparseArray<RecyclerView> pageGrids = new SparseArray<>();

    @Override
    public void onBindView(ViewHolder holder, GiftPageBean giftPageBean, int position, int size) {
        RecyclerView rv_gift = holder.itemView.findViewById(R.id.rv_gift);
        rv_gift.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The tag records which page this grid now shows. pageGrids can keep a recycled grid under
        // an older page key, and updateDownloadProgressItem compares this tag to tell the two
        // apart.
        rv_gift.setTag(position);
        pageGrids.put(position, rv_gift);
        Log.e("TAG", "onBindView: " + selectGiftId);
        // Passing selectGiftId makes the highlight follow the chosen gift across pages, since each
        // grid matches cells by gift id.
        GiftMenuAdapter giftMenuAdapter = new GiftMenuAdapter(selectGiftId, giftPageBean.getPageNum());
        giftMenuAdapter.setSelfLevel(selfLevel);
        giftMenuAdapter.setCanReward(canReward);
        rv_gift.setAdapter(giftMenuAdapter);
        giftMenuAdapter.setList(giftPageBean.getGitList());

        giftMenuAdapter.setOnSelectPositionCallBack(new GiftMenuAdapter.OnSelectPositionCallBack() {
            @Override
            public void onSelect(GiftEntity munueEntity, int selectedPosition, int page) {
                // Nothing is reported without a listener. Gift id xx triggers onHongBaoCallBack
                // and leaves selectGiftId unchanged. Any other gift becomes the selection and is
                // reported with this page's position, but only when it is not an anchor entity,
                // for short-video gifts and others alike.
                if (munueEntity == null) {
                    return;
                }
                if (onInnerItemCallBack != null)
                    if ("xx".equals(munueEntity.getGiftId())) {
                        onInnerItemCallBack.onHongBaoCallBack();
                    } else {
                        selectGiftId = munueEntity.getGiftId();
                        Log.e("TAG", "selectGiftId: " + selectGiftId);
                        Log.e("TAG", "onSelect: " + position);
                        if (munueEntity.isShortVideo()) {
                            if (!munueEntity.isAnchor()) {
                                onInnerItemCallBack.onGiftItemCallBack(munueEntity, position);
                            }
                        } else {
                            if (!munueEntity.isAnchor()) {
                                onInnerItemCallBack.onGiftItemCallBack(munueEntity, position);
                            }
                        }
                    }
            }
        });
    }

    /**
     * Refreshes the page, then sends payload 1 to the inner grid bound for that page.
     * Payload 1 matches GiftMenuAdapter.ITEM_UPDATE_DOWNLOAD_PROGRESS, so only
     * the progress views of that cell update.
     */
    public void updateDownloadProgressItem(int page, int position, int progress) {
        notifyItemChanged(page);
        LogUtils.d("updateDownloadProgressItem", "page-position " + page + " "  + position);
        RecyclerView rv_gift = pageGrids.get(page);
        // Example: a grid bound for page 0 and later rebound for page 2 is still stored under key
        // 0, but its tag is 2, so a progress update for page 0 is dropped instead of reaching the
        // wrong cell.
        if (rv_gift == null || !Integer.valueOf(page).equals(rv_gift.getTag())) {
            return;
        }
        rv_gift.getAdapter().notifyItemChanged(position, 1);
    }

    public interface OnInnerItemCallBack {
        void onGiftItemCallBack(GiftEntity data, int position);

        void onHongBaoCallBack();
    }

    /**
     * Replaces any earlier listener; without one, selections in the grids are not reported.
     */
    public void setOnInnerItemClickListener(OnInnerItemCallBack onInnerItemClickListener) {
        this.onInnerItemCallBack = onInnerItemClickListener;
    }

    public OnInnerItemCallBack onInnerItemCallBack;

}
