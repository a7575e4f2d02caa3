/*
 * Binds each TopicInfoBean to one item_topic row in the similar-topic tab, showing its cover
 * image, name and play count.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TopicListItemAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> implements IRefreshAdapter<TopicInfoBean> {

    public TopicListItemAdapter(@Nullable List<TopicInfoBean> data) {
        super(R.layout.item_topic, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TopicInfoBean item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_avatar), item.getCoverImg(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_name, item.getTopicName());
        // Uses the same play-count format as the activity header.
        helper.setText(R.id.tv_info, item.getPlayNum()+"次播放");
    }
}
