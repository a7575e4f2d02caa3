/*
 * Feeds a banner carousel whose pages are driven by the bean's type. Every page shows the card
 * image and title. Type 2 (live room) adds a bottom bar with the anchor or shop identity and a
 * live or replay badge. Type 3 (short video) fills the avatar and name from the video data. The
 * context captured when a holder is created is reused later, in binding, to load the badge images.
 */
package com.veltaza.module_live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.LiveChannelBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 用广告实现的Adapter
 */

public class GoodsLiveBannerChannelAdapter extends BannerAdapter<LiveChannelBannerBean, GoodsLiveBannerChannelAdapter.ViewHolder> {

    /**
     * Set in onCreateHolder and read in onBindView, so binding depends on at least one holder
     * having been created first.
     */
    private Context mContext;
    public GoodsLiveBannerChannelAdapter(List<LiveChannelBannerBean> list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_good_banner, parent, false);
        // Forces each page to fill the banner and adds 20 px of right padding, which leaves a gap
        // before the next page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setPadding(0,0,20,0);
        root.setLayoutParams(params);

        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    /**
     * Caches every view that the binding looks up, so findViewById runs only once per page view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_card;
        ImageView iv_avatar;
        TextView tv_num,tv_name,tv_content;
        View ll_living;
        ImageView iv_good_banner_live;
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_card = itemView.findViewById(R.id.iv_card);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_living = itemView.findViewById(R.id.ll_living);
            iv_good_banner_live = itemView.findViewById(R.id.iv_good_banner_live);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
        }
    }

    @Override
    public void onBindView(ViewHolder holder, LiveChannelBannerBean data, int position, int size) {
        GlideUtils.loadImage(data.getImage(), holder.iv_card, R.mipmap.icon_image_error);

        holder.tv_content.setText(data.getTitle());
        //底部显示隐藏
        holder.ll_bottom.setVisibility(View.GONE);
        // The bottom bar was just hidden, so types 0 and 1 show only the image and title. Type 3
        // fills the avatar and name, but the bar stays hidden unless type 2 made it visible.
        if(data.getType() == 0){
            //广告类型
        } else if(data.getType() == 1){
            //外链类型
        } else if(data.getType() == 2){
            holder.ll_bottom.setVisibility(View.VISIBLE);


            if(data.getRoomData() != null){
                // An anchorType of "0" takes the member's avatar and nickname, and "1" takes the
                // shop logo and shop name. Any other value, or an empty one, leaves these views as
                // they were on the recycled page.
                if(!TextUtils.isEmpty(data.getRoomData().getAnchorType())){
                    if("0".equals(data.getRoomData().getAnchorType())){
                        GlideUtils.loadImage(data.getRoomData().getMrAvatar(), holder.iv_avatar, R.mipmap.icon_image_error);
                        holder.tv_name.setText(data.getRoomData().getNickName());
                    } else if("1".equals(data.getRoomData().getAnchorType())){
                        GlideUtils.loadImage(data.getRoomData().getShopsLogo(), holder.iv_avatar, R.mipmap.icon_image_error);
                        holder.tv_name.setText(data.getRoomData().getShopsName());
                    }
                }

                // Status 1 shows the live badge with an empty label. Status 2 shows the replay
                // badge with a "回放" label. Any other status hides the badge row.
                if(data.getRoomData().getStatus() == 1){
                    holder.ll_living.setVisibility(View.VISIBLE);
                    holder.tv_num.setText("");
                    GlideUtils.loadImage(mContext,R.mipmap.ic_live,holder.iv_good_banner_live);
                } else if(data.getRoomData().getStatus() == 2){
                    holder.ll_living.setVisibility(View.VISIBLE);
                    holder.tv_num.setText("回放");
                    GlideUtils.loadImage(mContext,R.mipmap.ic_live_replay,holder.iv_good_banner_live);
                }else{
                    holder.ll_living.setVisibility(View.GONE);
                }
            }

        } else if(data.getType() == 3){
            //短视频类型
            if(data.getVodData() != null){
                // Only runs when the vod data is present. Without it, the avatar and name keep
                // their previous contents.
                GlideUtils.loadImage(data.getVodData().getMrAvatar(), holder.iv_avatar, R.mipmap.icon_image_error);
                holder.tv_name.setText(data.getVodData().getNickName());
            }
        }

    }
}
