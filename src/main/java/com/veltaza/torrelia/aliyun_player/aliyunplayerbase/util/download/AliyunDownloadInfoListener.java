package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download;

import com.aliyun.player.bean.ErrorCode;

import java.util.List;

/** What AliyunDownloadManager reports about its downloads. */
public interface AliyunDownloadInfoListener {
    /** The qualities a prepared video can be downloaded in, one entry each. */
    void onPrepared(List<AliyunDownloadMediaInfo> infos);

    void onAdd(AliyunDownloadMediaInfo info);

    void onStart(AliyunDownloadMediaInfo info);

    void onProgress(AliyunDownloadMediaInfo info, int percent);

    void onStop(AliyunDownloadMediaInfo info);

    void onCompletion(AliyunDownloadMediaInfo info);

    void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId);

    void onWait(AliyunDownloadMediaInfo info);

    void onDelete(AliyunDownloadMediaInfo info);

    void onDeleteAll();

    void onFileProgress(AliyunDownloadMediaInfo info);
}
