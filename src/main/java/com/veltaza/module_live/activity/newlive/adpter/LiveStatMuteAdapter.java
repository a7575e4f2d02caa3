/*
 * Binds each muted-member row from the list given to the constructor: a rounded avatar sized from
 * 68dp, the nickname passed through StringUtil.orEmpty, and a sex icon.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class LiveStatMuteAdapter extends BaseQuickAdapter<RoomMuteBean.ListBean, BaseViewHolder> implements IRefreshAdapter<RoomMuteBean.ListBean> {

    public LiveStatMuteAdapter(List<RoomMuteBean.ListBean> list) {
        super(R.layout.item_live_stat_mute, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomMuteBean.ListBean bean) {
        ImageLoaderUtil.loadRoundImg(baseViewHolder.getView(R.id.iv_avatar), bean.getMrAvatar(), DensityUtil.dp2px(baseViewHolder.itemView.getContext(), 68));
        baseViewHolder.setText(R.id.tv_nick_name, StringUtil.orEmpty(bean.getNickName()));
        // Only a sex value of 1 gives the male icon; any other value, including an unset one,
        // shows the female icon.
        baseViewHolder.setImageResource(R.id.iv_sex,  bean.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
    }

}
