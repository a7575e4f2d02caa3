/* Stand-in for the Aliyun short-video SDK, which is not served: the answer to a draft list load. */
package com.aliyun.svideosdk.editor.draft;

import java.util.List;

public interface AliyunDraftListCallback {
    void onFailure(String msg);

    void onSuccess(List<AliyunDraft> list);
}
