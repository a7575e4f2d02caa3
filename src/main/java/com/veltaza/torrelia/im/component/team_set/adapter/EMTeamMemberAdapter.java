/*
 * Binds group members to a single row layout. Each member's avatar is loaded as a circle into
 * team_avatar, and the name, passed through StringUtil.orEmpty, is shown in team_name.
 */
package com.veltaza.torrelia.im.component.team_set.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;

import java.util.List;

public class EMTeamMemberAdapter extends BaseQuickAdapter<EMGroupMemberBeanItem, BaseViewHolder> {


    public EMTeamMemberAdapter(List<EMGroupMemberBeanItem> data) {
        super(R.layout.em_layout_team_item, data);

    }

    /**
     * No click handling is set here, so taps are handled only through the base adapter's own
     * listeners.
     */
    @Override
    protected void convert(BaseViewHolder holder, EMGroupMemberBeanItem item) {
        ImageFilterView headImageView = holder.getView(R.id.team_avatar);
        ImageLoaderUtil.loadCircleImg2(headImageView, item.getMemberAvatar());
        holder.setText(R.id.team_name, StringUtil.orEmpty(item.getGroupMembertName()));
    }
}
