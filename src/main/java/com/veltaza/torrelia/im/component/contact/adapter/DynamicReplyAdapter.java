/*
 * Binds each MessageListItem into a row showing the sender, date, comment text, the dynamic's
 * image, title and content. The replyTxt view opens a comment-details screen for the item's
 * dynamic.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;

import java.util.List;

public class DynamicReplyAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public DynamicReplyAdapter(List<MessageListItem> data) {
        super(R.layout.item_dynamic_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListItem item) {
        Glide.with(holder.getView(R.id.iv_avatar)).load(item.avatar).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into((ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, item.nickName);
        holder.setText(R.id.tv_date, item.createDate);
        holder.setText(R.id.tv_comment, StringUtil.orEmpty(item.content));
        Glide.with(holder.getView(R.id.iv_dynamic)).load(item.dynamicImg).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into((ImageView) holder.getView(R.id.iv_dynamic));
        holder.setText(R.id.tv_tag, item.title);
        holder.setText(R.id.tv_content, StringUtil.orEmpty(item.dynamicContent));

        TextView reply = (TextView)holder.getView(R.id.replyTxt);
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent toCommentDetails = new Intent();
                    // The target activity is named by its class string inside this app's package,
                    // so it is resolved only at run time. If starting it throws, the empty catch
                    // swallows the exception and the tap has no effect.
                    toCommentDetails.setClassName(getContext().getPackageName(), "com.veltaza.module_mine.activity.CommentDetailsActivity");
                    // linkId is turned into a string by concatenation. The item's memberId is sent
                    // as searchId.
                    toCommentDetails.putExtra("dynamicId", (""+item.linkId));
                    toCommentDetails.putExtra("searchId",item.memberId);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when getContext() is
                    // not an Activity context.
                    toCommentDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(toCommentDetails);
                }catch(Exception e){

                }
            }
        });
    }
}
