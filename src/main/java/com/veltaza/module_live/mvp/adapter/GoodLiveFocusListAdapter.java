/*
 * Feeds a RecyclerView with live entries from GoodFocusLiveListBean, each row showing a rounded
 * video cover, the host avatar, a title and a viewer count with the live icon. Rows are bound from
 * the list handed to the constructor, which the adapter holds by reference, and taps go to the
 * OnItemClickListener given there.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.GoodFocusLiveListBean;

import java.util.List;

public class GoodLiveFocusListAdapter extends RecyclerView.Adapter<GoodLiveFocusListAdapter.ViewHolder> {
    private Context mContext;

    private List<GoodFocusLiveListBean.ListBean> list;
    private OnItemClickListener mListener;

    public GoodLiveFocusListAdapter(Context context, List<GoodFocusLiveListBean.ListBean> list, OnItemClickListener mListener) {
        this.mContext = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * Callback for row taps; receives the tapped view, the position the row was bound at and the
     * entry at that position.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position, GoodFocusLiveListBean.ListBean bean);
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.item_good_live_focus, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The click listener captures this position and item, so a tap reports the values from the
        // latest bind of this holder, not from any later change to the list made without a rebind.
        final GoodFocusLiveListBean.ListBean item = list.get(position);
        // The cover is drawn with rounded corners using the radius argument 16, with the error
        // image on failure.
        ImageLoaderUtil.loadRoundImg(viewHolder.iv_video, item.getVodUrl(), R.mipmap.icon_image_error,16);
        GlideUtils.loadImage(item.getMrAvatar(),viewHolder.iv_avatar,R.mipmap.icon_image_error);
        viewHolder.tv_title.setText(item.getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap do nothing.
                if (mListener != null) {
                    mListener.itemClick(v, position, item);
                }
            }
        });

        // The viewer count is the entry's look number followed by a fixed label.
        viewHolder.tv_num.setText(item.getLookNum()+" 观看");
        GlideUtils.loadImage(mContext,R.mipmap.ic_live,viewHolder.iv_live_info_live);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video,iv_avatar,iv_live_info_live;
        HyperTextView tv_title,tv_num;
        View ll_living;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_title = (HyperTextView) itemView.findViewById(R.id.tv_title);
            tv_num = (HyperTextView) itemView.findViewById(R.id.tv_num);
            iv_live_info_live = (ImageView) itemView.findViewById(R.id.iv_live_info_live);
            ll_living = itemView.findViewById(R.id.ll_living);
        }
    }
}
