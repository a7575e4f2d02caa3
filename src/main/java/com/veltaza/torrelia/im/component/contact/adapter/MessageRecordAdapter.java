/*
 * Lists chat messages, each with its time, its text with the search keyword highlighted, and the
 * sender's nickname and avatar. Sender details are fetched asynchronously from the EMClient
 * user-info manager. convert tags the row view with its message, and the fetch callback posts to a
 * Handler. The callback checks that tag before writing, so a holder that has since been rebound to
 * another message is left alone.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;

import java.util.List;
import java.util.Map;

public class MessageRecordAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    /**
     * Bound to the looper of the thread that creates the adapter. That thread must be the main
     * thread, because the posted runnable touches views.
     */
    private Handler mHandler = new Handler();
    /**
     * An empty keyword turns highlighting off.
     */
    private String currentKeyWord = "";

    public MessageRecordAdapter(List<EMMessage> data) {
        super(R.layout.em_record_item, data);
    }

    public void setCurrentKeyWord(String currentKeyWord) {
        this.currentKeyWord = currentKeyWord;
    }

    @Override
    protected void convert(BaseViewHolder holder, EMMessage item) {
        // Records which message this holder currently shows; checked again inside the posted
        // runnable.
        holder.itemView.setTag(item);
        String[] userId = new String[]{item.getFrom()};
        EMUserInfo.EMUserInfoType[] userInfoTypes = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL};
        long msgTime = item.getMsgTime();
        String dateStringByLong = TimeUtil.getDateStringByLongNew(msgTime);
        holder.setText(R.id.contacts_item_time, dateStringByLong);
        EMMessageBody messageBody = item.getBody();
        // Only text bodies set the content view.
        if (messageBody != null && messageBody instanceof EMTextMessageBody) {

            // Highlighting applies only when the keyword is non-empty and actually occurs in the
            // message.
            if (!TextUtils.isEmpty(currentKeyWord)&&!TextUtils.isEmpty(((EMTextMessageBody) messageBody).getMessage())&&((EMTextMessageBody) messageBody).getMessage().contains(currentKeyWord)) {
                setHighTextColor((TextView) holder.getView(R.id.contacts_item_content), ((EMTextMessageBody) messageBody).getMessage(), currentKeyWord);
            } else {
                holder.setText(R.id.contacts_item_content, ((EMTextMessageBody) messageBody).getMessage());
            }
        }

        // One user-info request is made per bind, asking for the sender's nickname and avatar URL.
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userId, userInfoTypes, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // Only one user id was requested, so the first key of the result map is used.
                if (value != null && !value.isEmpty() && value.keySet().iterator().next() != null) {

                    EMUserInfo emUserInfo = value.get(value.keySet().iterator().next());
                    if (emUserInfo != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the holder was rebound before the result arrived, the tag no
                                // longer matches and the late result is dropped.
                                if (holder.itemView.getTag() != item) {
                                    return;
                                }
                                holder.setText(R.id.contacts_item_name, StringUtil.orEmpty(emUserInfo.getNickname()));
                                ImageLoaderUtil.loadCircleImg2((ImageView) holder.getView(R.id.contacts_item_head), emUserInfo.getAvatarUrl());
                            }
                        });

                    }
                }
            }

            // On error, the name and avatar keep whatever they showed before.
            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    /**
     * Colours only the first occurrence of keyword. For content "hello world" and keyword "wor",
     * start is 6 and end is 9. Any exception, such as a span with invalid bounds, falls back to
     * plain text.
     */
    private void setHighTextColor(TextView tv, String content, String keyword) {
        if (tv != null) {
            try {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                int start = content.indexOf(keyword);
                int end = start + keyword.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(spannableStringBuilder);
            } catch (Exception e) {
                tv.setText(content);
            }
        }
    }
}
