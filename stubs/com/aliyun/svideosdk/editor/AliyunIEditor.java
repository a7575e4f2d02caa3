/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): the editor of a project. It renders nothing;
   the video size is a fixed 720x1280 and effects are only recorded. */
package com.aliyun.svideosdk.editor;

import android.content.Context;
import android.view.SurfaceView;

public interface AliyunIEditor {
    int init(SurfaceView surfaceView, Context context);

    int getVideoWidth();

    int getVideoHeight();

    int applyWaterMark(String imgPath, float sizeX, float sizeY, float posX, float posY);

    void saveEffectToLocal();

    void onDestroy();
}
