/*
 * Binds reply rows for the nested list inside a top-level comment: avatar, name, formatted date,
 * age, sex badge and reply text. The text is either the plain content or, for a reply to someone,
 * "回复 name：content" with the name colored before ArtSplitor processes it. Row taps go out through
 * OnViewClickListener with the position inside this nested list. CommentDetailsAdapter relays them
 * to its own listener.
 */
package com.veltaza.module_circle.component.comment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.utils.ArtSplitor;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.utils.icezutils.DateUtil;

import java.util.List;

/**
 * 评论详情——回复列表适配器
 */
public class CommentDetailsAnswerAdapter extends BaseQuickAdapter<CommentAnswerModel.ListBean, BaseViewHolder> {

    /**
     * Optional; a tap is ignored while it is null.
     */
    private OnViewClickListener onViewClickListener;

    private String mementId;

    /**
     * The caller chooses the row layout; CommentDetailsAdapter passes comment_details_answer_item.
     */
    public CommentDetailsAnswerAdapter(int layoutResId, List<CommentAnswerModel.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, CommentAnswerModel.ListBean answer) {
        ImageView comment_details_item_iv = baseViewHolder.getView(R.id.comment_details_item_iv);
        ImageLoaderUtil.loadCircleImg(comment_details_item_iv, answer.getMemberAvatar());

        baseViewHolder.setText(R.id.comment_details_item_name, answer.getMemberName());

        TextView comment_details_age = baseViewHolder.getView(R.id.comment_details_age);
        LinearLayout levelOneSexLayout=baseViewHolder.getView(R.id.sexLayout);

        TextView comment_details_item_content = baseViewHolder.getView(R.id.comment_details_item_content);
        String replyName = answer.getByMemberName();
        // TimeUtil.dataOne must return digits for Long.parseLong, otherwise NumberFormatException
        // aborts the bind.
        String time = DateUtils.getShortTime(Long.parseLong(TimeUtil.dataOne(answer.getCreateDate())));
        baseViewHolder.setText(R.id.comment_details_item_date, time);

        // replyType 0 shows only the content. Any other value adds the 回复 prefix naming the
        // replied-to member.
        if (answer.getReplyType() == 0) {
            SpannableString spannableString = ArtSplitor.artSpannableString(answer.getContent(), null);
            SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
            comment_details_item_content.setText(builder);
        } else {
            String content = "回复 " + replyName + "：" + answer.getContent();
            // indexOf finds the first match, which is normally the name right after the
            // 3-character prefix. replyName must be non-null at this point.
            int index = content.indexOf(replyName);
            //设置被回复人名称的颜色
            SpannableString spannableString = new SpannableString(content);
            // The span end is length + index + 1, so it also colors the full-width colon. For the
            // name Ann, the content is 回复 Ann：hi, the index is 3, and the span covers 3 to 7: Ann
            // plus the colon.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3E9DFF")), index, replyName.length() + index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ArtSplitor receives the text and the already colored string, and its result replaces
            // the local SpannableString.
            spannableString = ArtSplitor.artSpannableString(content, spannableString);

            SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
            comment_details_item_content.setText(builder);
        }

        // Same year-only age as the comment rows: current year minus the birth year from
        // yyyy-MM-dd, and 0 when birth is empty.
        if (!TextUtils.isEmpty(answer.getMemberBirth())) {
            int age = DateUtil.getInstanceFor().getYear() - Integer.parseInt(DateUtil.getInstanceFor().getTargetTimer(answer.getMemberBirth(), "yyyy-MM-dd", "yyyy"));
            comment_details_age.setText("" + age);
        } else {
            comment_details_age.setText("0");
        }
        // Only sex "1" selects the male icon and background. Both branches set views because
        // holders are reused.
        if ("1".equals(answer.getMemberSex())) {
            baseViewHolder.setImageResource(R.id.comment_details_item_sex, R.mipmap.sex_man_white_icon);
            levelOneSexLayout.setBackgroundResource(R.drawable.refresh_dynamic_sex_man_shape);
        } else {
            baseViewHolder.setImageResource(R.id.comment_details_item_sex, R.mipmap.sex_woman_white_icon);
            levelOneSexLayout.setBackgroundResource(R.drawable.refresh_dynamic_sex_shape);
        }

        LinearLayout comment_details_item = baseViewHolder.getView(R.id.comment_details_item);
        comment_details_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClickListener != null){
                    // The position is read at tap time and is relative to this nested list, not
                    // the outer comment list.
                    onViewClickListener.viewClickListener(R.id.comment_details_item, baseViewHolder.getAdapterPosition(), answer);
                }
            }
        });

    }

    public String getMementId() {
        return mementId;
    }

    public void setMementId(String mementId) {
        this.mementId = mementId;
    }

    public OnViewClickListener getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void viewClickListener(int resId, int position, CommentAnswerModel.ListBean entryValue);

    }
}
