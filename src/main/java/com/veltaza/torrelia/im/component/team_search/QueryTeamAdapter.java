/*
 * Binds each team search result row: it loads the group avatar with Glide, falling back to the app
 * logo on error, and shows the group name (empty text when null) and the member count. It then
 * styles the action button by join status.
 */
package com.veltaza.torrelia.im.component.team_search;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;

import java.util.List;

public class QueryTeamAdapter extends BaseQuickAdapter<QueryTeamEntity.Team, BaseViewHolder> {

    public QueryTeamAdapter(List<QueryTeamEntity.Team> data) {
        super(R.layout.item_recycler_query_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeamEntity.Team item) {
        Glide.with(getContext())
                .load(item.getGroupAvatar())
                .error(R.mipmap.icon_app_logo)
                .into((ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_name, StringUtil.orEmpty(item.getGroupName()));
        // Any nonzero isJoin counts as already joined; for example 1 gives the grey, non-clickable
        // label and 0 gives the blue, clickable join button.
        boolean isTeam = item.getIsJoin() != 0;
        TextView tvOp = helper.getView(R.id.tv_op);
        // Both branches set background, clickability and text colour because rows are recycled, so
        // a reused row would otherwise keep the previous team's button style.
        if (isTeam) {
            tvOp.setBackground(null);
            tvOp.setClickable(false);
            tvOp.setTextColor(AppResHelper.getColor(R.color.color_4d000000));
            helper.setText(R.id.tv_op, "已添加");
        } else {
            tvOp.setClickable(true);
            tvOp.setBackground(AppResHelper.getDrawable(R.drawable.blue_shape_bg_20));
            tvOp.setTextColor(AppResHelper.getColor(R.color.white));
            helper.setText(R.id.tv_op, "加入");
        }
        // Converted with String.valueOf so the count is set as text rather than passed as an int.
        helper.setText(R.id.tv_num, String.valueOf(item.getNumber()));
    }
}
