package com.veltaza.library.util;

import android.media.MediaMetadataRetriever;

/**
 * Facts about a local video file.
 */
public final class VideoUtils {

    private VideoUtils() {
    }

    public static class VideoInfo {
        private final long duration;

        VideoInfo(long duration) {
            this.duration = duration;
        }

        /** Length in milliseconds. */
        public long getDuration() {
            return duration;
        }
    }

    /** The video's length; 0 when the file cannot be read. */
    public static VideoInfo getVideoInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new VideoInfo(d == null ? 0 : Long.parseLong(d));
        } catch (Exception e) {
            return new VideoInfo(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
