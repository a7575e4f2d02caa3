/*
 * Lists anchors who can be invited to a PK match. Each row shows the avatar, name, gender and
 * audience count, plus a button whose look follows the entry's status: 0 means "invite", and
 * anything else means "cancel invite". notifyDataSetChanged(model) updates the list after an
 * invite changes, either by refreshing just one button or by clearing every other pending invite.
 */
package com.veltaza.module_live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.PkLiveEntity;

import java.util.List;

/**
 * pk邀请
 */

public class PkInviteAdapter extends BaseQuickAdapter<PkLiveEntity,BaseViewHolder> implements IRefreshAdapter<PkLiveEntity> {

    /**
     * Payload passed with notifyItemChanged, so a change rebinds only the invite button.
     */
    private static final String FLAG = "flag";

    public PkInviteAdapter(List<PkLiveEntity> list) {
        super(R.layout.item_pk_invite,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkLiveEntity item, List<?> payloads) {
        if (item.getStatus() == 0) {
            helper.setBackgroundResource(R.id.tv_invite,R.drawable.bg_gradient_3e9dff_to_73d9ff_30dp);
            helper.setText(R.id.tv_invite,"邀请PK");
        } else {
            helper.setBackgroundResource(R.id.tv_invite,R.drawable.bg_gradient_ff979797_to_ff686868);
            helper.setText(R.id.tv_invite,"取消邀请");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PkLiveEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_avatar), item.getMrAvatar());
        helper.setText(R.id.tv_nick_name,item.getNickName());
        // Here 1 maps to the male icon and any other value to the female icon, so there is no
        // hidden state.
        helper.setImageResource(R.id.iv_sex,item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        helper.setText(R.id.tv_audience_num,item.getLookNum() + "观众");

        if (item.getStatus() == 0) {
            helper.setBackgroundResource(R.id.tv_invite,R.drawable.bg_gradient_3e9dff_to_73d9ff_30dp);
            helper.setText(R.id.tv_invite,"邀请PK");
        } else {
            helper.setBackgroundResource(R.id.tv_invite,R.drawable.bg_gradient_ff979797_to_ff686868);
            helper.setText(R.id.tv_invite,"取消邀请");
        }

    }

    /**
     * For status 0, it finds the first entry equal to model and refreshes only that row through
     * the payload path. For any other status, it sets every entry not equal to model back to 0, so
     * at most that entry stays pending, then rebinds all rows.
     */
    public void notifyDataSetChanged(PkLiveEntity model) {
        if (model == null) {
            return;
        }
        List<PkLiveEntity> data = getData();
        if (data != null) {
            if (model.getStatus() == 0) {
                int positionStart = 0;
                for (PkLiveEntity liveEntity : data) {
                    // positionStart counts entries until the first match is found. If nothing
                    // matches, no row is refreshed.
                    if (liveEntity.equals(model)) {
                        notifyItemChanged(positionStart,FLAG);
                        break;
                    }
                    positionStart++;
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    PkLiveEntity liveEntity = data.get(i);
                    if (!liveEntity.equals(model)) {
                        liveEntity.setStatus(0);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }
}
