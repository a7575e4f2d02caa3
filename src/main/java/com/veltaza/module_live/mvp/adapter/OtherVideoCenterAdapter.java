/*
 * Binds each LiveVideoEntity to a grid cell with cover image, like count, album and original
 * badges, an optional paid or unpaid tag and a marker for the video now being watched. Which
 * optional parts appear depends on the constructor used. The vodId constructor leaves isvip and
 * isMine false, so the pay tag is never touched. The flag constructor leaves vodId null, so llLook
 * stays hidden on every row.
 */
package com.veltaza.module_live.mvp.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class OtherVideoCenterAdapter extends BaseQuickAdapter<LiveVideoEntity, BaseViewHolder> implements IRefreshAdapter<LiveVideoEntity> {
    /**
     * Id of the video being watched; only the row whose getVodId equals it shows llLook.
     */
    private String vodId;
    private boolean isvip;
    private boolean isMine;

    public OtherVideoCenterAdapter(List<LiveVideoEntity> data, String vodId) {
        super(R.layout.item_other_video_center, data);
        this.vodId = vodId;
    }

    public OtherVideoCenterAdapter(List<LiveVideoEntity> list, boolean isvip, boolean isMine) {
        super(R.layout.item_other_video_center, list);
        this.isvip = isvip;
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_image), item.getVodCoverImg(), R.mipmap.icon_image_error);
        helper.setText(R.id.tv_like_num, StringUtil.orEmptyHolder(item.getLikesNum(), "0"));
        // Runs only for a VIP viewer looking at someone else's list; otherwise the tag keeps its
        // layout default. Status 1 gets the paid label and the first gradient, and any other value
        // gets the unpaid label and the grey one.
        if (isvip&&!isMine) {
            helper.setText(R.id.tv_pay_tag, item.getPayVodViewStatus() == 1 ? "已付费" : "未付费");
            helper.setGone(R.id.tv_pay_tag,false);
            UIShapeTextView tv_pay_tag = helper.getView(R.id.tv_pay_tag);

            if (item.getPayVodViewStatus()==1){
                tv_pay_tag.setGradientColor(Color.parseColor("#FF5743"),Color.parseColor("#FF3E74"));
            }else {
                tv_pay_tag.setGradientColor(Color.parseColor("#BEBEBE"),Color.parseColor("#868686"));
            }
        }
        // Both branches set visibility explicitly, so a recycled cell never keeps the badge state
        // of its previous item.
        if (item.isAlbum() == 1) {
            helper.setVisible(R.id.iv_abulm_icon, true);
        } else {
            helper.setVisible(R.id.iv_abulm_icon, false);
        }
        if (!TextUtils.isEmpty(vodId) && vodId.equals(item.getVodId())) {
            helper.setVisible(R.id.llLook, true);
        } else {
            helper.setVisible(R.id.llLook, false);
        }
        helper.setVisible(R.id.ivOriginalLogo, item.isOriginal()==1?true:false);
    }
}
