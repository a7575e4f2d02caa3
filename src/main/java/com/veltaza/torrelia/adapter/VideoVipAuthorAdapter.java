/*
 * Lists VIP authors, each row showing a name, avatar, paid-video summary, official and identity
 * icons, and a horizontal strip of that author's videos. Each bind builds a new
 * VideoVipAuthorSubAdapter for the strip, switches it to VIP mode and registers clicks on the
 * video content and the "more" view. A "more" tap opens the author's live center. A video tap
 * opens the short-video screen with the author's list and the tapped index.
 */
package com.veltaza.torrelia.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.model.VideoVipAuthorBean;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.List;

/**
 * 功能模块：VIP视频adapter
 */
public class VideoVipAuthorAdapter extends BaseQuickAdapter<VideoVipAuthorBean, BaseViewHolder> {

    public VideoVipAuthorAdapter(List<VideoVipAuthorBean> data) {
        super(R.layout.item_video_vip_author, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, VideoVipAuthorBean item) {
        // A null entry returns early, which leaves the recycled row showing what it was last bound
        // with.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_name, orEmpty(item.getNickName()));
        ImageLoaderUtil.loadImgCenterCrop((ImageView) holder.getView(R.id.iv_avatar), ImageSpecUtil.getMinThumbNail(item.getMrAvatar()));
        // For example, 12 videos and 30 payers give "共 12 个付费视频，已有 30 人付费".
        holder.setText(R.id.tvPayNum,"共 " + item.getVideoNum() + " 个付费视频，已有 "+item.getPayNum()+ " 人付费");
        UserNameUtils.setGuanfangIconByMemberId((ImageView) holder.getView(R.id.iv_guanfang),item.isOfficialAnchor());
        UserNameUtils.setUserIdentityIcon((ImageView) holder.getView(R.id.iv_user_identity),item.getIdentity());

        RecyclerView recyclerView = holder.getView(R.id.rv);
        List<VideoListBean.ListBean> vodList = item.getVodListData();
        // The sub adapter gets the author's video count alongside the list. A fresh instance per
        // bind replaces whatever adapter the recycled RecyclerView held.
        VideoVipAuthorSubAdapter videoAdapter = new VideoVipAuthorSubAdapter(vodList,item.getVideoNum());
        videoAdapter.setVideoVip(true);
        // Only these two child view ids reach the click listener below.
        videoAdapter.addChildClickViewIds(R.id.ll_content, R.id.tvMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(videoAdapter);
        // Here position is the index within the strip's adapter, not within the outer author list.
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvMore) {
                ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), item.getMemberId(), 1);
            } else if (view.getId() == R.id.ll_content) {
                // The screen receives getVodList(), and the Serializable cast requires that list
                // to implement Serializable.
                List<VideoListBean.ListBean> list = item.getVodList();
                // The VIP flag, the tapped index, the author id, type 2 and page size 5 are all
                // passed to the route as extras.
                TheRouter.build("/app/shortvideo_activity")
                        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                        .withInt(ARouterInfo.KEY_VIDEO_TYPE, 2)
                        .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) list)
                        .withInt("video_index", position)
                        .withString("video_author_member_id",item.getMemberId())
                        .withInt("key_page_size",5)
                        .navigation(getContext());
            }
        });
    }

    /**
     * Maps null to "" so setText is never handed null.
     */
    private String orEmpty(String tx) {
        if (tx == null) return "";
        return tx;
    }
}
