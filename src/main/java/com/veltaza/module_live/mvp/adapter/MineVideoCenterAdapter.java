/*
 * Lists the user's uploaded videos in three row kinds: violation, in review and normal. Each
 * entity's item type chooses the kind, and each kind has its own layout and binding method. The
 * subType passed to the constructor is read twice, once to register the normal layout and again in
 * convert to pick the binder. A value of 1 therefore selects the VIP layout together with
 * handleNormalVipType, and any other value selects the plain pair. getStateVodText turns the
 * status string into the label shown on review rows and also decides whether their reason block
 * appears.
 */
package com.veltaza.module_live.mvp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_live.R;

import java.util.List;

public class MineVideoCenterAdapter extends BaseMultiItemQuickAdapter<LiveVideoEntity, BaseViewHolder>
        implements IRefreshAdapter<LiveVideoEntity> {

    /**
     * These values are the keys both for registering layouts and for the switch in convert. An
     * entity reporting any other item type falls to the default case and gets nothing bound.
     */
    public static final int TYPE_VIOLATION = 0;
    public static final int TYPE_REVIEW = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Set only in the constructor in the shown code. Both the layout registered for TYPE_NORMAL
     * and the binder chosen in convert depend on it, so they stay in step.
     */
    private int subType;

    /**
     * Registers one layout per item type. The normal layout depends on subType: for example,
     * subType 1 registers item_video_center_normal_vip and 0 registers item_video_center_normal.
     */
    public MineVideoCenterAdapter(List<LiveVideoEntity> data, int subType) {
        super(data);
        this.subType = subType;
        // 违规
        addItemType(TYPE_VIOLATION, R.layout.item_video_center_violation);
        // 审核中
        addItemType(TYPE_REVIEW, R.layout.item_video_center_review);
        // 正常
        addItemType(TYPE_NORMAL, subType == 1 ? R.layout.item_video_center_normal_vip : R.layout.item_video_center_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoEntity item) {
        // Dispatches on the entity's own item type, the same key the layouts were registered
        // under.
        switch(item.getItemType()) {
            case TYPE_VIOLATION :
                handleViolationType(helper, item);
                break;
            case TYPE_REVIEW :
                handleReviewType(helper, item);
                break;
            case TYPE_NORMAL :
                if (subType == 1) handleNormalVipType(helper, item);
                else handleNormalType(helper, item);
                break;
            default:
                break;
        }
    }

    // 违规
    private void handleViolationType(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getVodCoverImg(),
                R.mipmap.icon_image_error);

        // An empty or null title hides the view with GONE so the row collapses. A present title is
        // made visible again because a recycled holder may have hidden it.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
            helper.setVisible(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        // The original badge appears only when isOriginal() returns exactly 1; otherwise it is
        // made invisible.
        helper.setVisible(R.id.ivOriginalLogo,item.isOriginal()==1);
        helper.setText(R.id.tv_live_time, "发布时间：" + item.getCreateDate());


        // Missing or empty remarks fall back to a fixed message about low quality or a suspected
        // violation.
        if(!TextUtils.isEmpty(item.getRemarks())){
            helper.setText(R.id.tv_reason, item.getRemarks());
        } else {
            helper.setText(R.id.tv_reason, "您上传的视频质量过低或涉嫌违规请您修改后再进行上传");
        }
    }

    // 正常
    private void handleNormalType(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getVodCoverImg(),
                R.mipmap.icon_image_error);

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
            helper.setVisible(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        helper.setVisible(R.id.ivOriginalLogo,item.isOriginal()==1);
        helper.setText(R.id.tv_live_time, "发布时间：" + item.getCreateDate());

        // An empty or null reward count shows "0". Otherwise the string must parse as a long,
        // because Long.parseLong throws NumberFormatException on anything else. The parsed number
        // is then formatted by StringUtil.meteringNumber.
        if(TextUtils.isEmpty(item.getRewardPeas())){
            helper.setText(R.id.tv_total_miaodou, "0");
        }else {
            helper.setText(R.id.tv_total_miaodou, StringUtil.meteringNumber(Long.parseLong(item.getRewardPeas())));
        }
        // orEmptyHolder supplies "0" as the placeholder for the like count.
        helper.setText(R.id.tv_like_num, StringUtil.orEmptyHolder(item.getLikesNum(), "0"));
    }

    // 正常-VIP
    private void handleNormalVipType(BaseViewHolder helper, LiveVideoEntity item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
            helper.setVisible(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, true);
        }

        helper.setText(R.id.tv_live_time, "发布时间：" + item.getCreateDate());
        // Concatenating with "" hands setText a String whatever the getter returns, so each value
        // is shown as text.
        helper.setText(R.id.tv_total_miaodou, item.getPayVodEarning() + "");
        helper.setText(R.id.tv_total_pay, item.getPeasDoorsill() + "");
        helper.setText(R.id.tv_like_num, item.getPayVodNum() + "");

        // With no album name, the plain cover is shown and both album views are hidden. With one,
        // the cover loads into the album-style image and the album row shows the name. Both
        // branches set all three views, so a recycled row switches cleanly.
        if (TextUtils.isEmpty(item.getAlbumName())) {
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getVodCoverImg(),
                    R.mipmap.icon_image_error);
            helper.setGone(R.id.iv_cover, false);
            helper.setGone(R.id.llAddAlbum, true);
            helper.setGone(R.id.iv_cover_album,true);
        } else {
            ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover_album), item.getVodCoverImg(),
                    R.mipmap.icon_image_error);
            helper.setGone(R.id.iv_cover, true);
            helper.setGone(R.id.iv_cover_album,false);
            helper.setGone(R.id.llAddAlbum, false);
            helper.setText(R.id.tvAlbumName, item.getAlbumName() + "");
        }
    }

    // 审核中
    private void handleReviewType(BaseViewHolder helper, LiveVideoEntity item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_cover), item.getVodCoverImg(),
                R.mipmap.icon_image_error);

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, StringUtil.orEmpty(item.getTitle()));
            helper.setVisible(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        helper.setVisible(R.id.ivOriginalLogo,item.isOriginal()==1);
        helper.setText(R.id.tv_live_time, "发布时间：" + item.getCreateDate());
        helper.setText(R.id.tv_review, getStateVodText(item));

        // Only status "3", whose label is "审核失败", reveals the reason block. The block is filled
        // from remarks or the same fallback message used for violations. Every other status hides
        // it.
        if (getStateVodText(item).equals("审核失败")) {
            helper.setGone(R.id.rl_reason, false);
            if(!TextUtils.isEmpty(item.getRemarks())){
                helper.setText(R.id.tv_reason, item.getRemarks());
            } else {
                helper.setText(R.id.tv_reason, "您上传的视频质量过低或涉嫌违规请您修改后再进行上传");
            }
        } else {
            helper.setGone(R.id.rl_reason, true);
        }
    }


    /**
     * Maps status "0", "1" and "3" to their labels and returns an empty string for any other
     * value. A null status also gives "", because each comparison calls equals on the literal.
     */
    public String getStateVodText(LiveVideoEntity vodBean) {
        // 状态 0--未审核;1--审核中;3--审核失败
        if ("0".equals(vodBean.getStatus())) {
            return "未审核";
        } else if ("1".equals(vodBean.getStatus())) {
            return "审核中";
        } else if ("3".equals(vodBean.getStatus())) {
            return "审核失败";
        }
        return "";
    }
}
