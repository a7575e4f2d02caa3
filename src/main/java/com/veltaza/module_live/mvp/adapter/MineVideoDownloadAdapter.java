/*
 * Binds each downloaded-media record to a row with its cover image and a status line. convert
 * loads the cover and then calls formatStatus, which chooses the status text from the record's
 * Status value and, for some states, its progress.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.module_live.R;

import java.util.List;

public class MineVideoDownloadAdapter extends BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder> {

    public MineVideoDownloadAdapter(List<AliyunDownloadMediaInfo> data) {
        super(R.layout.item_mine_video_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AliyunDownloadMediaInfo item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.iv_image), item.getCoverUrl(),
                R.mipmap.icon_image_error);
        formatStatus(helper, item);
    }

    /**
     * Checks the status in a fixed order and stops at the first match. Error shows "下载失败" and Stop
     * shows "已暂停". For a Start record whose progress is not 100, the text is "下载中" followed by
     * half the progress, so progress 60 shows "下载中30".
     */
    private void formatStatus(BaseViewHolder helper, AliyunDownloadMediaInfo item) {
        if (item.getStatus() == AliyunDownloadMediaInfo.Status.OpComplete) {
            helper.setText(R.id.tv_status, "已成功下载\n并保存到本地相册");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
            helper.setText(R.id.tv_status, "已暂停");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.WaterOp) {
            if (item.getProgress() > 100)
                helper.setText(R.id.tv_status, "下载中" + item.getProgress() / 2);
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Complete && item.getProgress() == 100) {
            helper.setText(R.id.tv_status, "已暂停");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            helper.setText(R.id.tv_status, "下载失败");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Start && item.getProgress() != 100) {
            helper.setText(R.id.tv_status, "下载中" + item.getProgress() / 2);
        }
    }
}
