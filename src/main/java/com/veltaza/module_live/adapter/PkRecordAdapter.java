/*
 * Renders a list of PK results into item_pk_record rows, each with a win, loss or draw badge,
 * avatar, nickname, sex icon and start time shown as month.day hour:minute. One date formatter is
 * built in the constructor and reused by every bind.
 */
package com.veltaza.module_live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.PkRecordEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PkRecordAdapter extends BaseQuickAdapter<PkRecordEntity, BaseViewHolder> {
    /**
     * Shared by all binds and built with the pattern-only constructor, so it formats in the
     * device's default locale and time zone.
     */
    private SimpleDateFormat format;
    public PkRecordAdapter(List<PkRecordEntity> data) {
        super(R.layout.item_pk_record, data);
        format = new SimpleDateFormat("MM.dd HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder holder, PkRecordEntity item) {
        // A pkWin of 1 shows the success badge, 2 the fail badge, and any other value, such as 0,
        // the equal badge.
        if (item.getPkWin() == 1) {
            holder.setImageResource(R.id.iv_tag, R.drawable.icon_pk_succ);
        } else if (item.getPkWin() == 2){
            holder.setImageResource(R.id.iv_tag, R.drawable.icon_pk_fail_2);
        } else {
            holder.setImageResource(R.id.iv_tag, R.drawable.icon_pk_equal);
        }
        ImageLoaderUtil.loadImg((ImageView) holder.getView(R.id.iv_avatar),item.getMrAvatar(),R.mipmap.icon_image_error);
        holder.setText(R.id.tv_nick_name,item.getNickName());
        holder.setImageResource(R.id.iv_sex, item.getMrSex() == 1 ?R.mipmap.male:R.mipmap.female);
        // The start time is treated as seconds and scaled to milliseconds for Date; multiplying by
        // the long 1000L makes the product a long, so 1700000000 becomes 1700000000000 ms.
        String date = format.format(new Date(item.getPkStartTime() * 1000L));
        holder.setText(R.id.tv_date,date);
    }
}
