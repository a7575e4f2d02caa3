/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): builds a project (clips in order) and writes its config file. */
package com.aliyun.svideosdk.importer;

import com.aliyun.svideosdk.common.struct.common.AliyunDisplayMode;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public interface AliyunIImport {
    void setVideoParam(AliyunVideoParam param);

    int addVideo(String path, Object transition, AliyunDisplayMode mode);

    int addImage(String path, long durationMs, Object transition, AliyunDisplayMode mode);

    String generateProjectConfigure();

    void release();
}
