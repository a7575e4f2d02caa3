/*
 * Shows each EmojiEntity as its unicode text in a single text view. That view is registered for
 * child clicks, so taps on it go to the BaseQuickAdapter child-click listener with the row
 * position.
 */
package com.veltaza.module_circle.component.news.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;

import java.util.List;

public class PostNewsBqAdapter extends BaseQuickAdapter<EmojiEntity, BaseViewHolder> {

    public PostNewsBqAdapter(int layoutResId, @Nullable List<EmojiEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.post_news_bq_item_tv);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final EmojiEntity item) {
        baseViewHolder.setText(R.id.post_news_bq_item_tv, item.getUnicode());
        addChildClickViewIds(R.id.post_news_bq_item_tv);
    }
}
