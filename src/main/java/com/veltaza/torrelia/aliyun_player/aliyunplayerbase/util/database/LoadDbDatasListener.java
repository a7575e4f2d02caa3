package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database;

import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;

import java.util.List;

/** Receives, on the main thread, the downloads read back from the download database. */
public interface LoadDbDatasListener {
    void onLoadSuccess(List<AliyunDownloadMediaInfo> dataList);
}
