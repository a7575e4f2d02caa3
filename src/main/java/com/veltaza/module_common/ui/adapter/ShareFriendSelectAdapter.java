/*
 * Shows friends as selectable tiles and keeps the chosen ones in a list. clickItem toggles a
 * friend, tells the listener and redraws that row; convert shows the mask only over selected
 * friends.
 */
package com.veltaza.module_common.ui.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.R;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendSelectAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {

    /**
     * Membership uses List.contains and remove, so matching follows EaseUser's equals.
     */
    private List<EaseUser> selectedFriends = new ArrayList<>();
    private OnFriendClickListener friendClickListener;

    public ShareFriendSelectAdapter(List<EaseUser> list) {
        super(R.layout.item_share_friend_select, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EaseUser easeUser) {
        ImageFilterView headImageView = holder.getView(R.id.iv_avatar);
        Glide.with(getContext()).load(easeUser.getAvatar()).into(headImageView);
        holder.setText(R.id.tv_name, StringUtil.orEmpty(easeUser.getNickname()));
        // The mask is hidden unless the friend is in the selected list.
        holder.setGone(R.id.layout_mask, !selectedFriends.contains(easeUser));
    }

    /**
     * The caller passes the adapter position; only that row is redrawn, e.g. a tap on row 3
     * toggles its mask.
     */
    public void clickItem(EaseUser friend, int position) {
        if (selectedFriends.contains(friend)) {
            selectedFriends.remove(friend);
            if (friendClickListener != null) {
                friendClickListener.onFriendClick(friend, false);
            }
        } else {
            selectedFriends.add(friend);
            if (friendClickListener != null) {
                friendClickListener.onFriendClick(friend, true);
            }
        }
        notifyItemChanged(position);
    }

    /**
     * 获取选中的好友
     */
    public List<EaseUser> getSelectItems() {
        // Returns the adapter's own list, so later clicks change what the caller holds.
        return selectedFriends;
    }

    public void reset() {
        selectedFriends.clear();
        notifyDataSetChanged();
    }

    /**
     * The given list is kept by reference and later clicks add to and remove from it directly.
     */
    public void setSelectedFriends(List<EaseUser> selectedFriends) {
        this.selectedFriends = selectedFriends;
        notifyDataSetChanged();
    }

    public void setOnFriendClickListener(OnFriendClickListener listener) {
        this.friendClickListener = listener;
    }

    public interface OnFriendClickListener {
        void onFriendClick(EaseUser friend, boolean selected);
    }
}
