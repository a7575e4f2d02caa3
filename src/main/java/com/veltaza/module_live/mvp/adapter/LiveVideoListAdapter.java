/*
 * Feeds a RecyclerView with LiveVideoEntity rows, where each entity's getItemType value picks one
 * of six layouts and one of five holder classes. getItemViewType reads the type from the entity,
 * and onCreateViewHolder inflates the matching layout and wraps it in a holder. onBindViewHolder
 * then dispatches on the holder's class rather than on the type code, so the two layouts wrapped
 * in ViewHolder3 share one binding path. Every branch fills text and images from the entity and
 * installs a row click that forwards to the OnItemClickListener given at construction. The adapter
 * keeps the caller's list reference rather than a copy, so any change to that list must be
 * followed by the matching RecyclerView notify call.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_live.R;

import java.util.List;

/**
 * 直播视频列表
 */
public class LiveVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list. Item count, type lookup and binding all read it directly by position.
     */
    private List<LiveVideoEntity> list;
    private Context mContext;
    /**
     * May be null. Each click handler checks it before calling, so a null listener leaves rows
     * clickable but with no effect.
     */
    private OnItemClickListener mListener;


    //item的类型，例如一个列表是有广告图和文章列表混合组成的，我们就要给不同的布局引入不同的type
    //入参：数据源中的位置
    //出参：布局的类型
    @Override
    public int getItemViewType(int pos) {
        // The entity decides its own row type. The value must equal one of the ITEM_TYPE
        // constants, because onCreateViewHolder only builds holders for those six codes.
        return list.get(pos).getItemType();
    }

    /**
     * Receives 92dp converted to pixels for the current screen, computed once in the constructor.
     */
    private int childViewHeight = 0;//子View栏目的实际高度

    /**
     * Type codes run from 0 to 5 and are compared with ==, so the entity's getItemType must return
     * exactly one of these public values.
     */
    public static final int ITEM_TYPE_ONE = 0x000000;//直播

    public static final int ITEM_TYPE_TWO = 0x000001;//推荐

    public static final int ITEM_TYPE_THREE = 0x000002;//个人中心

    public static final int ITEM_TYPE_FOUR = 0x000003;//购买专辑

    public static final int ITEM_TYPE_FIVE = 0x000004;//其他模块视频

    ///////////////////直播专区///////////////////////

    public static final int ITEM_TYPE_SIX = 0x000005;//未审核，审核中，审核失败，违规下架

    ///////////////////直播专区///////////////////////


    public LiveVideoListAdapter(Context context, List<LiveVideoEntity> list, OnItemClickListener mListener) {
        // Keeps the context used for every inflate and image load, the data list and the optional
        // click listener.
        this.mContext = context;
        this.list = list;
        this.mListener = mListener;
        // dip2px converts 92dp to pixels for the device density. The result is fixed for the
        // adapter's lifetime.
        this.childViewHeight = ScreenUtils.dip2px(92.0f);
    }


    /**
     * Maps each type code to a layout and a holder. Types one to five each get their own holder
     * class, while type six inflates its own layout but wraps it in ViewHolder3. A code outside 0
     * to 5 falls through every branch and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == ITEM_TYPE_ONE) {
            // Every branch inflates through mContext with no parent view, so the parent argument
            // is not used for inflation.
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item, null);
            return new ViewHolder1(itemView);
        } else if (type == ITEM_TYPE_TWO) {
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item2, null);
            return new ViewHolder2(itemView);
        } else if (type == ITEM_TYPE_THREE) {
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item3, null);
            return new ViewHolder3(itemView);
        } else if (type == ITEM_TYPE_FOUR) {
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item4, null);
            return new ViewHolder4(itemView);
        } else if (type == ITEM_TYPE_FIVE) {
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item5, null);
            return new ViewHolder5(itemView);
        } else if (type == ITEM_TYPE_SIX) {
            // Because type six gets the ViewHolder3 class, onBindViewHolder sends it down the
            // type-three branch. Its layout must therefore contain every id that ViewHolder3 looks
            // up.
            View itemView = View.inflate(mContext, R.layout.adapter_live_home_page_list_item6, null);
            return new ViewHolder3(itemView);
        }
        return null;
    }


    /**
     * Looks up the entity at the given position and picks a branch by the holder's runtime class,
     * not by the type code. Each branch ends by replacing the row's click listener, so a recycled
     * row never fires the handler left by the entity it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final LiveVideoEntity item = list.get(position);
        if (viewHolder instanceof ViewHolder1) {
            ViewHolder1 holder = (ViewHolder1) viewHolder;

            // Live and recommended rows take their cover from getImage, while the holders for
            // types three to six use getVodCoverImg. All of them fall back to icon_image_error.
            GlideUtils.loadImage(item.getImage(), holder.iv_image, R.mipmap.icon_image_error);

            holder.tv_title.setText(item.getTitle());

            holder.tv_date.setText(item.getStartDate());

            holder.tv_miaodu_num.setText(item.getRewardPeasNum());

            holder.tv_fans_num.setText(item.getFollowNum());

            holder.tv_see_num.setText(item.getLookNum());

            holder.tv_mute_num.setText(item.getEstoppelNum());

            holder.tv_settlement_num.setText(item.getSettlementPeasNum());

            holder.tv_live_duration.setText(item.getLiveHours());

            // The lambda captures the final position and item of this bind, so the listener
            // receives the position the row had when it was last bound.
            holder.itemView.setOnClickListener(
                    v -> {
                        if (null != mListener) {
                            mListener.onClick(v, position, item);
                        }
                    }
            );

            //status为空,1正在直播，2回放
            if (!TextUtils.isEmpty(item.getStatus()) && "1".equals(item.getStatus())) {//直播中
                // Status "1" shows the tag with the live icon and its text, and "2" shows it with
                // the replay icon and its text. An empty or other value collapses the whole tag,
                // so for example status "3" shows no tag at all.
                holder.ll_live_tag.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.ic_live, holder.iv_live_home_page_status);
                holder.tv_live_home_page_status.setText("直播中");
            } else if (!TextUtils.isEmpty(item.getStatus()) && "2".equals(item.getStatus())) {//回放
                holder.ll_live_tag.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.ic_live_replay, holder.iv_live_home_page_status);
                holder.tv_live_home_page_status.setText("回放");
            } else {
                holder.ll_live_tag.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ViewHolder2) {
            ViewHolder2 holder = (ViewHolder2) viewHolder;

            GlideUtils.loadImage(item.getImage(), holder.iv_image, R.mipmap.icon_image_error);

            // Same status mapping as the live branch: "1" means live, "2" means replay, and
            // anything else hides ll_live_tag.
            if (!TextUtils.isEmpty(item.getStatus()) && "1".equals(item.getStatus())) {//直播中
                holder.ll_live_tag.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.ic_live, holder.iv_live_home_page_status);
                holder.tv_live_home_page_status.setText("直播中");
            } else if (!TextUtils.isEmpty(item.getStatus()) && "2".equals(item.getStatus())) {//回放
                holder.ll_live_tag.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, R.mipmap.ic_live_replay, holder.iv_live_home_page_status);
                holder.tv_live_home_page_status.setText("回放");
            } else {
                holder.ll_live_tag.setVisibility(View.GONE);
            }

            // The city label is collapsed when getCity is null or empty, so it takes no room in
            // the row.
            if (!TextUtils.isEmpty(item.getCity())) {
                holder.tv_city.setVisibility(View.VISIBLE);
                holder.tv_city.setText(item.getCity());
            } else {
                holder.tv_city.setVisibility(View.GONE);
            }

            holder.tv_title.setText(item.getTitle());

            holder.tv_see_num.setText(item.getLookNum());

            holder.itemView.setOnClickListener(
                    v -> {
                        if (null != mListener) {
                            mListener.onClick(v, position, item);
                        }
                    }
            );

        } else if (viewHolder instanceof ViewHolder3) {
            ViewHolder3 holder = (ViewHolder3) viewHolder;

            GlideUtils.loadImage(item.getVodCoverImg(), holder.iv_image, R.mipmap.icon_image_error);

            // These three views are reset to GONE before the status chain so a recycled holder
            // doesn't keep the overlay, warning or tag of its previous row. Each status branch
            // then turns on only what it needs.
            holder.back_view.setVisibility(View.GONE);//是否有遮罩图的显示

            holder.ll_warn.setVisibility(View.GONE);//警告的布局是否显示

            holder.ll_check_tag.setVisibility(View.GONE);

            //0:未审核，1：审核中 2：审核通过 3：审核失败，5：违规下架
            if ("0".equals(item.getStatus())) {
                // Statuses "0" and "1" show the tag with their own status text and turn on
                // ll_mask.
                holder.ll_check_tag.setVisibility(View.VISIBLE);
                holder.tv_check_status.setText("未审核");
                holder.ll_mask.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getStatus())) {
                //显示（ll_check_tag，tv_check_status填写审核中）
                holder.ll_check_tag.setVisibility(View.VISIBLE);
                holder.tv_check_status.setText("审核中");
                holder.ll_mask.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getStatus())) {
                // Status "2" shows ll_mask and keeps the tag hidden.
                holder.ll_mask.setVisibility(View.VISIBLE);
                holder.ll_check_tag.setVisibility(View.GONE);
            } else if ("3".equals(item.getStatus())) {
                //显示tv_check_desc填写审核失败         显示tv_remarks和ll_warn  填写原因字段（后台定义）
                holder.ll_mask.setVisibility(View.GONE);
                holder.ll_check_tag.setVisibility(View.GONE);
                // Statuses "3" and "5" hide the mask and tag and show back_view with the ll_warn
                // block instead. Only the tv_check_desc text differs between them.
                holder.back_view.setVisibility(View.VISIBLE);
                holder.ll_warn.setVisibility(View.VISIBLE);
                // Server remarks are shown when present. Null or empty remarks fall back to the
                // fixed message, so status "3" with remarks "" shows that default text above the
                // "审核失败" label.
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    holder.tv_remarks.setText(item.getRemarks());
                } else {
                    holder.tv_remarks.setText("由于不符合视频内容的相关规定");
                }
                holder.tv_check_desc.setText("审核失败");
            } else if ("5".equals(item.getStatus())) {
                //显示tv_check_desc填写违规下架       显示tv_remarks和ll_warn  填写原因字段（后台定义）
                holder.ll_mask.setVisibility(View.GONE);
                holder.ll_check_tag.setVisibility(View.GONE);
                holder.back_view.setVisibility(View.VISIBLE);
                holder.ll_warn.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    holder.tv_remarks.setText(item.getRemarks());
                } else {
                    holder.tv_remarks.setText("由于不符合视频内容的相关规定");
                }
                holder.tv_check_desc.setText("违规下架");
            }

            // Hidden for every row bound through ViewHolder3, which covers both type three and
            // type six.
            holder.ll_info_5.setVisibility(View.GONE);

            holder.tv_title.setText(item.getTitle());

            // This branch shows getCreateDate, whereas the live branch shows getStartDate in the
            // same tv_date id.
            holder.tv_date.setText(item.getCreateDate());

            holder.tv_miaodu_num.setText(item.getRewardPeas());

            holder.tv_like_num.setText(item.getLikesNum());

            holder.tv_see_num.setText(item.getLookNum());

            holder.tv_comment_num.setText(item.getCommentNum());

            holder.tv_settlement_num.setText(item.getSettlementPeasNum());

            holder.itemView.setOnClickListener(
                    v -> {
                        if (null != mListener) {
                            mListener.onClick(v, position, item);
                        }
                    }
            );

        } else if (viewHolder instanceof ViewHolder4) {
            ViewHolder4 holder = (ViewHolder4) viewHolder;

            // Rows of this type show only the cover, title and view count.
            GlideUtils.loadImage(item.getVodCoverImg(), holder.iv_image, R.mipmap.icon_image_error);

            holder.tv_title.setText(item.getTitle());

            holder.tv_see_num.setText(item.getLookNum());

            holder.itemView.setOnClickListener(
                    v -> {
                        if (null != mListener) {
                            mListener.onClick(v, position, item);
                        }
                    }
            );

        } else if (viewHolder instanceof ViewHolder5) {
            ViewHolder5 holder = (ViewHolder5) viewHolder;

            // Also shows the entity's getMrAvatar image in iv_header and its nickname. Both images
            // share icon_image_error as the fallback.
            GlideUtils.loadImage(item.getVodCoverImg(), holder.iv_image, R.mipmap.icon_image_error);

            holder.tv_title.setText(item.getTitle());

            holder.tv_see_num.setText(item.getLookNum());

            GlideUtils.loadImage(item.getMrAvatar(), holder.iv_header, R.mipmap.icon_image_error);

            holder.tv_nick_name.setText(item.getNickName());

            holder.itemView.setOnClickListener(
                    v -> {
                        if (null != mListener) {
                            mListener.onClick(v, position, item);
                        }
                    }
            );

        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItemViewType and onBindViewHolder are never asked
        // for a position in it.
        return (null == list) ? 0 : list.size();
    }


    /**
     * Looks up the views of a live row once per inflated layout so each bind reuses the
     * references. An id absent from the layout leaves its field null.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView iv_image;
        LinearLayout ll_live_tag;
        TextView tv_title;
        TextView tv_date;
        ImageView iv_live_home_page_status;
        TextView tv_live_home_page_status;
        TextView tv_miaodu_num;
        TextView tv_fans_num;
        TextView tv_see_num;
        TextView tv_mute_num;
        TextView tv_settlement_num;
        TextView tv_live_duration;

        public ViewHolder1(final View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            ll_live_tag = (LinearLayout) itemView.findViewById(R.id.ll_live_tag);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            iv_live_home_page_status = (ImageView) itemView.findViewById(R.id.iv_live_home_page_status);
            tv_live_home_page_status = (TextView) itemView.findViewById(R.id.tv_live_home_page_status);
            tv_miaodu_num = (TextView) itemView.findViewById(R.id.tv_miaodu_num);
            tv_fans_num = (TextView) itemView.findViewById(R.id.tv_fans_num);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
            tv_mute_num = (TextView) itemView.findViewById(R.id.tv_mute_num);
            tv_settlement_num = (TextView) itemView.findViewById(R.id.tv_settlement_num);
            tv_live_duration = (TextView) itemView.findViewById(R.id.tv_live_duration);
        }
    }

    /**
     * Views of a recommended row: cover, live or replay tag, city, title and view count.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView iv_image;
        LinearLayout ll_live_tag;
        ImageView iv_live_home_page_status;
        TextView tv_live_home_page_status;
        TextView tv_city;
        TextView tv_title;
        TextView tv_see_num;

        public ViewHolder2(final View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            ll_live_tag = (LinearLayout) itemView.findViewById(R.id.ll_live_tag);
            iv_live_home_page_status = (ImageView) itemView.findViewById(R.id.iv_live_home_page_status);
            tv_live_home_page_status = (TextView) itemView.findViewById(R.id.tv_live_home_page_status);
            tv_city = (TextView) itemView.findViewById(R.id.tv_city);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
        }
    }

    /**
     * Shared by the type-three and type-six layouts. The status views are typed as plain View, so
     * either layout may use any view class for them, while fields cast to TextView or LinearLayout
     * must match or the cast throws ClassCastException.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder {
        ImageView iv_image;
        View ll_check_tag;
        TextView tv_check_status;
        TextView tv_title;
        TextView tv_date;
        TextView tv_miaodu_num;
        TextView tv_like_num;
        TextView tv_see_num;
        TextView tv_comment_num;
        View back_view;
        View ll_warn;
        TextView tv_check_desc;
        View ll_mask;
        TextView tv_remarks;
        TextView tv_settlement_num;
        LinearLayout ll_info_5;

        public ViewHolder3(final View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            ll_check_tag = itemView.findViewById(R.id.ll_check_tag);
            tv_check_status = (TextView) itemView.findViewById(R.id.tv_check_status);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_miaodu_num = (TextView) itemView.findViewById(R.id.tv_miaodu_num);
            tv_like_num = (TextView) itemView.findViewById(R.id.tv_like_num);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
            tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
            back_view = itemView.findViewById(R.id.back_view);
            ll_warn = itemView.findViewById(R.id.ll_warn);
            tv_check_desc = (TextView) itemView.findViewById(R.id.tv_check_desc);
            ll_mask = itemView.findViewById(R.id.ll_mask);
            tv_remarks = (TextView) itemView.findViewById(R.id.tv_remarks);
            tv_settlement_num = (TextView) itemView.findViewById(R.id.tv_settlement_num);
            ll_info_5 = (LinearLayout) itemView.findViewById(R.id.ll_info_5);

        }

    }

    /**
     * Only three views, matching the three values the type-four branch sets.
     */
    private class ViewHolder4 extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title;
        TextView tv_see_num;

        public ViewHolder4(final View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
        }
    }

    /**
     * Adds the avatar image and nickname text to the cover, title and view count.
     */
    private class ViewHolder5 extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title;
        TextView tv_see_num;
        TextView tv_nick_name;
        ImageView iv_header;

        public ViewHolder5(final View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_see_num = (TextView) itemView.findViewById(R.id.tv_see_num);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_nick_name);
            iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
        }
    }

    /**
     * RecyclerView  item 监听器
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view, its position at bind time and its entity. Every holder
         * branch calls it the same way.
         */
        void onClick(View view, int position, LiveVideoEntity item);
    }
}
