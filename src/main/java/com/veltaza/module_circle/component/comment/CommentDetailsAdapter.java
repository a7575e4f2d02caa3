/*
 * Binds top-level comments in a comment-details list. Each row shows the commenter's avatar, name,
 * age, sex badge and author badge, the formatted content, an optional first-reply preview and a
 * nested list of further replies. Expand and collapse state lives on each CommentModel.ListBean
 * (commentNum, currentShowCount, answerPageNum and the answer show status). Because of that,
 * convert rebuilds the whole reply area from the model every time a row is bound. Tapping the
 * expand bar hands the work to OnCommentReplyUIClickListener, asking it for the next reply page of
 * 10 or to hide replies. Row and reply taps go out through OnViewClickListener.
 */
package com.veltaza.module_circle.component.comment;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.utils.ArtSplitor;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.utils.icezutils.DateUtil;

import java.util.List;

/**
 * 评论详情——一级评论适配器
 */
public class CommentDetailsAdapter extends BaseQuickAdapter<CommentModel.ListBean, BaseViewHolder> {
    /**
     * Receives row and reply taps. It is optional: every call site checks it for null, so taps are
     * ignored until it is set.
     */
    private OnViewClickListener onViewClickListener;

    /**
     * Id compared with each comment's member id to decide the author badge. While it is null no
     * row shows the badge, and a change only reaches rows bound afterwards.
     */
    private String memberId;


    public CommentDetailsAdapter(List<CommentModel.ListBean> data) {
        super(R.layout.comment_details_item_mine, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CommentModel.ListBean comment){
        // Only a memberStatus of exactly "1" counts as active. Any other value, null included,
        // appends " (已注销)" to the name.
        boolean exits = "1".equals(comment.getMemberStatus());

        ImageView comment_details_item_iv = baseViewHolder.getView(R.id.comment_details_item_iv);
        ImageLoaderUtil.loadCircleImg(comment_details_item_iv, comment.getMemberAvatar());
        baseViewHolder.setText(R.id.comment_details_item_name,
                comment.getMemberName()+ (exits?"":" (已注销)"));

        //显示 “作者”
        ImageView comment_details_item_author = baseViewHolder.getView(R.id.comment_details_item_author);
        // equals is called on the comment's id, so a null adapter memberId simply hides the badge.
        // Both branches set visibility because holders are reused.
        if(comment.getMemberId().equals(memberId)){
            comment_details_item_author.setVisibility(View.VISIBLE);
        }else{
            comment_details_item_author.setVisibility(View.GONE);
        }

        TextView comment_details_age = baseViewHolder.getView(R.id.comment_details_age);
        LinearLayout levelOneSexLayout=baseViewHolder.getView(R.id.levelOneSexLayout);
        // Sex "1" gets the male icon and background. Every other value, null included, falls to
        // the female pair.
        if("1".equals(comment.getMemberSex())){
            baseViewHolder.setImageResource(R.id.comment_details_item_sex, R.mipmap.sex_man_white_icon);
            levelOneSexLayout.setBackgroundResource(R.drawable.refresh_dynamic_sex_man_shape);
        }else{
            baseViewHolder.setImageResource(R.id.comment_details_item_sex, R.mipmap.sex_woman_white_icon);
            levelOneSexLayout.setBackgroundResource(R.drawable.refresh_dynamic_sex_shape);
        }

        // TimeUtil.dataOne must yield a digit string here, or Long.parseLong throws
        // NumberFormatException and the bind fails.
        String time = DateUtils.getShortTime(Long.parseLong(TimeUtil.dataOne(comment.getCreateDate())));
        baseViewHolder.setText(R.id.comment_details_item_date, time);

        TextView comment_details_item_content =  baseViewHolder.getView(R.id.comment_details_item_content);
        // A comment body carries no prior spans, so null is passed. The reply adapter instead
        // passes a SpannableString that already holds a color span.
        SpannableString spannableString = ArtSplitor.artSpannableString(comment.getCommentContent(), null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
        comment_details_item_content.setText(builder);

        LinearLayout first_item_ll = baseViewHolder.getView(R.id.first_item_ll);
        ImageView first_item_iv = baseViewHolder.getView(R.id.first_item_iv);
        TextView first_item_name = baseViewHolder.getView(R.id.first_item_name);
        TextView first_item_content = baseViewHolder.getView(R.id.first_item_content);
        TextView first_item_date = baseViewHolder.getView(R.id.first_item_date);
        // The preview shows only when a first reply exists, isVisibleFirst is true and commentNum
        // is at least 1. For example, a reply with commentNum 0 stays hidden.
        if (comment.getDynamicReplyEntity() != null) {
            // 隐藏第一条回复：1.评论数为0； 2.不显示第一条回复
            if (comment.isVisibleFirst()) {
                if(comment.getCommentNum() >= 1) {
                    first_item_ll.setVisibility(View.VISIBLE);
                }else{
                   //按照返回主体的 commentNum 来判断
                    first_item_ll.setVisibility(View.GONE);
                }
            }else{
                first_item_ll.setVisibility(View.GONE);
            }

            // These views are filled even while the preview is GONE, so a reused holder never
            // keeps another comment's reply.
            ImageLoaderUtil.loadCircleImg(first_item_iv, comment.getDynamicReplyEntity().getMemberAvatar());
            first_item_name.setText(comment.getDynamicReplyEntity().getMemberName());
            first_item_content.setText(comment.getDynamicReplyEntity().getContent());

            String times = DateUtils.getShortTime(Long.parseLong(TimeUtil.dataOne(comment.getDynamicReplyEntity().getCreateDate())));
            first_item_date.setText(times);

            // The preview always reports position 0 with its reply, through the same callback that
            // nested replies use with their own positions.
            first_item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onViewClickListener != null){
                        CommentAnswerModel.ListBean listBean = comment.getDynamicReplyEntity();
                        onViewClickListener.viewClickItemReplyListener(R.id.first_item_ll, 0, listBean);
                    }
                }
            });
        }else{
            // Explicit hiding is needed because a recycled holder may still show the preview from
            // the comment it displayed before.
            first_item_ll.setVisibility(View.GONE);
        }
        // Age is the current year minus the birth year parsed from a yyyy-MM-dd string, so month
        // and day are ignored. An empty birth value shows 0.
        if (!TextUtils.isEmpty(comment.getMemberBirth())) {
            int age = DateUtil.getInstanceFor().getYear() - Integer.parseInt(DateUtil.getInstanceFor().getTargetTimer(comment.getMemberBirth(), "yyyy-MM-dd", "yyyy"));
            comment_details_age.setText("" + age);
        } else {
            comment_details_age.setText("0");
        }

        //下面部分为子评论的显示
        LinearLayout answerSliderLayout =  baseViewHolder.getView(R.id.answerSliderLayout);
        TextView anwserCountTipTxt = baseViewHolder.getView(R.id.anwserCountTipTxt);

        RecyclerView answerRecyclerView = baseViewHolder.getView(R.id.answerRecyclerView);
        //注意：此数量是【一级主评论】的评论数
        int commentNum = comment.getCommentNum();
        //只有数量大于1才显示展开的布局
        if(commentNum > 1){
            answerSliderLayout.setVisibility(View.VISIBLE);
            answerRecyclerView.setVisibility(View.GONE);
            //显示 “展开x条评论”
            anwserCountTipTxt.setText("展开"+ (commentNum-1) +"条评论");
        }else{
            answerSliderLayout.setVisibility(View.GONE);
            answerRecyclerView.setVisibility(View.GONE);
        }

        // Overrides the list visibility chosen above and records the state on the model. Zero
        // shown is status 0. Fewer than commentNum is status 1, with 展开更多回复. Otherwise it is
        // status 2, with 收起. For example, commentNum 5 with 3 shown gives status 1, and commentNum
        // 1 with 1 shown opens the list while the bar stays hidden.
        int currentShowCount = comment.getCurrentShowCount();
        //注意：comment.getCurrentShowCount() == 0 才不显示子评论回复
        if(currentShowCount == 0){
            answerRecyclerView.setVisibility(View.GONE);
            anwserCountTipTxt.setText("展开"+ (commentNum-1) +"条评论");
            comment.setAnswerShowStatue(0);
        }else if(currentShowCount < commentNum){
            comment.setAnswerShowStatue(1);
            anwserCountTipTxt.setText("展开更多回复");

            answerRecyclerView.setVisibility(View.VISIBLE);
        }else{
            comment.setAnswerShowStatue(2);

            answerRecyclerView.setVisibility(View.VISIBLE);
            anwserCountTipTxt.setText("收起");
        }

        //列表回复布局加载
        List<CommentAnswerModel.ListBean> answerList = comment.getAnswerList();
        // A new nested adapter and layout manager are installed on each bind. Reply taps are
        // relayed outward with the reply's position inside the nested list.
        if(answerList != null){
            CommentDetailsAnswerAdapter commentDetailsAnswerAdapter = new CommentDetailsAnswerAdapter(R.layout.comment_details_answer_item, answerList);
            commentDetailsAnswerAdapter.setOnViewClickListener(new CommentDetailsAnswerAdapter.OnViewClickListener() {
                @Override
                public void viewClickListener(int resId, int position, CommentAnswerModel.ListBean answerItem) {
                    if(onViewClickListener != null){
                        onViewClickListener.viewClickItemReplyListener(resId, position, answerItem);
                    }

                }
            });
            answerRecyclerView.setLayoutManager(new LinearLayoutManager(answerRecyclerView.getContext()));
            answerRecyclerView.setAdapter(commentDetailsAnswerAdapter);
        }

        // The expand-or-hide choice reads currentShowCount from the model at tap time. The page
        // choice below uses the value captured when the row was bound.
        answerSliderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentShowSize = comment.getCurrentShowCount();
                if(currentShowSize < comment.getCommentNum()){
                    if(onCommentReplyUIClickListener != null){
                        int answerPageNum;
                        // With nothing shown yet, the request starts at page 1. Otherwise it asks
                        // for the page after answerPageNum, e.g. page 2 after one page of 10.
                        if(currentShowCount == 0){
                            answerPageNum = 1;
                        }else{
                            answerPageNum = comment.getAnswerPageNum() + 1;
                        }
                        onCommentReplyUIClickListener.requestMoreReply(comment.getCommentId(), answerPageNum,
                                10, baseViewHolder.getAdapterPosition());
                        // The page number is stored right after the request call, before any reply
                        // arrives, so the next tap asks for the page after it.
                        comment.setAnswerPageNum(answerPageNum);
                    }
                }else{
                    if(onCommentReplyUIClickListener != null){
                        // Once every reply is shown, the tap collapses instead, passing the
                        // comment id and the current row position.
                        onCommentReplyUIClickListener.hideReply(comment.getCommentId(), baseViewHolder.getAdapterPosition());
                    }
                }
            }
        });

        LinearLayout comment_details_item =  baseViewHolder.getView(R.id.comment_details_item);
        comment_details_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClickListener != null){
                    // getAdapterPosition is read at tap time, so the position matches the row even
                    // after items above it move.
                    onViewClickListener.viewClickListener(R.id.comment_details_item, baseViewHolder.getAdapterPosition(),comment);
                }
            }
        });
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Set this before rows are bound, because convert reads it per row to decide the author badge.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public OnViewClickListener getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * viewClickListener reports a tap on the whole comment row. viewClickItemReplyListener reports
     * a tap on the first-reply preview (position 0) or on a nested reply (its nested position).
     */
    public interface OnViewClickListener {
        void viewClickListener(int resId, int position, CommentModel.ListBean list);

        /**
         * 点击第一条回复或某条子评论
         */
        void viewClickItemReplyListener(int resId, int position, CommentAnswerModel.ListBean answerItem);

    }



    /**
     * 评论回复View交互接口
     */
    public interface OnCommentReplyUIClickListener {
        /**
         * 获取某个主评论的回复列表（全部，或部分回复）
         * @param commentId 主评论ID
         * @param pageNum  当前页
         * @param pageSize  每页数量
         * @param position  主评论位置
         */
        void requestMoreReply(long commentId, int pageNum, int pageSize, int position);


        /**
         * 初始化回复列表
         */
        void initReply( int firstAnswers);

        /**
         * 恢复动态列表的UI为收起状态
         * @param firstAnswers  回复列表
         * @param position  主评论位置
         */
        void restoreReply(List<CommentAnswerModel.ListBean> firstAnswers, int position);


        /**
         * Called from the expand bar once currentShowCount has reached commentNum.
         */
        void hideReply(long commentId, int position);
    }

    /**
     * Package-private and optional. While it is null, taps on the expand bar do nothing.
     */
    OnCommentReplyUIClickListener onCommentReplyUIClickListener;

    public void setOnCommentReplyUIClickListener(OnCommentReplyUIClickListener onCommentReplyUIClickListener) {
        this.onCommentReplyUIClickListener = onCommentReplyUIClickListener;
    }


}
