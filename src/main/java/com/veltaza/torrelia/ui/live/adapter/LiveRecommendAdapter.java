/*
 * Binds a live-room recommendation list with two row kinds, chosen by RoomNewInfoBean.getItemType:
 * 0 for a live-room card and 1 for an auto-looping banner. convert dispatches on that type.
 * handleItemLive sets every view of the card on each bind. handleItemBanner builds a fresh banner
 * adapter from the item's banner list and keeps an IndexerView in step with the selected page. A
 * click listener stored through setBannerClickListener is attached only when a banner row binds.
 * The Context passed in must be an AppCompatActivity, because the banner observes its lifecycle.
 */
package com.veltaza.torrelia.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.ui.IndexerView;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.adapter.LiveRecommBannerAdapter;
import com.veltaza.module_live.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

public class LiveRecommendAdapter extends BaseMultiItemQuickAdapter<RoomNewInfoBean, BaseViewHolder> implements IRefreshAdapter<RoomNewInfoBean> {
    /**
     * Cast to AppCompatActivity when a banner row binds, so any other Context type makes banner
     * binding throw ClassCastException.
     */
    private Context mContext;
    /**
     * Null until setBannerClickListener is called, and read only when a banner row binds.
     */
    private OnBannerListener bannerListener;

    public LiveRecommendAdapter(Context mContext) {
        this.mContext = mContext;
        // The numbers 0 and 1 must match what RoomNewInfoBean.getItemType returns; convert checks
        // the same two values.
        addItemType(0, R.layout.item_main_live_recommend);
        addItemType(1, R.layout.item_main_live_recommend_banner);
    }

    /**
     * handleItemBanner reads the field at bind time, so a banner row that is already bound gets
     * this listener only when it binds again.
     */
    public void setBannerClickListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomNewInfoBean item) {
        // Item types other than 0 and 1 bind nothing.
        int viewType = item.getItemType();
        if (viewType == 0) {
            handleItemLive(holder, item);
        } else if (viewType == 1) {
            handleItemBanner(holder, item);
        }
    }

    private void handleItemLive(BaseViewHolder holder, RoomNewInfoBean item) {
        // The cover URL passes through ImageSpecUtil.getThumbNailWithSpec with 510 and 840 before
        // a center-crop load.
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_live), ImageSpecUtil.getThumbNailWithSpec(item.getImage(), 510, 840), R.mipmap.icon_image_error);
        {
            holder.setText(R.id.tv_nick, StringUtil.orEmpty(item.getNickName()));
            holder.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));

            // The official badge hides only for isOfficialAnchor 0, and the shop icon below shows
            // only for anchorType 1.
            holder.setGone(R.id.iv_guanfang, item.getIsOfficialAnchor() == 0);
            UserNameUtils.setUserIdentityIcon(holder.getView(R.id.iv_user_identity), item.getIdentity());

            holder.setGone(R.id.iv_shop, item.getAnchorType() != 1);
            // Ranks 1 to 3 set a badge and label and show ll_rank; every other value hides it.
            // This clears a badge left behind by a recycled holder.
            int rankPosition = item.getRanking();
            if (rankPosition >= 1 && rankPosition <= 3) {
                if (rankPosition == 1) {
                    holder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no1);
                    holder.setText(R.id.tv_rank, "状元");
                } else if (rankPosition == 2) {
                    holder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no2);
                    holder.setText(R.id.tv_rank, "榜眼");
                } else {
                    holder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no3);
                    holder.setText(R.id.tv_rank, "探花");
                }
                holder.setGone(R.id.ll_rank, false);
            } else {
                holder.setGone(R.id.ll_rank, true);
            }
            // Only anchorType 3 shows the pay icon, with payRoomIcon 0 choosing live_icon_unfufei
            // and any other value live_icon_fufei. Otherwise the icon turns INVISIBLE and keeps
            // its space.
            if (item.getAnchorType() == 3) {
                holder.setVisible(R.id.iv_needPay, true);
                if (item.getPayRoomIcon() == 0) {
                    holder.setBackgroundResource(R.id.iv_needPay, R.drawable.live_icon_unfufei);
                } else {
                    holder.setBackgroundResource(R.id.iv_needPay, R.drawable.live_icon_fufei);
                }
            } else {
                holder.setVisible(R.id.iv_needPay, false);
            }
            // The PK status icon shows only when liveStatus is 2.
            holder.setGone(R.id.iv_pk_status, item.getLiveStatus() != 2);
        }
    }

    private void handleItemBanner(BaseViewHolder holder, RoomNewInfoBean item) {
        Banner banner = holder.getView(R.id.banner);
        IndexerView indexer_view = holder.getView(R.id.indexer_view);
        // A new banner adapter is built from getBannerList on every bind, so the banner shows the
        // list of the item now bound to this holder.
        LiveRecommBannerAdapter bannerAdapter = new LiveRecommBannerAdapter(item.getBannerList());
        // Auto-loops with corners rounded to 8 dp converted by DensityUtil. The banner observes
        // mContext's lifecycle, which requires mContext to be an AppCompatActivity.
        banner.setAdapter(bannerAdapter)
                .isAutoLoop(true)
                .setBannerRound(DensityUtil.dp2px(ContextUtils.getContext(), 8))
                .addOnPageChangeListener(new OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Forwards the selected page index so the indexer marks the matching index
                        // view.
                        indexer_view.updateIndex(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                }).addBannerLifecycleObserver((AppCompatActivity) mContext);
        // setIndexSize takes getBannerList().size(), so the banner list must be non-null. With
        // three banner entries, the indexer builds three index views from the normal and checked
        // layouts.
        indexer_view.setNoramlIndexLayoutId(R.layout.view_live_index_banner_index_normal)
                .setCheckedIndexLayoutId(R.layout.view_live_index_banner_index_checked)
                .setIndexSize(item.getBannerList().size())
                .build();
        // With no listener set earlier, the new banner adapter gets no click listener here.
        if (bannerListener != null)
            bannerAdapter.setOnBannerListener(bannerListener);
    }
}
