/*
 * Shows contacts as rows with a circular avatar and a name, both taken from each UserInfoImp item.
 */
package com.veltaza.torrelia.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.im.component.contact.bean.UserInfoImp;

public class EMFriendAdapter extends BaseQuickAdapter<UserInfoImp, BaseViewHolder> {

    /**
     * No list is passed in here, so rows appear only after data is given to the adapter following
     * construction.
     */
    public EMFriendAdapter() {
        super(R.layout.item_friend_upload_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoImp item) {
        ImageLoaderUtil.loadCircleImg((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        helper.setText(R.id.tv_name, item.getName());
    }
}
