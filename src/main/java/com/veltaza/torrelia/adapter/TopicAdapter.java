/*
 * Binds topic beans into upload-video topic rows, showing each topic's name and its play count
 * with a fixed suffix.
 */
package com.veltaza.torrelia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.bean.TopicBean;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAdapter() {
        super(R.layout.item_topic_upload_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TopicBean topicBean) {

        baseViewHolder.setText(R.id.tv_topic_name,topicBean.getTopicName());
        // For example, a play count of 12 renders as "12次播放".
        baseViewHolder.setText(R.id.tv_topic_info, topicBean.getPlayNum()+"次播放");
    }
}
