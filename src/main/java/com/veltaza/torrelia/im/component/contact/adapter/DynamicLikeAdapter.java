/*
 * Binds each MessageListItem into a row: the sender's avatar, nickname and date, plus the
 * dynamic's image and text.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;

import java.util.List;

public class DynamicLikeAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    public DynamicLikeAdapter(List<MessageListItem> data) {
        super(R.layout.item_dynamic_like, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListItem item) {

        // The placeholder shows while the image loads, and the error image replaces it if loading
        // fails.
        Glide.with(holder.getView(R.id.iv_avatar)).load(item.avatar).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into((ImageView) holder.getView(R.id.iv_avatar));
        // The flag is read from preferences on every bind, under the member id followed by
        // "key_care". When it is true, the nickname is shortened with formatLongString and a limit
        // of 10.
        boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
        if (isCare) {
            holder.setText(R.id.tv_name, StringUtil.formatLongString(item.nickName, 10));
        } else {
            holder.setText(R.id.tv_name, item.nickName);
        }
        holder.setText(R.id.tv_date, item.createDate);

        Glide.with(holder.getView(R.id.iv_dynamic)).load(item.dynamicImg).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into((ImageView) holder.getView(R.id.iv_dynamic));
        // orEmpty turns a null content into a blank text.
        holder.setText(R.id.tv_content, StringUtil.orEmpty(item.dynamicContent));

    }
}
