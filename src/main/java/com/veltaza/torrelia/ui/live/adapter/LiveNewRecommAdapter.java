/*
 * Binds a node-based recycler list that mixes banner rows and live-room rows, choosing each row's
 * layout from the node's own item type. getItemType reads that type through MultiItemEntity, and
 * the library then hands each node to the provider registered for it: BannerProvider for
 * TYPE_BANNER and LiveProvider for TYPE_LIVE. LiveProvider unwraps a RoomNewInfoBean from each
 * LiveRecommEntity and sets both states of every show/hide choice on each bind, so a recycled row
 * never keeps the previous item's badges.
 */
package com.veltaza.torrelia.ui.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;

import java.util.List;

/**
 * Implements IRefreshAdapter over BaseNode, the same element type as the list passed to the
 * constructor.
 */
public class LiveNewRecommAdapter extends BaseNodeAdapter implements IRefreshAdapter<BaseNode> {

    /**
     * Item-type keys: a node's getItemType must return one of these to match a registered
     * provider.
     */
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_BANNER = 2;

    private int type;
    private int dp_10;

    /**
     * Every element of data must implement MultiItemEntity, because getItemType casts each one.
     */
    public LiveNewRecommAdapter(List<BaseNode> data, int type) {
        super(data);
        this.type = type;
        // Providers are registered during construction so both exist before the first bind; each
        // claims the type its getItemViewType returns.
        addItemProvider(new BannerProvider());
        addItemProvider(new LiveProvider());

        // ScreenUtils.dip2px converts 10 dp to pixels once here rather than on every bind.
        dp_10 = ScreenUtils.dip2px(10);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // Casts the node at position i and returns the type it reports. A node that does not
        // implement MultiItemEntity throws ClassCastException here.
        MultiItemEntity baseNode = (MultiItemEntity) list.get(i);
        return baseNode.getItemType();
    }

    /**
     * Binds TYPE_LIVE nodes into the item_main_live_recommend layout.
     */
    private class LiveProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return TYPE_LIVE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_main_live_recommend;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            // This is an unchecked cast, so TYPE_LIVE nodes must be LiveRecommEntity objects.
            // getModel supplies the RoomNewInfoBean that every view below reads.
            LiveRecommEntity<RoomNewInfoBean> model = (LiveRecommEntity<RoomNewInfoBean>) baseNode;
            RoomNewInfoBean item = model.getModel();
            {
                ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_live), item.getImage(), R.mipmap.icon_image_error);
                ImageLoaderUtil.loadImg((ImageView) baseViewHolder.getView(R.id.iv_avatar), item.getMrAvatar(), R.mipmap.icon_image_error);
                baseViewHolder.setText(R.id.tv_nick, StringUtil.orEmpty(item.getNickName()));
                baseViewHolder.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
                // The shop icon shows only when anchorType is exactly 1. The official badge hides
                // only for isOfficialAnchor 0, so any other value shows it, not just 1.
                baseViewHolder.setGone(R.id.iv_shop, item.getAnchorType()!=1);
                baseViewHolder.setGone(R.id.iv_guanfang, item.getIsOfficialAnchor() == 0);
                UserNameUtils.setUserIdentityIcon(baseViewHolder.getView(R.id.iv_user_identity), item.getIdentity());

                // The PK status icon shows only for liveStatus 2; every other status hides it.
                baseViewHolder.setGone(R.id.iv_pk_status, item.getLiveStatus() != 2);

                // Ranks 1 to 3 pick a matching badge drawable and text label, then show ll_rank.
                // Any other value, for example 0 or 4, hides ll_rank. A recycled holder that
                // showed a rank therefore loses it here.
                int rankPosition = item.getRanking();
                if (rankPosition >= 1 && rankPosition <= 3) {
                    if (rankPosition == 1) {
                        baseViewHolder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no1);
                        baseViewHolder.setText(R.id.tv_rank, "状元");
                    } else if (rankPosition == 2) {
                        baseViewHolder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no2);
                        baseViewHolder.setText(R.id.tv_rank, "榜眼");
                    } else {
                        baseViewHolder.setBackgroundResource(R.id.iv_rank, R.drawable.icon_no3);
                        baseViewHolder.setText(R.id.tv_rank, "探花");
                    }
                    baseViewHolder.setGone(R.id.ll_rank, false);
                } else {
                    baseViewHolder.setGone(R.id.ll_rank, true);
                }

                // Only anchorType 3 shows the pay icon. Its drawable depends on payRoomIcon: 0
                // picks live_icon_unfufei and any other value picks live_icon_fufei.
                // setVisible(false) makes the icon INVISIBLE, not GONE, so it keeps its space in
                // the row, unlike the views hidden through setGone.
                if (item.getAnchorType() == 3) {
                    baseViewHolder.setVisible(R.id.iv_needPay, true);
                    if (item.getPayRoomIcon() == 0) {
                        baseViewHolder.setBackgroundResource(R.id.iv_needPay, R.drawable.live_icon_unfufei);
                    } else {
                        baseViewHolder.setBackgroundResource(R.id.iv_needPay, R.drawable.live_icon_fufei);
                    }
                } else {
                    baseViewHolder.setVisible(R.id.iv_needPay, false);
                }
            }
        }
    }

    /**
     * Supplies only a layout for TYPE_BANNER nodes, so the inflated item_shop_live_banner view
     * appears without per-item data.
     */
    private class BannerProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return TYPE_BANNER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shop_live_banner;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            // Banner items need no binding here.
        }
    }
}
