/*
 * Feeds a RecyclerView with anchor entries, each row showing the avatar, nickname, account with a
 * fixed label prefix and a sex icon. It keeps the list and listener from the constructor, uses one
 * holder type for all rows, and onBindViewHolder casts the generic holder to its own private
 * ViewHolder before filling it.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.List;

public class LiveAnchorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<LiveAnchorEntity> list;
    private OnItemClickListener mListener;

    public LiveAnchorListAdapter(Context context, List<LiveAnchorEntity> list, OnItemClickListener mListener) {
        this.mContext = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * Callback for row taps with the tapped view, the bound position and the entity.
     */
    public interface OnItemClickListener {
        void onClick(View v, int position, LiveAnchorEntity bean);
    }

    /**
     * With no view type override, every row uses this layout and holders are recycled across
     * positions.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.adapter_live_anchor_list_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder always returns this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        final LiveAnchorEntity item = list.get(position);
        GlideUtils.loadImage(item.getMrAvatar(), holder.iv_icon, R.mipmap.icon_image_error);
        holder.tv_name.setText(item.getNickName());
        // The account is shown after a fixed label prefix.
        holder.tv_id.setText("秒音ID：" + item.getAccount());
        // A sex value of 0 selects the woman icon; every other value selects the man icon.
        if (item.getMrSex() == 0) {
            holder.iv_sex.setImageResource(R.mipmap.sex_woman_icon);
        } else {
            holder.iv_sex.setImageResource(R.mipmap.sex_man_icon);
        }
        // The listener captures the position and entity from this bind, and a null listener makes
        // the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        ImageView iv_sex;
        TextView tv_id;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }
}
