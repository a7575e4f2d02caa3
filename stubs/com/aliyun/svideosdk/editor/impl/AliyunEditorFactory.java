/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): makes editors for a project file. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;

/**
 * Unlike the SDK's, these editors ignore project and callback, play nothing and report a fixed
 * 720x1280 after init.
 */
public class AliyunEditorFactory {
    public static AliyunIEditor creatAliyunEditor(Uri projectUri, EditorCallBack callBack) {
        return new AliyunIEditor() {
            private boolean initialised;

            @Override
            public int init(SurfaceView surfaceView, Context context) {
                initialised = true;
                return 0;
            }

            @Override
            public int getVideoWidth() {
                return initialised ? 720 : 0;
            }

            @Override
            public int getVideoHeight() {
                return initialised ? 1280 : 0;
            }

            @Override
            public int applyWaterMark(String imgPath, float sizeX, float sizeY, float posX, float posY) {
                return 0;
            }

            @Override
            public void saveEffectToLocal() {
            }

            @Override
            public void onDestroy() {
                initialised = false;
            }
        };
    }
}
