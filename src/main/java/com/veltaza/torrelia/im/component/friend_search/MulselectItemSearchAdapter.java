/*
 * Binds multi-select search rows into mul_select_item_layout_team. Contacts get a tappable select
 * icon, while group and member rows hide it. Tapping the icon flips the contact's selection,
 * reports the display name and the new state to the registered listener, then redraws every row so
 * the icon image follows the item's flag.
 */
package com.veltaza.torrelia.im.component.friend_search;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.core.item.ContactItem;

import java.util.List;

public class MulselectItemSearchAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Stays null until the activity sets it; while it is null, taps on the select icon change
     * nothing.
     */
    private SelectClickInterface selectClickInterface = null;


    public MulselectItemSearchAdapter(List<T> data) {
        super(R.layout.mul_select_item_layout_team, data);
    }

    public void setSelectClickInterface(SelectClickInterface selectClickInterface) {
        this.selectClickInterface = selectClickInterface;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof ContactItem) {
            convertContactItem(helper, (ContactItem) item);
        } else if (item instanceof EMTeamItem) {
            EMTeamItem team = (EMTeamItem) item;
            helper.setText(R.id.team_name, team.getGroupName());

            // Group rows set only their name here and hide the select icon.
            helper.setVisible(R.id.iv_select, false);

        } else if (item instanceof MemberInfo) {
            MemberInfo memberInfo = (MemberInfo) item;

            ImageFilterView headImageView = helper.getView(R.id.team_avatar);
            ImageLoaderUtil.loadImg(headImageView, memberInfo.mrAvatar, R.mipmap.icon_app_logo);

            helper.setText(R.id.team_name, StringUtil.orEmptyHolder(memberInfo.nickName, memberInfo.getName()));

            helper.setVisible(R.id.iv_select, false);
        }
    }

    /**
     * Rows are recycled, so each branch sets the avatar visibility, gravity, text size and icon
     * visibility again. Otherwise a summary row's centred 14sp style could carry into a normal
     * row, or the reverse.
     */
    private void convertContactItem(BaseViewHolder helper, ContactItem friend) {
        TextView tvName = helper.getView(R.id.team_name);
        ImageFilterView head = helper.getView(R.id.team_avatar);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The summary row has no avatar or selector and shows its display name centred.
        if (friend.isContactSumItem()) {
            head.setVisibility(View.GONE);
            tvName.setGravity(Gravity.CENTER);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            tvName.setText(friend.getContact().getDisplayName());
            ivSelect.setVisibility(View.GONE);
        } else {
            head.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(friend.getContact().getAvartar())
                    .into(head);
            tvName.setGravity(Gravity.START);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            tvName.setText(StringUtil.orEmpty(friend.getContact().getDisplayName()));
            ivSelect.setVisibility(View.VISIBLE);

            //设置选中
            ivSelect.setOnClickListener(v -> {
                if (selectClickInterface != null) {

                    friend.setSelect(!friend.isSelect());

                    selectClickInterface.onSelectItem(friend.getContact().getDisplayName(), friend.isSelect());

                    // Redraws every row so the icon image chosen below reflects the flipped flag.
                    notifyDataSetChanged();
                }
            });

            int imgRes;
            if (friend.isSelect()) {
                imgRes = R.drawable.ic_im_selected_opt;
            } else {
                imgRes = R.drawable.ic_im_selected_nor;
            }
            ivSelect.setBackgroundResource(imgRes);

        }
    }


    /**
     * Callback for icon taps; the first argument receives the contact's display name.
     */
    public interface SelectClickInterface {
        public void onSelectItem(String contactId, boolean isSelect);
    }
}
