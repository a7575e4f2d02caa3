/*
 * RecyclerView version of the like-list adapter, with the same two modes chosen by displayMode.
 * Mode 0 shows comma-separated names, with a like icon only on the first name. Any other mode
 * shows the avatar thumbnail and also the member's name. Each holder looks up its views once in
 * its constructor, and onBindViewHolder fills them for each position. Clicks on a name (mode 0) or
 * an avatar (other modes) pass the entry to the optional listener.
 */
package com.veltaza.module_circle.component.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.ImageSpecUtil;

import java.util.List;

public class CircleZanWrapLayoutAdapterRevision extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DynamicResult.ListBean.LikeListBean> list;

    private LayoutInflater inflater;
    private OnItemClickListener listener;//item事件
    /**
     * 0 means name-text rows; any other value means avatar rows.
     */
    private int displayMode;

    public CircleZanWrapLayoutAdapterRevision(Context context, List<DynamicResult.ListBean.LikeListBean> list, OnItemClickListener listener, int displayMode) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The position is used as the id. RecyclerView only reads it once stable ids are turned on
        // for the adapter.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent. Each call builds a new view, and recycling is left
        // to RecyclerView.
        View view = View.inflate(context, R.layout.circle_zenm_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The cast holds because onCreateViewHolder returns only this inner ViewHolder type.
        ViewHolder holder = ((ViewHolder) holder1);
        final DynamicResult.ListBean.LikeListBean item = list.get(position);
        if (displayMode == 0) {
            holder.mTvKeyword.setVisibility(View.VISIBLE);
            // The drawable is cleared first. A holder recycled from position 0 would otherwise
            // keep the like icon when it is bound to a later position.
            holder.mTvKeyword.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Trace for [A, B, C]: the rows show "♥A,", "B,", "C". A single entry [A] shows "♥A".
            if (position == 0) {
                holder.mTvKeyword.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_small_new), null, null, null);
                if (list.size() > 1) {
                    holder.mTvKeyword.setText(item.getMemberName() + ",");
                } else {
                    holder.mTvKeyword.setText(item.getMemberName());
                }
            } else if (position == list.size() - 1) {
                holder.mTvKeyword.setText(item.getMemberName());

            } else {
                holder.mTvKeyword.setText(item.getMemberName() + ",");

            }
            holder.mTvKeyword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClick(v, item);
                    }
                }
            });
        } else {
            // In avatar mode the name is shown too, but only the avatar gets a click listener.
            holder.mIcon.setVisibility(View.VISIBLE);
            holder.mTvKeyword.setText(item.getMemberName());
            holder.mTvKeyword.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImg(holder.mIcon, ImageSpecUtil.getMinThumbNail(item.getMemberAvatar()));
            holder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != listener) {
                        listener.onClick(v, item);
                    }
                }
            });
        }


    }

    /**
     * item 事件的监听器
     */
    public interface OnItemClickListener {
        void onClick(View view, DynamicResult.ListBean.LikeListBean item);
    }

    /**
     * An inner (non-static) class that caches the row's name and avatar views for rebinding.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvKeyword;
        ImageView mIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvKeyword = (TextView) itemView.findViewById(R.id.mTvKeyword);
            mIcon = (ImageView) itemView.findViewById(R.id.mIcon);

        }
    }
}
