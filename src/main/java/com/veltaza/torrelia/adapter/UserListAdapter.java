/*
 * A plain RecyclerView adapter that lists live anchors, each with an avatar, name, account line
 * and sex icon. onCreateViewHolder inflates one row layout, and its holder caches the four views.
 * onBindViewHolder fills those views from the list entry and routes row taps to the
 * OnItemClickListener given in the constructor. The list is kept as a field rather than copied, so
 * the caller must notify the adapter after changing it.
 */
package com.veltaza.torrelia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LiveAnchorEntity> list;
    private OnItemClickListener mListener;

    public UserListAdapter(Context mContext, List<LiveAnchorEntity> list,OnItemClickListener mListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout params are not applied, so the
        // layout manager supplies its defaults.
        View itemView = View.inflate(mContext, R.layout.adapter_live_user_list_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        final LiveAnchorEntity item = list.get(position);
        GlideUtils.loadImage(item.getMrAvatar(), holder.iv_icon, R.mipmap.icon_image_error);
        holder.tv_name.setText(item.getNickName());
        // The account number is shown after a fixed label.
        holder.tv_id.setText("秒音ID："+item.getAccount());
        // Only 0 gets the female icon. Any other value, including unknown ones, shows the male
        // icon.
        if(item.getMrSex()==0){
            holder.iv_sex.setImageResource(R.mipmap.sex_woman_icon);
        }else{
            holder.iv_sex.setImageResource(R.mipmap.sex_man_icon);
        }
        // A new listener is set on each bind and captures the position and item at bind time. When
        // mListener is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onClick(v,position,item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once per holder, so binds avoid repeated findViewById calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon,iv_sex;
        TextView tv_name,tv_id;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }

    /**
     * Receives the tapped row view, the position it was bound at, and its anchor entry.
     */
    public interface OnItemClickListener{
        void onClick(View view, int position,LiveAnchorEntity item);
    }
}
