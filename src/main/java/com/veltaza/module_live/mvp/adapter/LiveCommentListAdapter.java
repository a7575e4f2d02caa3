/*
 * Binds a flat list of live-stream comments to a RecyclerView, and each entry's own item type
 * picks one of two row layouts: top-level comments and the replies under them. getItemViewType
 * reads that type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * the avatar, name, sex icon, tag, content, date and an expand/fold row. Every tap and long press
 * goes to the single OnItemClickListener along with the bound position and entity. The adapter
 * never changes the list itself, so showing or hiding replies depends on whoever owns that list.
 */
package com.veltaza.module_live.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveCommentEntity;

import java.util.List;

public class LiveCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type values compared against each entity's getItemType(): 0 selects the top-level
     * comment layout, 1 the reply layout.
     */
    public static final int ITEM_TYPE_ONE = 0;

    public static final int ITEM_TYPE_TWO = 1;
    /**
     * Held by reference, not copied, so the caller owns the list and the adapter only reads
     * whatever the caller puts in it.
     */
    private List<LiveCommentEntity> list;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Compared with each comment's member id to decide whether tv_tag is shown on that row.
     */
    private String memberId;

    public LiveCommentListAdapter(Context mContext, List<LiveCommentEntity> list, String memberId, OnItemClickListener mListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = mListener;
        this.memberId = memberId;
    }


    @Override
    public int getItemViewType(int position) {
        // Uses the entity's own type rather than anything derived from position, so a reply is
        // drawn as a reply wherever it sits in the list.
        return list.get(position).getItemType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONE) {
            View view1 = View.inflate(mContext, R.layout.adapter_live_comment_item, null);
            return new ViewHolder1(view1);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view2 = View.inflate(mContext, R.layout.adapter_live_comment_child_item, null);
            return new ViewHolder2(view2);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        LiveCommentEntity item = list.get(position);
        if (viewHolder instanceof ViewHolder1) {
            ViewHolder1 holder = (ViewHolder1) viewHolder;
            GlideUtils.loadImage(item.getMrAvatar(), holder.iv_header, R.mipmap.icon_image_error);
            holder.tv_name.setText(item.getNickName());
            // Sex value 1 selects the male icon; every other value, including 0 or an unknown
            // code, shows the female icon.
            holder.iv_sex.setImageResource(item.getMrSex() == 1 ? R.mipmap.sex_man_icon : R.mipmap.sex_woman_icon);
            // TextUtils.equals tolerates null: two null ids count as equal and show the tag, while
            // exactly one null hides it.
            if (TextUtils.equals(memberId, item.getMemberId())) {
                holder.tv_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // Caps the text width at screen width minus 160dp. For example, a 1080px screen at
            // density 3 gives 1080 - 480 = 600px.
            holder.tv_content.setMaxWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(160.0F));
            // One listener object serves both the content text and the whole row, so a long press
            // on either reports the same entity; isParent is true here to mark a top-level
            // comment.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onLongClick(v, position, item, true);
                    }
                    return true;
                }
            };
            holder.tv_content.setOnLongClickListener(longClickListener);
            holder.itemView.setOnLongClickListener(longClickListener);
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getContent());
            ViewGroup.LayoutParams layoutParams = holder.tv_content.getLayoutParams();
            // Content longer than 15 characters gets a fixed 200dp width so it wraps; shorter
            // content wraps to its own width. Both branches set the width because holders are
            // reused, so a 4-character comment bound after a 20-character one would otherwise keep
            // 200dp.
            if (builder.length() > 15) {
                layoutParams.width = SizeUtils.dp2px(200);
                holder.tv_content.setLayoutParams(layoutParams);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.tv_content.setLayoutParams(layoutParams);
            }
            holder.tv_content.setText(builder);
            holder.tv_date.setText(DateUtils.getTimeStr(item.getCreateDate()));
            // The expand row appears only when the comment has replies and its showLoad flag is
            // set, and the label embeds the reply count, so replyNum 3 puts 3 into the text. The
            // GONE branch clears a row left visible by a reused holder.
            if (item.getReplyNum() > 0 && item.isShowLoad()) {
                holder.ll_more.setVisibility(View.VISIBLE);
                holder.tv_more.setText("展开" + item.getReplyNum() + "条回复");
                holder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.expand(v, position, item);
                        }
                    }
                });
            } else {
                holder.ll_more.setVisibility(View.GONE);
            }
            // A short tap on the row or on the content is reported as comment, while a tap on the
            // avatar goes to headerLv1 instead.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.comment(v, position, item);
                    }
                }
            };
            holder.itemView.setOnClickListener(onClickListener);
            holder.tv_content.setOnClickListener(onClickListener);
            holder.iv_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.headerLv1(v, position, item);
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolder2) {
            // Reply rows repeat the avatar, name, sex and tag rules of top-level rows, then add
            // the reply prefix and the fold/expand control.
            ViewHolder2 holder = (ViewHolder2) viewHolder;
            GlideUtils.loadImage(item.getMrAvatar(), holder.iv_header, R.mipmap.icon_image_error);
            holder.tv_name.setText(item.getNickName());
            holder.iv_sex.setImageResource(item.getMrSex() == 1 ? R.mipmap.sex_man_icon : R.mipmap.sex_woman_icon);
            if (TextUtils.equals(memberId, item.getMemberId())) {
                holder.tv_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // This first width pass measures the raw content. The reply-type branch below measures
            // the text actually displayed and sets the width again, so that later result is the
            // one that stays.
            ViewGroup.LayoutParams layoutParams = holder.tv_content.getLayoutParams();
            if (item.getContent().length() > 15) {
                layoutParams.width = SizeUtils.dp2px(200);
                holder.tv_content.setLayoutParams(layoutParams);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.tv_content.setLayoutParams(layoutParams);
            }
            holder.tv_content.setText(item.getContent());
            // Long presses on reply rows pass isParent false, so the listener can tell them apart
            // from top-level comments.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onLongClick(v, position, item, false);
                    }
                    // Returning true consumes the long press, so the click listener below does
                    // not also fire on release for reply rows.
                    return true;
                }
            };
            holder.tv_content.setOnLongClickListener(longClickListener);
            holder.itemView.setOnLongClickListener(longClickListener);
            holder.tv_date.setText(DateUtils.getTimeStr(item.getCreateDate()));
            // Reply type 1 prefixes the text with a reply marker, the target's nickname and a
            // full-width colon, and passes that nickname part to StringUtils.setTextForeColor with
            // grey #666666. The length check counts the whole prefixed string: target "abc" with
            // content "hi" gives 3 + 4 + 2 = 9 characters, so the width wraps.
            if (item.getReplyType() == 1) {
                String regex = item.getTargetNickName() + "：";
                SpannableStringBuilder spannableStr = StringUtils.setTextForeColor("回复 " + regex + item.getContent(), regex, Color.parseColor("#666666"));
                if (spannableStr.length() > 15) {
                    layoutParams.width = SizeUtils.dp2px(200);
                    holder.tv_content.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.tv_content.setLayoutParams(layoutParams);
                }
                holder.tv_content.setText(spannableStr);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getContent());
                if (builder.length() > 15) {
                    layoutParams.width = SizeUtils.dp2px(200);
                    holder.tv_content.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.tv_content.setLayoutParams(layoutParams);
                }
                holder.tv_content.setText(builder);
            }
            holder.tv_date.setText(DateUtils.getTimeStr(item.getCreateDate()));
            // A reply's control row depends on its own showLoad flag and on its parent's progress.
            // When the parent's index has reached its reply count (index 5 of replyNum 5), the
            // label offers folding and calls fold; otherwise (index 2 of 5) it calls expand. Any
            // reply with showLoad set needs a non-null getParent().
            if (item.isShowLoad()) {
                holder.ll_more.setVisibility(View.VISIBLE);
                if (item.getParent().getIndex() >= item.getParent().getReplyNum()) {
                    holder.tv_more.setText("收起");
                    holder.ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.fold(v, position, item);
                            }
                        }
                    });
                } else {
                    holder.tv_more.setText("展开更多回复");
                    holder.ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.expand(v, position, item);
                            }
                        }
                    });
                }
            } else {
                holder.ll_more.setVisibility(View.GONE);
            }
            // Same tap routing as top-level rows, except that the avatar reports headerLv2.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.comment(v, position, item);
                    }
                }
            };
            holder.tv_content.setOnClickListener(onClickListener);
            holder.itemView.setOnClickListener(onClickListener);
            holder.iv_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.headerLv2(v, position, item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown before data is supplied.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the top-level layout's child views once per inflation, so binding does not repeat the
     * id lookups.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {
        View rl_click_view;
        ImageView iv_header;
        TextView tv_name;
        ImageView iv_sex;
        TextView tv_tag;
        TextView tv_content;
        TextView tv_date;
        View ll_more;
        TextView tv_more;

        public ViewHolder1(View itemView) {
            super(itemView);
            rl_click_view = itemView.findViewById(R.id.rl_click_view);
            iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * Looks up the same set of view ids in the reply layout, giving the bind code the same fields
     * for both kinds of row.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        View rl_click_view;
        ImageView iv_header;
        TextView tv_name;
        ImageView iv_sex;
        TextView tv_tag;
        TextView tv_content;
        TextView tv_date;
        View ll_more;
        TextView tv_more;

        public ViewHolder2(View itemView) {
            super(itemView);
            rl_click_view = itemView.findViewById(R.id.rl_click_view);
            iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * Callbacks for every interaction the adapter wires up; each one receives the tapped view, the
     * position captured at bind time and the bound entity.
     */
    public interface OnItemClickListener {

        /**
         * Fired by a top-level comment's expand row and by a reply's control row while more
         * replies remain.
         */
        void expand(View v, int position, LiveCommentEntity entity);

        /**
         * Fired by a reply's control row once the parent's index has reached its reply count.
         */
        void fold(View v, int position, LiveCommentEntity entity);

        void headerLv1(View v, int position, LiveCommentEntity entity);

        void headerLv2(View v, int position, LiveCommentEntity entity);

        void comment(View v, int position, LiveCommentEntity entity);

        /**
         * isParent is true for top-level comments and false for replies.
         */
        void onLongClick(View v, int position, LiveCommentEntity entity, boolean isParent);
    }
}
