/*
 * Binds rows of room member entries from RoomMuteBean, showing avatar, nickname and a sex icon. A
 * single forbidden flag, fixed when the adapter is built, decides for every row whether tv_muting
 * with its status text or tv_mute is shown.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RoomMuteBean;

import java.util.List;

public class ForbiddenMemberAdapter extends BaseQuickAdapter<RoomMuteBean.ListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and never changed, so one adapter instance renders all rows in
     * the same mode.
     */
    private boolean forbidden;

    public ForbiddenMemberAdapter(boolean forbidden, List<RoomMuteBean.ListBean> data) {
        super(R.layout.item_forbidden, data);
        this.forbidden = forbidden;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMuteBean.ListBean item) {
        GlideUtils.loadImage(item.getMrAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // Only a sex value of 0 picks the woman icon; any other value gets the man icon.
        if (item.getMrSex() == 0) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.sex_woman_icon);
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.sex_man_icon);
        }
        // In forbidden mode tv_mute is hidden and tv_muting is shown with its text; otherwise
        // tv_mute is shown and tv_muting hidden.
        if (forbidden) {
            helper.setGone(R.id.tv_mute, true);
            helper.setVisible(R.id.tv_muting, true);
            helper.setText(R.id.tv_muting, "禁言中");
        } else {
            helper.setVisible(R.id.tv_mute, true);
            helper.setGone(R.id.tv_muting, true);
        }
    }
}
