/*
 * Binds muted-member entries into item_forbidden rows showing avatar, nickname, sex icon and a
 * mute button. The button's text and background follow the provider-wide isMuted flag, and both
 * the button and the tv_muting view are hidden when the provider serves the statistics board. Row
 * clicks and mute-button clicks are forwarded to AdapterInterface.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.util.DensityUtil;

public class MuteProvider extends ItemViewBinder<RoomMuteBean.ListBean, MuteProvider.ViewHolder> {
    private Context mContext;
    AdapterInterface anInterface;
    /**
     * Both flags are fixed at construction, so they apply equally to every row this provider
     * binds.
     */
    private boolean isMuted, isStatistics;

    public MuteProvider(Context context, boolean isMuted, boolean isStatistics) {
        mContext = context;
        this.isMuted = isMuted;
        this.isStatistics = isStatistics;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_forbidden, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final RoomMuteBean.ListBean item, int itemCount) {

        // Both this listener and the mute-button listener call anInterface directly, so
        // setAdapterInterface must come before any click.
        holder.itemView.setOnClickListener(v -> anInterface.onClick(item));

        // 68 dp is converted to pixels with the provider's context before being passed to
        // loadRoundImg.
        ImageLoaderUtil.loadRoundImg(holder.iv_avatar, item.getMrAvatar(), DensityUtil.dp2px(mContext, 68.0F));
        holder.tv_nick_name.setText(item.getNickName());
        // Any value other than 1 selects the female icon, including -1; there is no hidden case
        // here.
        holder.iv_sex.setImageResource(item.getMrSex() == 1 ? R.mipmap.male : R.mipmap.female);
        // Passes the holder as well, so the receiver gets the row's views along with the item.
        holder.tv_mute.setOnClickListener(v -> anInterface.onMute(item, holder));
        //禁言
        if (isMuted) {
            holder.tv_mute.setText("禁言中");
            holder.tv_mute.setBackgroundResource(R.drawable.shape_forbiddening);
        } else {
            holder.tv_mute.setText("禁言");
            holder.tv_mute.setBackgroundResource(R.drawable.shape_forbidden);
        }
        //数据看板 不显示禁言按钮
        if (isStatistics) {
            // The views are only hidden, never shown again; tv_muting is otherwise left as the
            // layout defines it.
            holder.tv_mute.setVisibility(View.GONE);
            holder.tv_muting.setVisibility(View.GONE);
        }

    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface AdapterInterface {
        void onClick(RoomMuteBean.ListBean item);
        void onMute(RoomMuteBean.ListBean item, MuteProvider.ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //禁言
        ImageView iv_avatar;
        TextView tv_nick_name;
        public ImageView iv_sex;
        TextView tv_mute;
        TextView tv_muting;

        protected ViewHolder(View itemView) {
            super(itemView);

            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
            tv_mute = (TextView) itemView.findViewById(R.id.tv_mute);
            tv_muting = (TextView) itemView.findViewById(R.id.tv_muting);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
        }
    }
}
