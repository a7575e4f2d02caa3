/* Stand-in for the Aliyun short-video SDK, which is not served (native renderer): makes importers. The project config is a
   text file in the cache folder listing the clips. */
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.common.AliyunDisplayMode;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Unlike the SDK's, importers here drop video params, transitions and display modes, keeping only
 * each clip's path (and image duration) for the config.
 */
public class AliyunImportCreator {
    public static AliyunIImport getImportInstance(Context context) {
        return new AliyunIImport() {
            private final StringBuilder clips = new StringBuilder();

            @Override
            public void setVideoParam(AliyunVideoParam param) {
            }

            @Override
            public int addVideo(String path, Object transition, AliyunDisplayMode mode) {
                clips.append("video ").append(path).append('\n');
                return 0;
            }

            @Override
            public int addImage(String path, long durationMs, Object transition, AliyunDisplayMode mode) {
                clips.append("image ").append(path).append(' ').append(durationMs).append('\n');
                return 0;
            }

            @Override
            public String generateProjectConfigure() {
                File file = new File(context.getCacheDir(), "project_" + System.nanoTime() + ".json");
                try (FileWriter w = new FileWriter(file)) {
                    w.write(clips.toString());
                } catch (IOException e) {
                    return null;
                }
                return file.getAbsolutePath();
            }

            @Override
            public void release() {
            }
        };
    }
}
