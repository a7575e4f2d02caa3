/*
 * Binds search results into the item_layout_team row, which shows an avatar and a name, for three
 * item kinds: contacts, groups and members. Contacts show their display name through
 * StringUtil.orEmpty and their avatar. Groups show group name and avatar. Members show their
 * avatar, with the app logo resource also passed to the loader, and a name that
 * StringUtil.orEmptyHolder builds from nickName and getName().
 */
package com.veltaza.torrelia.im.component.friend_search;

import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.core.item.ContactItem;

import java.util.List;

public class ItemSearchAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ItemSearchAdapter(List<T> data) {
        super(R.layout.item_layout_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageFilterView headImageView = helper.getView(R.id.team_avatar);
        // Rows are recycled, so an item of any other type leaves the row showing whatever it was
        // last bound with.
        if (item instanceof ContactItem) {
            ContactItem friend = (ContactItem) item;
            helper.setText(R.id.team_name, StringUtil.orEmpty(friend.getContact().getDisplayName()));
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.team_avatar), friend.getContact().getAvartar());
        } else if (item instanceof EMTeamItem) {
            EMTeamItem team = (EMTeamItem) item;
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.team_avatar), team.getGroupAvatar());
            helper.setText(R.id.team_name, team.getGroupName());
        } else if (item instanceof MemberInfo) {
            MemberInfo memberInfo = (MemberInfo) item;
            ImageLoaderUtil.loadImg(headImageView, memberInfo.mrAvatar, R.mipmap.icon_app_logo);

            helper.setText(R.id.team_name, StringUtil.orEmptyHolder(memberInfo.nickName, memberInfo.getName()));
        }
    }
}
