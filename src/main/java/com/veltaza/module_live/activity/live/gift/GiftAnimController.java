/*
 * Fills a gift notice view for each queued GiftAttachment: the sender's nick and avatar, the gift
 * name and image, and the count. Both images load through Glide as small thumbnails.
 */
package com.veltaza.module_live.activity.live.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.R;

public class GiftAnimController extends AbstractAnimController<GiftAttachment> {

    public GiftAnimController(ViewGroup downView, ViewGroup upView) {
        super(downView, upView);
    }

    @Override
    protected void updateView(GiftAttachment data, View view) {
        // The view passed in must contain views with each of these ids.
        ImageView riv_gift_my_avatar = view.findViewById(R.id.riv_gift_my_avatar);
        TextView audienceNameText = (TextView) view.findViewById(R.id.audience_name);
        TextView tv_gift_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
        audienceNameText.setText(data.getNick());
        // On a failed load the error image is shown; clearOnDetach releases the request when the
        // view leaves the window.
        Glide.with(riv_gift_my_avatar.getContext())
                .load(ImageSpecUtil.getMinThumbNail(data.getMrAvatar()))
                .error(R.mipmap.icon_image_error)
                .into(riv_gift_my_avatar).clearOnDetach();
        TextView giftText = view.findViewById(R.id.gift_name);
        ImageView giftImage = view.findViewById(R.id.gift_image);
        // The count is converted to a String because setText(int) would read it as a resource id.
        tv_gift_amount.setText(String.valueOf(data.getCount()));
        Glide.with(giftImage)
                .load(ImageSpecUtil.getMinThumbNail(data.getImage()))
                .error(R.mipmap.icon_image_error)
                .into(giftImage).clearOnDetach();
        giftText.setText(data.getGiftName());
    }
}
