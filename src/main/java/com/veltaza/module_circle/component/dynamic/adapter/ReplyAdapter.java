/*
 * Turns a post's replies into styled, tappable spannable rows and handles expanding and collapsing
 * long reply lists. Each row is a ReplyListBean whose flag selects its form: 1 is a reply (bold
 * sender, an optional "回复" target, then the content), 2 is an "展开" row and 3 is a "收起" row. Taps
 * on the row and taps on its text view both reach onItemClick. A reply tap posts a CommentPacket
 * on LiveDataBus under KEY_COMMONT, a flag-2 tap appends the rest of originList, and a flag-3 tap
 * trims the list back to ten rows plus a flag-2 row. setOriginList must hold the full list before
 * an expand tap.
 */
package com.veltaza.module_circle.component.dynamic.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<DynamicResult.ListBean.ReplyListBean, BaseViewHolder> implements OnItemClickListener, OnItemChildClickListener {


    public static final String KEY_COMMONT = "dynamic_commont";
    public static final String KEY_DETAIL = "dynamic_detail";
    /**
     * The number of replies visible while collapsed; it is also the index where the flag-2 row
     * sits.
     */
    private final int MORE_INDEX = 10;
    /**
     * The owning post's position in the outer list, passed through CommentPacket so observers know
     * which post to update.
     */
    private final int parentPosition;
    private List<DynamicResult.ListBean.ReplyListBean> originList;
    private DynamicResult.ListBean dynamicEntity;
    private final int colorX;
    private final int colorBlue;
    private final int colorGray;

    public ReplyAdapter(int parentPosition, DynamicResult.ListBean dynamicEntity, List<DynamicResult.ListBean.ReplyListBean> data) {
        super(R.layout.item_reply_frends, data);
        this.parentPosition = parentPosition;
        this.dynamicEntity = dynamicEntity;
        // ARGB literals: colorX colors the expand and collapse rows, colorBlue the names, and
        // colorGray the content and the connecting word.
        this.colorX = 0xff166dc5;
        this.colorBlue = 0xff131313;
        this.colorGray = 0xff666666;
        // The adapter listens to itself; tv_reply_content is registered as a child click target so
        // taps on the text reach onItemChildClick, which forwards them to onItemClick.
        setOnItemClickListener(this);
        addChildClickViewIds(R.id.tv_reply_content);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicResult.ListBean.ReplyListBean item) {
        if (item.getFlag() == 1) {
            // An empty target id means a top-level comment, shown as "name: content"; otherwise
            // the row reads "sender 回复 target: content".
            if (TextUtils.isEmpty(item.getToMemberId())) {
                SpannableStringBuilder substring = new SpannableStringBuilder();
                //用户名
                appendClickAndColor(substring, item.getFromMemberNickname() + ": ", colorBlue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipToUserProfile(holder.itemView.getContext(), item.getFromMemberId(), item.getFromAccid());
                    }
                });
                //留言内容
                appendSafe(substring, item.getContent(), colorGray);
                TextView tv = holder.getView(R.id.tv_reply_content);
                // LinkMovementMethod makes the ClickableSpan name regions respond to taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(substring);
            } else {
                SpannableStringBuilder substring = new SpannableStringBuilder();
                appendClickAndColor(substring, item.getFromMemberNickname(), colorBlue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipToUserProfile(holder.itemView.getContext(), item.getFromMemberId(), item.getFromAccid());
                    }
                });
                appendSafe(substring, " 回复 ", colorGray);
                appendClickAndColor(substring, item.getToMemberNickname() + ": ", colorBlue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipToUserProfile(holder.itemView.getContext(), item.getToMemberId(), item.getToAccid());
                    }
                });
                appendSafe(substring, item.getContent(), colorGray);

                TextView tv = holder.getView(R.id.tv_reply_content);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(substring);
            }
        } else if (item.getFlag() == 2) {
            SpannableStringBuilder substring = new SpannableStringBuilder();
            // The expand and collapse rows have no spans that react to taps; the row tap handled
            // in onItemClick does the work.
            appendSafe(substring, "展开", colorX);
            holder.setText(R.id.tv_reply_content, substring);
        } else if (item.getFlag() == 3) {
            SpannableStringBuilder substring = new SpannableStringBuilder();
            appendSafe(substring, "收起", colorX);
            holder.setText(R.id.tv_reply_content, substring);
        }
    }

    private void skipToUserProfile(Context context, String memberId, String accid) {
    }


    /**
     * 追加带颜色的文字
     */
    private void appendSafe(SpannableStringBuilder substring, CharSequence text, final int colorText) {

        // The start is taken before appending, so the color span covers exactly the new text; for
        // example, a builder of length 6 plus "hello" gets a span from 6 to 11.
        // INCLUSIVE_EXCLUSIVE also colors text later inserted at the start, but not text added at
        // the end.
        final int length = substring.length();
        substring.append(text);

        substring.setSpan(new ForegroundColorSpan(colorText), length, substring.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void appendClickAndColor(SpannableStringBuilder substring, CharSequence text, final int colorText, View.OnClickListener listener) {

        // Empty or null text adds nothing, so no zero-length span or empty tap target is created.
        if (TextUtils.isEmpty(text)) return;
        final int length = substring.length();
        substring.append(text);

        int end = substring.length();
        substring.setSpan(new ForegroundColorSpan(colorText), length, substring.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        substring.setSpan(new StyleSpan(Typeface.BOLD), length, substring.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        substring.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline, so names are marked only by bold and color.
                ds.setUnderlineText(false);
            }
        }, length, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DynamicResult.ListBean.ReplyListBean item = getItem(position);
        // Puts the post id on the reply before it is published, so CommentPacket observers can
        // tell which post it belongs to.
        item.setDynamicId(dynamicEntity.getDynamicId());
        //点击一条评论
        if (item.getFlag() == 1) {
            LiveDataBus.get().with(KEY_COMMONT).setValue(new CommentPacket(parentPosition, dynamicEntity, item));
        } else if (item.getFlag() == 2) {
            //点击展开评论
            dynamicEntity.setExpand(true);
            // Removes the flag-2 row at index 10. For example, 15 replies shown collapsed make 11
            // rows; removing one leaves 10, then originList entries 10 to 14 and a flag-3 row are
            // appended, giving 16 rows.
            removeAt(10);
            List<DynamicResult.ListBean.ReplyListBean> datas = originList.subList(MORE_INDEX, originList.size());
            // datas is a subList view, so adding the flag-3 row also adds it to the end of
            // originList; this check stops a second one being added on the next expand.
            if (originList.get(originList.size() - 1).getFlag() != 3) {
                datas.add(new DynamicResult.ListBean.ReplyListBean(3));
            }
            addData(datas);
        } else if (item.getFlag() == 3) {
            //点击收起评论
            dynamicEntity.setExpand(false);
            // Copies the first ten rows into a new list, then appends a fresh flag-2 row, and
            // setNewInstance replaces the data. subList needs at least ten rows in the current
            // data.
            List<DynamicResult.ListBean.ReplyListBean> list = new ArrayList<>(getData().subList(0, MORE_INDEX));
            DynamicResult.ListBean.ReplyListBean listBean = new DynamicResult.ListBean.ReplyListBean(2);
            list.add(listBean);
            setNewInstance(new ArrayList<>(list));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int vId = view.getId();
        if (vId == R.id.tv_reply_content) {
            // Passes a null view; onItemClick never reads its view argument.
            onItemClick(adapter, null, position);
        }
    }

    public void setOriginList(List<DynamicResult.ListBean.ReplyListBean> replyList) {
        this.originList = replyList;
    }

    /**
     * Carries the post's outer position, the post and the tapped reply to LiveDataBus observers of
     * KEY_COMMONT.
     */
    public static class CommentPacket {
        private int parentPosition;
        private DynamicResult.ListBean dynamic;
        private DynamicResult.ListBean.ReplyListBean replyListBean;

        public CommentPacket(int parentPosition, DynamicResult.ListBean dynamic, DynamicResult.ListBean.ReplyListBean replyListBean) {
            this.parentPosition = parentPosition;
            this.dynamic = dynamic;
            this.replyListBean = replyListBean;
        }

        public DynamicResult.ListBean getDynamic() {
            return dynamic;
        }

        public void setDynamic(DynamicResult.ListBean dynamic) {
            this.dynamic = dynamic;
        }

        public int getParentPosition() {
            return parentPosition;
        }

        public DynamicResult.ListBean.ReplyListBean getReplyListBean() {
            return replyListBean;
        }

    }
}
