/*
 * Shows a list of live rooms as cards, filling in city, title, cover image, viewer count and a
 * status badge, and passes row taps to an OnItemClickListener. Status decides the badge: 1 shows
 * the live icon and label, 2 the replay icon and label, and any other value hides the badge.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.LiveListBean;

import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.ViewHolder> {

    private List<LiveListBean.ListBean> list;
    private Context mContext;
    private OnItemClickListener mListener;

    public LiveListAdapter(Context mContext, List<LiveListBean.ListBean> list, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position and inflates a fresh card for each new position;
        // onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public LiveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_live_info, null);
        LiveListAdapter.ViewHolder viewHolder = new LiveListAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(LiveListAdapter.ViewHolder viewHolder, int position) {
        LiveListBean.ListBean item = list.get(position);

        viewHolder.tv_address.setText(item.getCity());
        viewHolder.tv_title.setText(item.getTitle());
        GlideUtils.loadImage(item.getImage(), viewHolder.iv_live, R.mipmap.icon_image_error);
        // Each branch sets the badge visibility explicitly, so a reused holder never keeps an
        // earlier bind's badge.
        if (item.getStatus() == 1) {
            viewHolder.ll_living.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, R.mipmap.ic_live, viewHolder.iv_live_info_live);
            viewHolder.tv_item_live_info_type.setText("直播中");
        } else if (item.getStatus() == 2) {
            viewHolder.ll_living.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, R.mipmap.ic_live_replay, viewHolder.iv_live_info_live);
            viewHolder.tv_item_live_info_type.setText("回放");
        } else {
            viewHolder.ll_living.setVisibility(View.GONE);
        }
        // The lambda captures the position and entity as they were at bind time, and those are the
        // values the listener receives.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.itemClick(v, position, item);
            }
        });
        // Appending an empty string turns the int count into text; passing the int directly to
        // setText would be read as a string resource id.
        viewHolder.tv_num.setText(item.getLookNum() + "");

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the card's child views, looked up once per inflation; the text fields are cast to
     * HyperTextView, so the layout must use that type for those ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_live;
        HyperTextView tv_address;
        HyperTextView tv_title;
        HyperTextView tv_num;
        View ll_living;
        ImageView iv_live_info_live;
        TextView tv_item_live_info_type;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_live = (ImageView) itemView.findViewById(R.id.iv_live);
            tv_address = (HyperTextView) itemView.findViewById(R.id.tv_address);
            tv_title = (HyperTextView) itemView.findViewById(R.id.tv_title);
            tv_num = (HyperTextView) itemView.findViewById(R.id.tv_num);
            ll_living = itemView.findViewById(R.id.ll_living);
            iv_live_info_live = (ImageView) itemView.findViewById(R.id.iv_live_info_live);
            tv_item_live_info_type = (TextView) itemView.findViewById(R.id.tv_item_live_info_type);
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position, LiveListBean.ListBean entity);
    }
}
