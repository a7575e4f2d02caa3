/*
 * Lists friends to share with, plus "more" entries, in one list. Each AdapterItem picks its layout
 * from whether it holds a user.
 */
package com.veltaza.module_common.ui.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.R;

import java.util.List;

public class ShareFriendAdapter extends BaseMultiItemQuickAdapter<ShareFriendAdapter.AdapterItem, BaseViewHolder> {
    public static final int TYPE_USER = 0;
    public static final int TYPE_MORE = 1;

    public ShareFriendAdapter(List<AdapterItem> list) {
        super(list);
        addItemType(TYPE_USER, R.layout.item_share_friend);
        addItemType(TYPE_MORE, R.layout.item_share_friend_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdapterItem item) {
        // User rows load the avatar with Glide and show the nickname, or empty text when it is
        // absent; "more" rows keep their layout as is.
        if (item.getItemType() == TYPE_USER) {
            EaseUser userInfo = item.getUserInfo();
            ImageFilterView headImageView = holder.getView(R.id.iv_avatar);
            Glide.with(getContext()).load(userInfo.getAvatar()).into(headImageView);
            holder.setText(R.id.tv_name, StringUtil.orEmpty(userInfo.getNickname()));
        } else if (item.getItemType() == TYPE_MORE) {
        }
    }


    /**
     * Wraps an optional EaseUser; passing null makes the item a "more" entry.
     */
    public static class AdapterItem implements MultiItemEntity {
        private EaseUser userInfo;

        public AdapterItem(EaseUser userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public int getItemType() {
            // The item type follows from the user alone: null gives TYPE_MORE, anything else
            // TYPE_USER.
            return userInfo == null ? TYPE_MORE : TYPE_USER;
        }

        public EaseUser getUserInfo() {
            return userInfo;
        }
    }
}
