/*
 * Binds each liked video to a grid cell showing its cover, its like count and an originality
 * badge.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class MineVideoLikesAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder>
        implements IRefreshAdapter<LiveVideoEntity> {

    public MineVideoLikesAdapter(List<LiveVideoEntity> data) {
        super(R.layout.item_mine_video_likes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_image), item.getVodCoverImg(),
                R.mipmap.icon_image_error);
        // A missing like count is shown as "0" through orEmptyHolder. The badge uses setVisible,
        // so when isOriginal() is not 1 it is hidden but keeps its space.
        helper.setText(R.id.tv_like_num, StringUtil.orEmptyHolder(item.getLikesNum(), "0"));
        helper.setVisible(R.id.ivOriginalLogo,item.isOriginal()==1);
    }
}
