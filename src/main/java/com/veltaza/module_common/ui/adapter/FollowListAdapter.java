/*
 * Binds follow and fan list rows: name, badges, avatar, sex icon and a follow-state button. The
 * row's button text and colours depend on whether the follow is mutual, then on the list type
 * given at construction and the item's status.
 */
package com.veltaza.module_common.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;

import java.util.List;

public class FollowListAdapter extends BaseQuickAdapter<FollowResponse.DataBean, BaseViewHolder> {

    /**
     * Passed as the constructor's type to choose how a non-mutual row's button is drawn.
     */
    public static final int TYPE_FANS = 1;
    public static final int TYPE_FOLLOW = 0;
    private final int type;

    public FollowListAdapter(List<FollowResponse.DataBean> data, int type) {
        super(R.layout.item_live_follow, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FollowResponse.DataBean item) {
        // The flag is stored per member, under the logged-in memberId followed by "key_care", so a
        // login result must exist before rows bind.
        boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId+"key_care");
        // When the flag is set, the name view is capped at six ems wide; otherwise only the text
        // is set.
        if (isCare){
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(item.getNickName());
            tvName.setMaxEms(6);
        }else {
            holder.setText(R.id.tv_name, item.getNickName());
        }
        // The official badge is hidden when isOfficialAnchor is 0 and shown for any other value.
        holder.setGone(R.id.iv_guanfang,item.getIsOfficialAnchor()==0);
        UserNameUtils.setUserIdentityIcon((ImageView) holder.getView(R.id.iv_user_identity), item.getIdentity());
        ImageView headImageView = holder.getView(R.id.iv_avatar);
        GlideUtils.loadImage(item.getMrAvatar(), headImageView);
        UIShapeRelativeLayout rl_action = holder.getView(R.id.rl_action);
        TextView tv_action = holder.getView(R.id.tv_action);
        // A sex of 1 shows the male icon; every other value, including 0, shows the female icon.
        holder.setImageResource(R.id.iv_sex, item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);

        //互相关注，显示样式都是一样的
        if (item.getIsFollow() == 1) {
            // Mutual follow wins over list type: isFollow 1 gives a grey "互相关注" (mutual follow)
            // button in both lists.
            rl_action.setNormalColor(AppResHelper.getColor( R.color.color_F5F5F5)).draw();
            tv_action.setTextColor(AppResHelper.getColor( R.color.color_666666));
            tv_action.setText("互相关注");
        } else {
            // On the following list, status 1 shows a grey "已关注" (following) button and any other
            // status a blue "关注" (follow) button.
            if (type == TYPE_FOLLOW) {
                //自己关注的
                if (item.getStatus() == 1) {
                    rl_action.setNormalColor(AppResHelper.getColor( R.color.color_F5F5F5)).draw();
                    tv_action.setTextColor(AppResHelper.getColor( R.color.color_666666));
                    tv_action.setText("已关注");
                } else {
                    rl_action.setNormalColor(AppResHelper.getColor( R.color.color_4b8cf5)).draw();
                    tv_action.setTextColor(AppResHelper.getColor( R.color.white));
                    tv_action.setText("关注");
                }
            } else if (type == TYPE_FANS) {
                //显示回关
                rl_action.setNormalColor(AppResHelper.getColor( R.color.color_4b8cf5)).draw();
                // On the fans list, a non-mutual fan always gets a blue "回关" (follow back) button
                // whatever its status.
                tv_action.setTextColor(AppResHelper.getColor( R.color.white));
                tv_action.setText("回关");
            }
        }
    }
}
