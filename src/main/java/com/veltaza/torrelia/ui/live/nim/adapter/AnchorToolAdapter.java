/*
 * Fills the anchor's tool grid. Each ShareBean supplies a title and an icon, but four titles
 * (camera, microphone, ear monitor and mirror) instead take an on or off icon from the boolean
 * held in the item's tag.
 */
package com.veltaza.torrelia.ui.live.nim.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

public class AnchorToolAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public AnchorToolAdapter(List<ShareBean> data) {
        super(R.layout.item_anchor_tool, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tv, item.getTitle());
        // Sets the item's own icon first; the branches below replace it for the four toggle
        // titles.
        helper.setImageResource(R.id.iv, item.getImgRes());
        // Titles are matched exactly. For these four, the tag is cast to boolean: true picks the
        // active icon and false picks the disabled one.
        if (item.getTitle().equals("摄像头")) {// 摄像头
            helper.setImageResource(R.id.iv, (boolean)item.getTag() ? R.drawable.icon_live_camera : R.drawable.icon_live_camera_unable);
        } else if (item.getTitle().equals("麦克风")) {// 麦克风
            helper.setImageResource(R.id.iv, (boolean)item.getTag() ? R.drawable.icon_live_mic : R.drawable.icon_live_mic_unable);
        } else if (item.getTitle().equals("耳返")) {// 耳返
            helper.setImageResource(R.id.iv, (boolean)item.getTag() ? R.drawable.icon_live_ear : R.drawable.icon_live_ear_unable);
        } else if (item.getTitle().equals("镜像")) {// 镜像
            helper.setImageResource(R.id.iv, (boolean)item.getTag() ? R.drawable.icon_live_mirror : R.drawable.icon_live_mirror_unable);
        }
    }
}
