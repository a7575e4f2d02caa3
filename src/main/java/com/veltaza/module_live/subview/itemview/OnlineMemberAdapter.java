/*
 * Adapts online-member entries to item_live_follow rows through BaseQuickAdapter, loading each
 * avatar, nickname and sex icon.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.OnlineMemberBean;

public class OnlineMemberAdapter extends BaseQuickAdapter<OnlineMemberBean, BaseViewHolder> {

    private Context mContext;

    public OnlineMemberAdapter(Context context) {
        // No initial list is passed, so data must be supplied through BaseQuickAdapter before any
        // rows appear.
        super(R.layout.item_live_follow);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnlineMemberBean item) {

        RoundImageView iv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        GlideUtils.loadImage(item.getAvatar(), iv_avatar, R.mipmap.icon_image_error);
        baseViewHolder.setText(R.id.tv_name, item.getNick());
        ImageView iv_sex = baseViewHolder.getView(R.id.iv_sex);
        // Sex 1 selects the male icon; any other value, including -1, selects female.
        iv_sex.setImageResource(item.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
    }
}
