/*
 * Node-based adapter for a recommendation feed that mixes live-room cards and banner slots, with
 * one provider per item type. getItemType casts each node to MultiItemEntity and returns its type,
 * and the base adapter then picks the provider whose getItemViewType matches: 1 for LiveProvider,
 * 2 for BannerProvider. The type passed to the constructor affects only whether live cards show
 * the shop icon.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;

import java.util.List;

public class LiveRecommAdapter extends BaseNodeAdapter implements IRefreshAdapter<BaseNode> {

    public static final  int  TYPE_LIVE = 1;
    public static final  int  TYPE_BANNER = 2;
    /**
     * Feed kind supplied by the caller; only the value 2 allows the shop icon on live cards.
     */
    private int type;
    private  int   dp_10;
    public LiveRecommAdapter(List<BaseNode> data,int type) {
        super(data);
        this.type=type;
        addItemProvider(new BannerProvider());
        addItemProvider(new LiveProvider());
        dp_10=ScreenUtils.dip2px(10.0F);

    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // Every node in the data must implement MultiItemEntity, or this cast throws
        // ClassCastException.
        MultiItemEntity entity= (MultiItemEntity) list.get(i);
        return entity.getItemType();
    }


    private class LiveProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return TYPE_LIVE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_live_recommend;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode baseNode) {

            // Live nodes are LiveRecommEntity wrappers, and the room data sits in their model.
            // Nickname and title pass through StringUtil.orEmpty before display.
            LiveRecommEntity<RoomNewInfoBean> model= (LiveRecommEntity) baseNode;
            RoomNewInfoBean item=model.getModel();
            ImageLoaderUtil.loadImg((ImageView) holder.getView(R.id.iv_live),item.getImage(),R.mipmap.icon_image_error);
            ImageLoaderUtil.loadImg((ImageView) holder.getView(R.id.iv_avatar),item.getMrAvatar(),R.mipmap.icon_image_error);
            holder.setText(R.id.tv_nick, StringUtil.orEmpty(item.getNickName()));
            holder.setText(R.id.tv_title,StringUtil.orEmpty(item.getTitle()));
            holder.setText(R.id.tv_look_num,String.valueOf(item.getLookNum()));
            // The shop icon is hidden unless anchorType is 1 and the adapter was built with type
            // 2. For example, anchorType 1 with type 1 still hides it.
            holder.setGone(R.id.iv_shop,item.getAnchorType()!=1||type!=2);
        }
    }

    private class BannerProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_BANNER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shop_live_banner;
        }

        /**
         * Binds nothing, so a banner row shows its layout as inflated.
         */
        @Override
        public void convert(BaseViewHolder holder, BaseNode baseNode) {
        }
    }
}
