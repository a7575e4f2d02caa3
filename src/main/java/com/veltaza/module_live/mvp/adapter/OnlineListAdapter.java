/*
 * Shows the members currently online as a RecyclerView list of avatar, nickname and sex icon, and
 * reports taps through OnlineItemClickListener. The adapter keeps the caller's list reference
 * rather than a copy, so the caller must notify the adapter after changing that list.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.List;

public class OnlineListAdapter extends RecyclerView.Adapter<OnlineListAdapter.ViewHolder> {

    private Context mContext;
    private List<OnlineMemberBean> list;
    private OnlineItemClickListener mListener;

    public OnlineListAdapter(Context mContext, List<OnlineMemberBean> list, OnlineItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates one per row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root layout parameters from XML are not resolved
        // against the RecyclerView.
        View itemView = View.inflate(mContext, R.layout.item_online, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final OnlineMemberBean item = list.get(position);

        // The corner radius is 68 dp converted to pixels for the current screen density.
        ImageLoaderUtil.loadRoundImg(viewHolder.iv_avatar, item.getAvatar(), DensityUtil.dp2px(mContext, 68.0F));
        viewHolder.tv_nick_name.setText(item.getNick());
        // Sex 1 shows the male icon. Every other value, including 0, shows the female icon.
        viewHolder.iv_sex.setImageResource(item.getSex() == 1 ? R.mipmap.male : R.mipmap.female);

        // The click handler uses the position and item captured at bind time, and does nothing
        // when no listener was supplied.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.itemClick(v, position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the three views once per holder so that binding does not search the view hierarchy
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_nick_name;
        ImageView iv_sex;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            iv_sex = itemView.findViewById(R.id.iv_sex);
        }
    }

    public interface OnlineItemClickListener {
        void itemClick(View view, int position, OnlineMemberBean bean);
    }
}
