/*
 * Binds the online-member list: a circular avatar thumbnail, the nickname, and a 10 dp gender icon
 * drawn at the right end of the nickname text.
 */
package com.veltaza.module_live.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

/**
 * 在线会员
 */

public class OnLineAdapter extends BaseQuickAdapter<OnlineMemberBean,BaseViewHolder> {

    public OnLineAdapter(List<OnlineMemberBean> list) {
        super(R.layout.item_online_new,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineMemberBean item) {

        ImageLoaderUtil.loadCircleImg((ImageView) holder.getView(R.id.iv_avatar), ImageSpecUtil.getThumbNail(item.getAvatar()));
        holder.setText(R.id.tv_nick_name, item.getNick());

        TextView tv_nick_name = holder.getView(R.id.tv_nick_name);
        // A sex value of -1 removes any icon, clearing what a recycled row may still show. A value
        // of 1 means male, and every other value means female.
        if (item.getSex() == -1) {
            tv_nick_name.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable_man;
            drawable_man = ContextCompat.getDrawable(holder.itemView.getContext(),item.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
            // The icon is set only if the resource resolved. setCompoundDrawables uses the bounds
            // set just before it, so those bounds must be set first.
            if(drawable_man != null){
                drawable_man.setBounds(0, 0, DensityUtil.dp2px(holder.itemView.getContext(), 10), DensityUtil.dp2px(holder.itemView.getContext(), 10));
                //第一0是距左边距离，第二0是距上边距离，10dp分别是长宽  CompoundDrawables
                tv_nick_name.setCompoundDrawables(null, null, drawable_man, null);
            }
        }
    }
}
