/*
 * Shows a list of emoji, one text cell per EmojiEntity holding its unicode text, and reports taps
 * on that text as child clicks.
 */
package com.veltaza.module_common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiEntity, BaseViewHolder> {

    public EmojiAdapter(List<EmojiEntity> data) {

        super(R.layout.item_base_emoji, data);
        // Registering this id lets a child click listener set on the adapter receive taps on the
        // emoji text instead of whole-row clicks.
        addChildClickViewIds(R.id.post_news_bq_item_tv);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EmojiEntity s) {
        baseViewHolder.setText(R.id.post_news_bq_item_tv,s.getUnicode());
        addChildClickViewIds(R.id.post_news_bq_item_tv);

    }
}
