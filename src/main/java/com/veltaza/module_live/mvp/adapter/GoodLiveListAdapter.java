/*
 * Feeds a RecyclerView with shop live entries from ShopLiveListBean: each row shows a cover, the
 * shop logo and name, a title, up to two goods thumbnails with a plus-count badge, and a live or
 * replay indicator chosen by the entry's status. The list and click listener come from the
 * constructor. onBindViewHolder reads the entry at the given position and sets every view from it,
 * hiding the goods views first so nothing from an earlier bind remains.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.ShopLiveListBean;

import java.util.List;

public class GoodLiveListAdapter extends RecyclerView.Adapter<GoodLiveListAdapter.ViewHolder> {
    private Context mContext;

    private List<ShopLiveListBean.ListBean> list;
    private OnItemClickListener mListener;

    public GoodLiveListAdapter(Context context, List<ShopLiveListBean.ListBean> list, OnItemClickListener mListener) {
        this.mContext = context;
        this.list = list;
        this.mListener = mListener;
    }

    /**
     * Callback for row taps with the view, the bound position and the entry.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position, ShopLiveListBean.ListBean bean);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.item_shop_live_info, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final ShopLiveListBean.ListBean item = list.get(position);
        // The tap reports the position and item captured at bind time, and does nothing when no
        // listener was given.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.itemClick(v, position, item);
                }
            }
        });
        GlideUtils.loadImage(item.getImage(),viewHolder.iv_live,R.mipmap.icon_image_error);
        GlideUtils.loadImage(item.getShopsLogo(),viewHolder.iv_avatar,R.mipmap.icon_image_error);
        viewHolder.tv_name.setText(item.getShopsName());
        viewHolder.tv_title.setText(item.getTitle());


        // All goods views start hidden so a row with fewer goods does not keep thumbnails or the
        // badge from an earlier bind of the same holder.
        viewHolder.iv_goods1.setVisibility(View.GONE);
        viewHolder.iv_goods2.setVisibility(View.GONE);
        viewHolder.ll_more.setVisibility(View.GONE);
        if (item!=null&&item.getGoodsData()!=null&&!item.getGoodsData().isEmpty()){
            // Only indexes 0 and 1 are drawn; later goods pass through the loop without effect, so
            // five goods fill both thumbnails and leave the rest to the badge below.
            for (int i = 0; i<item.getGoodsData().size();i++){
                if (i==0){
                    viewHolder.iv_goods1.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImg(viewHolder.iv_goods1,item.getGoodsData().get(i).getGoodsImageUrl());
                }else if (i==1){
                    viewHolder.iv_goods2.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImg(viewHolder.iv_goods2,item.getGoodsData().get(i).getGoodsImageUrl());
                }

            }
        }
        // The badge appears only with more than two goods and shows the entry's total count, not
        // the number left over; with five goods and a total of 5 it reads +5.
        if (item.getGoodsData()!=null&&item.getGoodsData().size()>2){
            viewHolder.tv_more_num.setText("+"+item.getTotalCount());
            viewHolder.ll_more.setVisibility(View.VISIBLE);
        }

        // Status 1 shows the indicator with the viewer count and live icon, status 2 shows it with
        // the replay text and replay icon, and any other status hides it.
        if (item.getStatus() == 1) {
            viewHolder.ll_living.setVisibility(View.VISIBLE);
            viewHolder.tv_num.setText(item.getLookNum() + "观看");
            GlideUtils.loadImage(mContext, R.mipmap.ic_live, viewHolder.iv_shop_live_info_live);
        } else if (item.getStatus() == 2) { //2为回放
            viewHolder.ll_living.setVisibility(View.VISIBLE);
            viewHolder.tv_num.setText("回放");
            GlideUtils.loadImage(mContext, R.mipmap.ic_live_replay, viewHolder.iv_shop_live_info_live);
        } else {
            viewHolder.ll_living.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods1,iv_goods2,iv_live,iv_avatar,iv_shop_live_info_live;
        View ll_more, ll_living;
        TextView tv_more_num, tv_name, tv_num, tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_live = (ImageView) itemView.findViewById(R.id.iv_live);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_living = itemView.findViewById(R.id.ll_living);

            iv_goods1 = (ImageView) itemView.findViewById(R.id.iv_goods1);
            iv_goods2 = (ImageView) itemView.findViewById(R.id.iv_goods2);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_more_num = (TextView) itemView.findViewById(R.id.tv_more_num);
            iv_shop_live_info_live = (ImageView) itemView.findViewById(R.id.iv_shop_live_info_live);
        }
    }
}
