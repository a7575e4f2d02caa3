/*
 * Binds short-video list entries to the topic item layout, showing each entry's cover image and
 * like count, and implements IRefreshAdapter for the same item type.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.util.List;

public class VideoListItemAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> implements IRefreshAdapter<VideoListBean.ListBean> {


    public VideoListItemAdapter(List<VideoListBean.ListBean> data) {
        super(R.layout.item_shortvideo_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ListBean item) {
        // A missing or failed cover falls back to the error mipmap.
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_image), item.getVodCoverImg(), R.mipmap.icon_image_error);

        // The count goes through String.valueOf so setText receives text, not an int that Android
        // would read as a string resource id.
        helper.setText(R.id.tv_like_num, String.valueOf(item.getLikesNum()));

    }

}
