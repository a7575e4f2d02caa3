/*
 * Shows user search results as rows with an avatar, nickname, account and sex icon, each read from
 * a LiveAnchorEntity.
 */
package com.veltaza.torrelia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<LiveAnchorEntity, BaseViewHolder> implements IRefreshAdapter<LiveAnchorEntity> {
    private OnItemClickListener mListener;


    public SearchUserAdapter(List<LiveAnchorEntity> list) {
        super(R.layout.adapter_live_user_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveAnchorEntity item) {
        ImageView iconIv=holder.getView(R.id.iv_icon);
        GlideUtils.loadImage(item.getMrAvatar(), iconIv, R.mipmap.icon_image_error);
        // A null nickname or account is shown as empty text instead of passing null to setText.
        holder.setText(R.id.tv_name,orEmpty( item.getNickName()));
        // The account is appended after a fixed label, so a null account leaves only the label
        // visible.
        holder.setText(R.id.tv_id, "秒音ID："+orEmpty(item.getAccount()));
        ImageView sexIv=holder.getView(R.id.iv_sex);
        // Only the value 0 selects the girl icon; every other value selects the boy icon.
        if (item.getMrSex()==0){
            sexIv.setImageResource(R.mipmap.ic_14_girl_1);
        }else{
            sexIv.setImageResource(R.mipmap.ic_14_boy_1);
        }

    }


    /**
     * Returns its input unchanged, except that null becomes an empty string.
     */
    private String orEmpty(String tx) {
        if (tx ==null){
            return "";
        }
        return tx;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, LiveAnchorEntity item);
    }
}
