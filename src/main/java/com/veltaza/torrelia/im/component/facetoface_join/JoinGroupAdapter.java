/*
 * Lists the members returned for a face-to-face number, binding each entry's avatar and name into
 * one item_join_group_preview row.
 */
package com.veltaza.torrelia.im.component.facetoface_join;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;

import java.util.List;

public class JoinGroupAdapter extends BaseQuickAdapter<InputNumResponse.ListBean, BaseViewHolder> {
    public JoinGroupAdapter(List<InputNumResponse.ListBean> data) {
        // The list passed in becomes the adapter's data and is shown as given.
        super(R.layout.item_join_group_preview,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InputNumResponse.ListBean item) {
        ImageFilterView headImageView = baseViewHolder.getView(R.id.iv_avatar);
        // Glide loads the avatar URL asynchronously into the row's image view and ties the request
        // to the adapter's context.
        Glide.with(getContext()).load(item.getMemberAvatar()).into(headImageView);
        baseViewHolder.setText(R.id.tv_name,item.getMemberName());

    }
}
