/*
 * Renders VideoListBean.ListBean entries as cards with cover, author avatar, nickname, title and
 * view count, and reports taps through OnItemClickListener. The caller supplies the list and the
 * listener at construction, and the listener may be null. Both images load through GlideUtils with
 * the same error placeholder. Each position gets its own view type, so holders are not shared
 * between indexes.
 */
package com.veltaza.module_live.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private Context mContext;
    private List<VideoListBean.ListBean> list;
    private OnItemClickListener mListener;

    public VideoListAdapter(Context context, List<VideoListBean.ListBean> list, OnItemClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.mListener = listener;
    }

    /**
     * Returning the position means a holder created for one index is reused only for that same
     * index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_video_info, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final VideoListBean.ListBean bean = list.get(position);
        GlideUtils.loadImage(bean.getVodCoverImg(), viewHolder.iv_video, R.mipmap.icon_image_error);
        GlideUtils.loadImage(bean.getMrAvatar(), viewHolder.iv_avatar, R.mipmap.icon_image_error);
        viewHolder.tv_nick_name.setText(bean.getNickName());
        viewHolder.tv_title.setText(bean.getTitle());
        // A fresh listener is attached on every bind and reports the position captured at bind
        // time. It does nothing when no listener was given.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.itemClick(v, position);
                }
            }
        });
        // Prefixing an empty string turns the count into text, so setText gets a string rather
        // than an int that would be read as a resource id.
        viewHolder.tv_num.setText("" + bean.getLookNum());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video;
        ImageView iv_avatar;
        HyperTextView tv_nick_name;
        HyperTextView tv_title;
        HyperTextView tv_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_video = itemView.findViewById(R.id.iv_video);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Gets the tapped row view and that row's index in the list given to the constructor.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int position);
    }
}
